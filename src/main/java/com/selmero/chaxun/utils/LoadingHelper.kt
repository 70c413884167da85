/*
 * Shows and hides one lazily created loading dialog for a context, skipping both when that context
 * is a finishing activity.
 */
package com.selmero.chaxun.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.selmero.chaxun.R
import com.selmero.chaxun.widget.LoadingDialog

class LoadingHelper(private val context: Context) {
    private var loadingDialog: LoadingDialog? = null

    fun showLoading(title: String?) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, R.style.MyDialogStyle)
        }
        // Returning while the dialog is showing means a new title is not applied to a dialog
        // already on screen.
        if (loadingDialog!!.isShowing) {
            return
        }
        // A null or empty title leaves the previously set title in place.
        if (!TextUtils.isEmpty(title)) {
            loadingDialog!!.setTitle(title)
        }
        // Skip when the activity is finishing
        if (context is Activity && context.isFinishing) {
            return
        }
        loadingDialog!!.show()
    }

    fun dismissLoading() {
        // Skip when the activity is finishing
        if (context is Activity && context.isFinishing) {
            return
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }
}
