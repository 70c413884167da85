/*
 * Reads a barcode either from the live camera preview or from one picked photo, and returns its
 * text as the "barText" extra with RESULT_OK before finishing. Camera hits arrive through
 * CameraPreviewView's own listener. The ML Kit scanner built in initScanner is used only by the
 * photo path. A button toggles the torch controller. onDestroy releases the preview, closes the
 * scanner and switches the torch off.
 */
package com.selmero.chaxun.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.selmero.chaxun.databinding.ActivityScanBarCodeBinding
import com.selmero.chaxun.express.ExpressScanHintDialog
import com.selmero.chaxun.utils.AppUtils
import com.selmero.chaxun.utils.PermissionHelper
import com.selmero.chaxun.utils.PhotoSelectCallback
import com.selmero.chaxun.utils.PickerPhotoUtil
import com.selmero.chaxun.utils.TorchController
import com.selmero.chaxun.widget.CameraPreviewView
import viewext.click
import statusbar.StatusBarHelper

class ScanBarCodeActivity : AppCompatActivity() {

    //viewBinding,对应activity_scan_bar_code.xml这个布局
    private lateinit var viewBinding: ActivityScanBarCodeBinding
    /**
     * Nullable, and set once in initScanner. Every use goes through a safe call.
     */
    private var scanner: BarcodeScanner? = null
    /**
     * Bound to this activity in onCreate via init. Its torchEnabled flag decides which way the
     * flashlight button toggles.
     */
    private var flashController: TorchController = TorchController()

    /**
     * Named companion, so Java callers reach start through ScanBarCodeActivity.Launcher.
     */
    companion object Launcher {

        fun start(context: Context) {
            // No extras are added because the screen needs no input.
            val intent = Intent(context, ScanBarCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 初始化view
     */
    fun initView() {
        viewBinding.ivBack.click {
            finish()
        }
        viewBinding.ivPhoto.click {
            pickImages()
        }


        viewBinding.ivFlashlight.click {
            // Toggles on the controller's own flag, so repeated taps alternate between on and off.
            if (!flashController.torchEnabled) {
                flashController.enableTorch()
            } else {
                flashController.disableTorch()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the status bar helpers and setContentView, so every later step can read
        // viewBinding.
        viewBinding = ActivityScanBarCodeBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(viewBinding.getRoot())
        initScanner()
        initView()
        flashController.init(this@ScanBarCodeActivity)

        // A camera hit finishes the activity at once with the raw value. Errors are swallowed
        // without any message to the user.
        viewBinding.previewView.setOnScannerListener(object : CameraPreviewView.OnScannerListener {
            override fun onScanned(value: String) {
                finishWithResult(value)
            }

            override fun onError(e: Exception) {

            }
        })
        viewBinding.previewView.startCamera(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.previewView.release()
        // The safe call lets onDestroy run even if the scanner field is still null.
        scanner?.close()

        flashController.disableTorch()
    }

    /**
     * Both the camera path and the photo path end here. The result is set before finish so it is
     * delivered when the activity closes.
     */
    fun finishWithResult(text: String) {
        val intent = Intent()
        intent.putExtra("barText", text)
        setResult(RESULT_OK, intent)
        finish()     // 关闭扫码页
    }

    /**
     * Only CODE_128, CODE_93, CODE_39 and QR are enabled, so process never reports other
     * symbologies.
     */
    private fun initScanner() {
        // 创建扫描器实例
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128,      // 1D条码
                Barcode.FORMAT_CODE_93,      // 1D条码
                Barcode.FORMAT_CODE_39,      // 1D条码
                Barcode.FORMAT_QR_CODE
            )
            .build()

        scanner = BarcodeScanning.getClient(options)
    }

    /**
     * 申请权限后拉起单图选择，并识别所选图片中的条码
     */
    private fun pickImages() {
        // 关键：先申请权限，成功后再打开图片选择器
        PermissionHelper.requestStoragePermission(this) { granted ->
            if (granted) {
                // A maximum of one photo means only photos[0] is read below.
                PickerPhotoUtil.startAlbumPicker(
                    this,
                    1, //最大选图张数
                    object : PhotoSelectCallback {

                        override fun onPhotosSelected(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // An empty selection returns silently, with no hint dialog.
                            if (photos.size == 0) {
                                return
                            }
                            val photo = photos[0]
                            val image = InputImage.fromFilePath(this@ScanBarCodeActivity, photo.uri)
                            scanner?.process(image)
                                ?.addOnSuccessListener { barcodes ->
                                    var barcodeText: String? = null
                                    // Each pass overwrites barcodeText, so the last barcode in the
                                    // list wins. For example, codes A then B yield B, and a null
                                    // rawValue on the last entry leaves the text null.
                                    for (barcode in barcodes) {
                                        // Task completed successfully
                                         barcodeText = barcode.rawValue
                                        Log.d("coco", "-LIST -barcodeText:$barcodeText-")
                                        val isCode =
                                            barcodeText?.let { AppUtils.isValidCode(it) }
                                        if (isCode == true) {
                                        }
                                    }
                                    // Only non-null text closes the screen. Otherwise the user
                                    // stays on the scanner.
                                    if (barcodeText != null) {
                                        finishWithResult(barcodeText)
                                    }

                                }
                                ?.addOnFailureListener {
                                    // Shown when ML Kit fails to process the image. The complete
                                    // listener's isSuccessful check keeps it from showing a second
                                    // dialog for the same failure.
                                    val msg = "请提供真实、清晰、完整的条码"
                                    ExpressScanHintDialog(this@ScanBarCodeActivity, msg).show()
                                }
                                ?.addOnCompleteListener { result ->
                                    // 失败的任务已由失败回调提示，这里只处理成功但未识别到条码的情况
                                    if (result.isSuccessful && result.result.isNullOrEmpty()) {
                                        val msg = "请提供真实、清晰、完整的条码"
                                        ExpressScanHintDialog(this@ScanBarCodeActivity, msg).show()
                                    }
                                }
                        }

                        override fun onCancel() {
                            // no-op
                        }
                    }
                )
            } else {
                // Denial shows only a short toast, and the picker is never opened.
                Toast.makeText(this, "请开启相机和文件读写权限", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
