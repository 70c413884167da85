/*
 * Builds the "me" tab screen: it inflates its layout through view binding, wires each row to open
 * an agreement or policy page in a web view, the feedback or about screens, or a contact dialog,
 * and asks ViewTracker to show an ad in the tab's container each time the fragment resumes. The
 * binding is set in onCreateView, so the listeners in onViewCreated and the ad call in onResume
 * depend on that lifecycle order.
 */
package com.selmero.chaxun.me.ui

import ad.ViewTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.xiaozhou.gremorelib.oututils.ThreadUtils
import com.selmero.chaxun.base.WebViewActivity
import com.selmero.chaxun.databinding.FragmentMeBinding

class MeFragment : Fragment(){

    companion object {
        @JvmStatic
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    /**
     * Assigned in onCreateView, and reading it before then throws, so only callbacks that run
     * after view creation touch it.
     */
    private lateinit var viewBinding: FragmentMeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater and no parent; the fragment manager adds the
        // returned root to the container.
        viewBinding = FragmentMeBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * 展示广告
     */
    override fun onResume() {
        super.onResume()
        // The runnable reads activity and viewBinding only when it runs, and the whole request
        // repeats on every resume, for example after returning from a web page or the feedback
        // screen.
        ThreadUtils.t0(Runnable {
            ViewTracker.show(activity,viewBinding.adContainer,"tab_me");
        },500L)
    }

    /**
     * 初始化监听器
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.llAgreement.setOnClickListener { openUserAgreement(it) }
        viewBinding.llPolicy.setOnClickListener { openPrivacyPolicy(it) }
        viewBinding.llFeedback.setOnClickListener { openFeedback(it) }
        viewBinding.llContactOur.setOnClickListener { showContactDialog(it) }
        viewBinding.llAboutOur.setOnClickListener { openAbout(it) }
    }


    /**
     * 打开用户服务协议
     */
    private fun openUserAgreement(view: View) {
        WebViewActivity.start(
            requireContext(),
            "http://www.app-host.example/html/03wangshangchakd/user_policy.html",
            "用户服务协议"
        )
    }

    /**
     * 打开隐私政策
     */
    private fun openPrivacyPolicy(view: View) {
        WebViewActivity.start(
            requireContext(),
            "http://www.app-host.example/html/03wangshangchakd/privacy_policy.html",
            "隐私政策"
        )

    }

    /**
     * 打开意见反馈页面
     */
    private fun openFeedback(view: View) {
        FeedBackActivity.start(requireContext())
    }

    private var contactDialog: ContactOurDialog? = null
    /**
     * 显示联系我们
     */
    private fun showContactDialog(view: View) {
        // Built on the first tap and kept in the field, so later taps reuse the same dialog
        // instance.
        if (contactDialog == null) {
            contactDialog = ContactOurDialog(requireContext())
        }
        contactDialog?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }


    /**
     * 打开关于我们
     */
    private fun openAbout(view: View) {
        AboutOurActivity.start(requireContext())
    }


}
