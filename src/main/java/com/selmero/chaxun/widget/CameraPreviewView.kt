/*
 * Hosts a CameraX preview and feeds camera frames to an ML Kit barcode scanner limited to Code
 * 128, Code 93 and Code 39, reporting the first decoded value through OnScannerListener. A caller
 * sets the listener and calls startCamera with a lifecycle owner. startCamera fetches the camera
 * provider asynchronously, then on the main thread binds the preview and a freshly built
 * ImageAnalysis use case. Frames are analysed on one background executor, and each frame stays
 * open until its scan task completes, then the media image and its proxy are closed. switchCamera
 * toggles between the default back and front cameras and rebinds, and release closes the scanner
 * and stops the executor.
 */
package com.selmero.chaxun.widget

import android.annotation.SuppressLint
import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.widget.FrameLayout
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.selmero.chaxun.R
import java.util.concurrent.Executors

class CameraPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG = CameraPreviewView::class.java.simpleName
    private var barcodeScanner: BarcodeScanner? = null
    /**
     * Set from the inflated layout in init; bindCamera hands its surface provider to the Preview
     * use case.
     */
    var mPreviewView: PreviewView
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Starts on the default back camera; switchCamera flips it between back and front before
     * rebinding.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var camera: Camera? = null

    //预览配置
    private val preview by lazy(LazyThreadSafetyMode.NONE) { Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build() }
    /**
     * Rebuilt on every bindCamera call, so each bind gets a new analysis use case.
     */
    private var imageAnalysis: ImageAnalysis? = null
    // One analysis thread for every bind, shut down in release.
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    init {
        inflate(context, R.layout.view_preview_view, this)
        mPreviewView = findViewById(R.id.pv_preview)
        // With the scanner limited to these three linear formats, other symbologies in the frame
        // are ignored.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_CODE_39
            )
            .build()
        barcodeScanner = BarcodeScanning.getClient(options)

    }

    @SuppressLint("UnsafeOptInUsageError")
    fun initCameraAnalysis() {
        // Asks for a 720x1280 target. With KEEP_ONLY_LATEST and queue depth 1, frames that arrive
        // while a scan is still pending are dropped in favour of the newest one, so analysis does
        // not fall behind the preview.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(720, 1280))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setImageQueueDepth(1)
            .build()
        imageAnalysis?.setAnalyzer(analysisExecutor) { imageProxy ->
            analyzeImage(imageProxy)
        }

    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun analyzeImage(imageProxy: ImageProxy) {
        // Only frames backed by a media image reach the scanner. The proxy's rotation lets ML Kit
        // read the barcode upright whatever the sensor orientation.
        imageProxy.image?.let { image ->
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val inputImage =
                InputImage.fromMediaImage(image, rotationDegrees)

            // Task listeners added without an executor run on the main thread, so onScanned and
            // onError reach the listener there. Only the first detected barcode is reported, and
            // an empty result list reports nothing.
            barcodeScanner?.process(inputImage)
                ?.addOnSuccessListener { barcodes ->
                    val barcode = barcodes.getOrNull(0)
                    barcode?.rawValue?.let { value ->
                        Log.e(TAG, "==value=====$value")
                        scannerListener?.onScanned(value) // 扫描到了解析出来的信息回调
                    }
                }?.addOnFailureListener { error ->
                    // Task failed with an exception
                    onScanFailure(error)
                }?.addOnCompleteListener {
                    // The complete listener fires after either success or failure, so the frame is
                    // released in both cases and the analyzer can deliver the next one.
                    closeImageProxies(image, imageProxy, it)
                }
        }
    }

    private fun onScanFailure(error: Exception) {
        scannerListener?.onError(error)
    }

    private fun closeImageProxies(image: Image, imageProxy: ImageProxy, task: Task<List<Barcode>>) {
        image.close()
        imageProxy.close()
    }

    fun release() {
        camera = null
        barcodeScanner?.close()
        analysisExecutor.shutdown()
    }

    fun startCamera(lifecycleOwner: LifecycleOwner) {
        // The provider future completes asynchronously. The listener runs on the main executor
        // because CameraX binding has to happen on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCamera(lifecycleOwner)
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCamera(lifecycleOwner: LifecycleOwner) {
        try {
            initCameraAnalysis()
            // unbindAll first removes whatever is bound, such as the previous camera after
            // switchCamera, so the new preview and analysis pair can be bound.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis
            )
            // The surface provider is attached after binding; the preview shows frames once it has
            // a surface.
            preview.setSurfaceProvider(mPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            exc.printStackTrace()
            Toast.makeText(context, "相机启动失败，${exc.message}", Toast.LENGTH_SHORT).show()
            scannerListener?.onError(exc)
        }
    }

    fun switchCamera(lifecycleOwner: LifecycleOwner) {
        // Any selector other than the default back camera switches to the back camera, so the
        // toggle always lands on one of the two defaults.
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        bindCamera(lifecycleOwner)
    }

    private var scannerListener: OnScannerListener? = null

    fun setOnScannerListener(onScannerListener: OnScannerListener) {
        scannerListener = onScannerListener
    }

    /**
     * onScanned receives the raw string of a decoded barcode. onError receives both scan failures
     * and camera-binding exceptions.
     */
    interface OnScannerListener {
        fun onScanned(value: String)
        fun onError(exc: Exception)
    }


}
