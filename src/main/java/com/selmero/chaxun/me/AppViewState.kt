/*
 * Data holder with an optional feedback response, null until one is set.
 */
package com.selmero.chaxun.me

import feedback.FeedBackResponse

data class AppViewState(
    var feedData: FeedBackResponse? = null
)
