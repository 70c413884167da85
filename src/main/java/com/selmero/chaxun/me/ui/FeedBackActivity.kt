/*
 * Collects feedback text and contact details, checks that both are non-blank, and on submit
 * reports them joined by '#' through AdConfig before closing. A second path builds a
 * FeedBackRequest with a device id, a generated request id and fixed package and version strings,
 * then sends it through AppViewModel. The ViewModel's StateLiveData is observed from onCreate.
 * SUCCESS and ERROR states dismiss the loading dialog and show a toast.
 */
package com.selmero.chaxun.me.ui

import config.AdConfig
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selmero.chaxun.databinding.ActivityFeedBackBinding
import com.selmero.chaxun.me.AppViewModel
import com.selmero.chaxun.network.StateData
import com.selmero.chaxun.utils.DeviceIdHelper
import com.selmero.chaxun.utils.LoadingHelper
import feedback.FeedBackRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import statusbar.StatusBarHelper

class FeedBackActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    lateinit var binding: ActivityFeedBackBinding
    /**
     * Constructed directly, so it is not kept in a ViewModelStore. A recreated Activity gets a new
     * instance with an empty feedBackLiveData.
     */
    var viewModel = AppViewModel()
    /**
     * Lazy, so the helper is built on first use after the Activity exists.
     */
    private val dialogUtils: LoadingHelper by lazy { LoadingHelper(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(binding.root)

        initListeners()
        // Registered with this Activity as lifecycle owner, so updates arrive only while it is
        // started and the observer is removed on destroy.
        observeFeedBackState()

    }


    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnSubmit.setOnClickListener {
            val feedContent = binding.etFeedBack.text.toString()
            // Text made only of whitespace counts as blank too. It shows a toast and leaves the
            // screen open without reporting anything.
            if (feedContent.isBlank()) {
                Toast.makeText(this, "反馈内容不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val contact = binding.etContact.text.toString()
            if (contact.isBlank()) {
                Toast.makeText(this, "请填写联系方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            Toast.makeText(this,"我们已经收到您的反馈!",Toast.LENGTH_SHORT).show()
            // Content and contact are joined with '#'. For example, content "slow" and contact
            // "123" give "slow#123". A '#' inside either field is not escaped.
            AdConfig.reportFeedBack("$feedContent#$contact")
            finish()
        }
    }

    private fun getUtcTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA)
        // The pattern writes a literal 'Z', and the zone is forced to UTC so that the suffix is
        // accurate. The result is always 20 characters long.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    private fun generateRandomString(length: Int): String {
        // There are 62 allowed characters, and each position is picked independently. A length of
        // 10 gives 10 characters, and a length of 0 gives an empty string.
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    @SuppressLint("HardwareIds")
    private fun submitFeedBack() {
        dialogUtils.showLoading(title = "正在处理")
        val req = FeedBackRequest()
        val feedContent = binding.etFeedBack.text.toString()
        val contact = binding.etContact.text.toString()
        req.deviceId = DeviceIdHelper.getDeviceId(this)
        req.content = "$feedContent#$contact"
        // Ten random characters followed by the 20-character UTC timestamp give a 30-character id.
        req.requestId = generateRandomString(10) + getUtcTime()
        req.packageName = "com.example.kuaidichaxun"
        req.version = "V4.0"
        // The loading dialog shown above is dismissed only by the observer, once a SUCCESS or
        // ERROR state arrives.
        viewModel.feedBack(req)
    }

    private fun observeFeedBackState() {
        viewModel.feedBackLiveData.observe(this) {
            when (it.status) {
                StateData.DataStatus.SUCCESS -> {
                    dialogUtils.dismissLoading()
                    // A SUCCESS with null data dismisses the loading dialog but shows nothing. A
                    // response counts as accepted only when code is 1 and status is "ok". Any
                    // other response shows its message, or a generic failure text when message is
                    // null.
                    it.data?.let { response ->
                        if (response.code == 1 && response.status == "ok") {
                            Toast.makeText(this, "反馈成功", Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this, response.message ?: "反馈失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                StateData.DataStatus.ERROR -> {
                    dialogUtils.dismissLoading()
                    // Shows the message posted with the error state. The error code is not used
                    // here.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()

                }

                else -> {}
            }
        }
    }
}
