/*
 * Home screen that takes a tracking number from the clipboard, the text field, a camera scan
 * screen or a photo decoded by ML Kit, and confirms it in a dialog before looking it up. After the
 * confirm, queryMailCompany stores the number in scannedCode and asks for the carrier. The carrier
 * observer fills the shared request and either opens the SF screen or calls queryExpress. The
 * detail observer saves the result to the database and opens the detail screen. A second view
 * model feeds the list of stored records, and only in-transit or delivering ones are shown.
 */
package com.selmero.chaxun.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.selmero.chaxun.R
import com.selmero.chaxun.databinding.FragmentHomeBinding
import com.selmero.chaxun.express.ExpressDetailActivity
import com.selmero.chaxun.express.ExpressNumDialog
import com.selmero.chaxun.express.ExpressScanHintDialog
import com.selmero.chaxun.express.SFExpressActivity
import com.selmero.chaxun.express.bean.ExpressBean
import com.selmero.chaxun.express.bean.ReqExpressBean
import com.selmero.chaxun.express.bean.ReqMailCompanyBean
import com.selmero.chaxun.express.vm.ExpressViewModel
import com.selmero.chaxun.network.StateData
import com.selmero.chaxun.room.DBManager
import com.selmero.chaxun.utils.AppUtils
import com.selmero.chaxun.utils.ClipboardHelper
import com.selmero.chaxun.utils.LoadingHelper
import com.selmero.chaxun.utils.PermissionHelper
import com.selmero.chaxun.utils.PhotoSelectCallback
import com.selmero.chaxun.utils.PickerPhotoUtil

import ad.AdHelper
import ad.ViewTracker
import viewext.click
import constants.ExpressStatus

import com.huantansheng.easyphotos.models.album.entity.Photo

class HomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    lateinit var viewBinding: FragmentHomeBinding

    //扫一扫
    private lateinit var mScanner: BarcodeScanner
    /**
     * Registered in onViewCreated and used both by the scan button and by the carrier observer
     * when it opens the SF screen.
     */
    private lateinit var activityResultLauncher:ActivityResultLauncher<Intent>

    /**
     * Provider-scoped view model that only supplies the stored record list, driven by
     * updateKeyword.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ExpressViewModel::class.java)
    }

    /**
     * Number from the last queryMailCompany call; the carrier observer and queryExpress() without
     * an item both read it back.
     */
    private var scannedCode: String? = null
    private var position = 0
    private var adapter = HomeExpressAdapter()
    private val dialogUtils by lazy {
        LoadingHelper(requireContext())
    }
    /**
     * Built directly, not through the provider, and used only for the carrier and detail queries
     * observed in observeData.
     */
    var expressViewModel = ExpressViewModel()
    /**
     * One request object reused across queries, so fields left by an earlier query stay set until
     * overwritten, such as tel from a previous record.
     */
    var request = ReqExpressBean()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Waits one second after resume, then offers the clipboard text only if it passes
        // isValidCode.
        viewBinding.root.postDelayed({
            // A fragment that left within the second has no context and skips the check.
            ClipboardHelper.popClipboardText(context ?: return@postDelayed)?.let {
                if (it.isNotEmpty() &&  AppUtils.isValidCode(it)){
                    showExpressNumDialog(it)
                }
            }
        },1000)

        ViewTracker.trackView(activity, viewBinding.adContainer, "tab_home")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for camera permission, then opens the scanner screen; its answer arrives in the
        // activityResultLauncher callback.
        viewBinding.llScanBar.click {
            PermissionHelper.requestCameraPermission(requireActivity()){
                if (it){
                    activityResultLauncher.launch( Intent(requireActivity(),ScanBarCodeActivity::class.java))
                }else{
                    Toast.makeText(requireActivity(),"请开启相机权限",Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Typed text skips the isValidCode check that clipboard and photo input get; only an empty
        // field is ignored.
        viewBinding.btnQuery.click {
            val input = viewBinding.etInput.text.toString()
            if (input.isNotEmpty()) {
                showExpressNumDialog(input)
            }
        }
        viewBinding.llImageBar.click {
            PermissionHelper.requestStoragePermission(requireContext()){
                if (it){
                    // The picker is limited to one photo, so only the first entry is decoded.
                    PickerPhotoUtil.startAlbumPicker(this, 1, object : PhotoSelectCallback {
                        override fun onPhotosSelected(selectedPhotos: ArrayList<Photo>, isOriginal: Boolean) {
                            if (selectedPhotos.isEmpty()) {
                                return
                            }
                            val selectedPhoto = selectedPhotos[0]
                            val image = InputImage.fromFilePath(requireContext(),selectedPhoto.uri)
                            mScanner.process(image)
                                .addOnSuccessListener { barcodes ->
                                    //解析成功回调
                                    var barcodeText: String? = null
                                    // Stops at the first code that passes isValidCode. If none
                                    // passes, barcodeText keeps the last raw value, so for
                                    // barcodes [A, B] that are both invalid, B is offered. It
                                    // stays null only when nothing was found.
                                    for (barcode in barcodes) {
                                        barcodeText = barcode.rawValue
                                        Log.d("coco","-LIST -barcodeText:${barcodeText}-")
                                        if (barcodeText?.let { AppUtils.isValidCode(it) } == true){
                                            break
                                        }
                                    }
                                    if (barcodeText!=null){
                                        showExpressNumDialog(barcodeText)
                                    }
                                }
                                .addOnFailureListener {
                                    // Shown on a decode error. The complete listener shows the
                                    // same hint when decoding worked but found no barcode, so each
                                    // attempt gets at most one hint.
                                    ExpressScanHintDialog(requireContext(),
                                        "请提供真实、清晰、完整的条码").show()
                                }
                                .addOnCompleteListener { result ->
                                    if (result.isSuccessful && result.result.isNullOrEmpty()){
                                        ExpressScanHintDialog(requireContext(),
                                            "请提供真实、清晰、完整的条码").show()
                                    }
                                }
                        }
                        override fun onCancel() {
                        }
                    })
                }else{
                    Toast.makeText(requireContext(),"请开启文件读写权限",Toast.LENGTH_SHORT).show()
                }
            }
        }
        viewBinding.rvExpress.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@HomeFragment.adapter
        }
        // The inflated empty view shows whenever the submitted list is empty.
        adapter.isStateViewEnable = true
        adapter.stateView = createEmptyView()
        adapter.setOnItemClickListener { adapter, view, position ->
            val item =  adapter.getItem(position)
            if (item != null) {
                // Opens the detail screen by number and carrier without a new query.
                ExpressDetailActivity.start(requireContext(),item.mailNo!!,item.cpCode)
            }
        }
        // The row button re-queries that record, with request filled from its stored number,
        // carrier and phone.
        this.adapter.addOnItemChildClickListener(R.id.btn_express_operator) { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                queryExpress(item,position)
            }
        }

        // A "barText" extra comes from the scanner and goes to the confirm dialog. A "code" extra
        // comes back from the SF screen and becomes the phone number. queryExpress() then reuses
        // scannedCode and the "SF" cpCode the carrier observer already put in request.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 处理回调数据
            if (result.resultCode == Activity.RESULT_OK) {
                val barText = result.data?.getStringExtra("barText")
                if (barText != null) {
                    showExpressNumDialog(barText)
                } else {
                    val code = result.data?.getStringExtra("code")
                    if (code!=null){
                        request.tel = code
                        queryExpress()
                    }
                }
            }
        }

        observeData()
        observeExpressData()
        // Asks the list view model for all stored records; observeExpressData filters them.
        viewModel.updateKeyword("all")

        // 支持的条码格式
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(
            Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39, Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR
        ).build()
        // Only the four 1D formats above are decoded, so other symbologies in a photo yield no
        // barcode.
        mScanner = BarcodeScanning.getClient(options)
    }


    //查询快递详情
    fun queryExpress(item:ExpressBean? = null,index:Int?=null){
        // Index defaults to 0 when the query did not come from a list row.
        position = index?:0
        dialogUtils.showLoading("查询数据中")
        // With an item, every lookup field comes from the stored record. Without one, only mailNo
        // is replaced, and cpCode, orderType and tel keep whatever the carrier observer or result
        // callback set.
        if (item!=null){
            request.mailNo = item.mailNo
            request.orderType = "desc"
            request.cpCode = item.cpCode
            request.tel = item.phoneCode
        }else{
            request.mailNo = scannedCode
        }
        dialogUtils.showLoading("查询数据中")
        expressViewModel.queryExpressDetail(request)
    }

    //查询快递公司
    fun queryMailCompany(mailNo: String) {
        // Kept for the observers, which run later and no longer have the argument.
        scannedCode = mailNo
        dialogUtils.showLoading("查询数据中")
        expressViewModel.queryExpressCompany(ReqMailCompanyBean(mailNo))
    }
    private fun showExpressNumDialog(barText: String?) {
        ExpressNumDialog(barText, requireContext()
        ) { mailNo ->
            AdHelper.showAdThen(activity, "express_query") {
                queryMailCompany(mailNo)
            }
        }.show()
    }
    private fun observeData() {
        expressViewModel.expressCompany.observe(viewLifecycleOwner){
            when(it.status){
                StateData.DataStatus.SUCCESS ->{
                    // Only the first carrier candidate is used. An empty list just closes the
                    // loading dialog.
                    val item = it.data?.firstOrNull()
                    if (item==null) dialogUtils.dismissLoading()
                    if (item!=null){
                        request.mailNo = scannedCode
                        request.orderType = "desc"
                        request.cpCode = item.cpCode
                        // For "SF" the detail query is not run here; the SF screen returns a phone
                        // code through the launcher, which then triggers queryExpress.
                        if (item.cpCode=="SF"){
                            //跳转顺丰专属界面
                            val intent = Intent(requireContext(), SFExpressActivity::class.java)
                            intent.putExtra("barText",scannedCode)
                            activityResultLauncher.launch(intent)
                            dialogUtils.dismissLoading()
                        }else{
                            queryExpress()
                        }

                    }

                }
                StateData.DataStatus.ERROR ->{
                    Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }
                else -> {}
            }
        }

        expressViewModel.expressDetail.observe(viewLifecycleOwner){
            when(it.status){
                StateData.DataStatus.SUCCESS ->{
                    val item = it.data
                    if (item!=null){
                        Log.d("coco","后台返回：${item.logisticsTraceDetailListStr}-")
                        // Overwrites the server string logged above with the trace list serialized
                        // by Gson, and copies the phone from the request so a later row refresh
                        // can send it again.
                        item.logisticsTraceDetailListStr = Gson().toJson(item.logisticsTraceDetailList)
                        item.phoneCode = request.tel
                        if(!item.logisticsTraceDetailList.isNullOrEmpty()){
                            // The record's sub status is taken from the first trace entry in the
                            // returned order.
                            item.subLogisticsStatus = item.logisticsTraceDetailList!![0].subLogisticsStatus
                        }
                        // Looks up by number and carrier. Copying the stored _id makes the update
                        // replace that row instead of adding a duplicate, so repeated queries keep
                        // one record per number and carrier.
                        val storedExpress = DBManager.findExpress(item.mailNo!!, item.cpCode!!)
                        if (storedExpress!=null){
                            item._id = storedExpress._id
                            DBManager.updateExpress(item)
                        }else{
                            DBManager.insertExpress(item)
                        }
                        dialogUtils.dismissLoading()
                        //跳转详细界面
                        ExpressDetailActivity.start(requireContext(),item.mailNo!!,item.cpCode)
                    }
                }
                StateData.DataStatus.ERROR ->{
                    Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
                    dialogUtils.dismissLoading()
                }
                else -> {}
            }
        }
    }

    private fun observeExpressData() {
        viewModel.allExpress.observe(viewLifecycleOwner){
            val list = ArrayList<ExpressBean>()
            // Only records whose logisticsStatus equals inTransit() or delivering() are
            // listed. The rest stay stored but hidden. An empty result shows the empty view.
            for (express in it){
                if (express.logisticsStatus==ExpressStatus.inTransit()||express.logisticsStatus==
                    ExpressStatus.delivering()){
                    list.add(express)
                }
            }
            adapter.submitList(list)
        }
    }

    /**
     * Inflated against the RecyclerView with attachToRoot false, so layout params resolve while
     * the adapter decides when it is attached.
     */
    private fun createEmptyView(): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.view_empty, viewBinding.rvExpress, false)
    }

}
