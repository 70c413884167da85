/*
 * Listener for a download's start, its finished file (possibly null), and its failure.
 */
package com.selmero.chaxun.utils

import java.io.File

interface DownloadCallback {
    fun onStart()
    fun onSuccess(file: File?)
    fun onFailure()
}
