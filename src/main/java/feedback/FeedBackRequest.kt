/*
 * Nullable fields a feedback submission carries, each left null until set.
 */
package feedback

import androidx.annotation.Keep

@Keep
class FeedBackRequest {
    var deviceId: String? = null
    var content: String? = null
    var requestId: String? = null
    var packageName: String? = null
    var version: String? = null
}
