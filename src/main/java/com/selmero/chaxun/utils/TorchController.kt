/*
 * Turns the camera flash torch on and off through CameraManager, tracking the state in
 * torchEnabled so repeated calls return early; init must run before either call.
 */
package com.selmero.chaxun.utils

import android.content.Context
import android.graphics.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

class TorchController {
    /**
     * Only this class's own calls update the flag; it does not read the hardware torch state.
     */
    var torchEnabled = false
    private lateinit var context: Context
    var camera: Camera? = null
    lateinit var cameraManager: CameraManager

    fun init(context: Context) {
        this.context = context
        // cameraManager is lateinit, so calling enableTorch or disableTorch before init throws
        // UninitializedPropertyAccessException.
        cameraManager = this.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    fun enableTorch() {
        if (torchEnabled) {
            return
        }
        try {
            cameraManager.setTorchMode("0", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        torchEnabled = true
    }

    fun disableTorch() {
        if (!torchEnabled) {
            return
        }
        try {
            cameraManager.setTorchMode("0", false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        torchEnabled = false
    }
}
