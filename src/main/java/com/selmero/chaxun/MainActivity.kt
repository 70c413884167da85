/*
 * Hosts four tabs in an EasyNavigationBar and ties the screen's lifecycle to LaunchHelper and
 * EntranceHelper. onCreate builds the tabs, marks the activity as foreground and asks
 * EntranceHelper for the "home_page" entrance. When that handler's setActive runs, the guide
 * dialog may appear, and the agreement dialog is requested with callbacks that either finish the
 * activity or open a policy page in WebViewActivity. isForeground is set in onCreate and cleared
 * in onStop, and onNewIntent reads it.
 */
package com.selmero.chaxun

import listeners.ActiveStateHandler
import listeners.LifecycleCallbacks
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.next.easynavigation.view.EasyNavigationBar
import com.selmero.chaxun.base.WebViewActivity
import com.selmero.chaxun.databinding.ActivityMainBinding
import com.selmero.chaxun.express.ExpressFragment
import com.selmero.chaxun.home.HomeFragment
import com.selmero.chaxun.mark.MarkFragment
import com.selmero.chaxun.me.ui.MeFragment
import com.selmero.chaxun.utils.PrefsHelper
import e8.EntranceHelper
import e8.LaunchHelper
import statusbar.StatusBarHelper

class MainActivity : FragmentActivity() {

    /**
     * Starts at 0 to match the first tab. The click listener compares against it, so clicking the
     * current tab reports nothing.
     */
    private var currentTab = 0
    private lateinit var binding: ActivityMainBinding
    private var hintDialog: AppHintDialog? = null
    private var exitDialog: ExitDialog? = null
    /**
     * Only onCreate sets this true, and onStop clears it. After a stop and restart without
     * recreation, it stays false.
     */
    var isForeground = false

    private val fragments = mutableListOf<Fragment>()

    /**
     * Index-aligned with normalIcons, selectedIcons and the fragments added in initTabs: position
     * i uses element i of each.
     */
    private val tabTitles = arrayOf("主页", "快递", "备忘录", "我的")
    private val normalIcons = intArrayOf(
        R.mipmap.ic_home, R.mipmap.ic_express,
        R.mipmap.ic_mark, R.mipmap.ic_me
    )
    private val selectedIcons = intArrayOf(
        R.mipmap.ic_home_choice, R.mipmap.ic_express_choice,
        R.mipmap.ic_mark_choice, R.mipmap.ic_me_choice
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        LaunchHelper.onMainCreate()
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setContentView(binding.root)
        initTabs()
        isForeground = true
        EntranceHelper.showEntranceWithListener(this,
            "home_page",
            object : ActiveStateHandler {
                override fun setActive(active: Boolean) {

                    // Checked on every setActive call. The flag becomes true once either
                    // AppHintDialog button is pressed, and after that the guide is no longer
                    // shown.
                    if (!PrefsHelper.getBoolean(PrefsHelper.SHOW_GUIDE_KEY,this@MainActivity)) {
                        AppHintDialog(this@MainActivity).show()
                    }

                    val activity=this@MainActivity
                    // The three callbacks serve here as agreement outcomes. onCreate finishes the
                    // activity, onResume opens the privacy policy page and onPause opens the user
                    // agreement page. Both pages receive the URL under EXTRA_URL and a "title"
                    // extra.
                    LaunchHelper.showAgreementDialog(activity,object :
                        LifecycleCallbacks() {
                        override fun onCreate() {
                            activity.finish()
                        }

                        override fun onResume() {
                            val intent = Intent()
                            intent.putExtra(WebViewActivity.EXTRA_URL, "http://www.developer.example/html/app/privacy_policy.html")
                            intent.putExtra("title", "隐私政策")
                            intent.setClass(activity, WebViewActivity::class.java)
                            activity.startActivity(intent)
                        }

                        override fun onPause() {
                            val intent = Intent()
                            intent.putExtra(WebViewActivity.EXTRA_URL, "http://www.developer.example/html/app/user_policy.html")
                            intent.putExtra("title", "用户协议")
                            intent.setClass(activity, WebViewActivity::class.java)
                            activity.startActivity(intent)
                        }
                    })

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        LaunchHelper.onMainDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent that arrives while the activity is not in the foreground shows the "home_page"
        // entrance again.
        if (!isForeground) {
            EntranceHelper.showEntrance(this,
            "home_page",)
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("coco","onRestart")
    }
    override fun onStop() {
        super.onStop()
        LaunchHelper.onMainStop()
        isForeground=false
    }

    private fun initTabs() {
        fragments.add(HomeFragment())
        fragments.add(ExpressFragment())
        fragments.add(MarkFragment())
        fragments.add(MeFragment())
        // The fragment list must already hold all four fragments, in the same order as the titles
        // and icons, before build() is called.
        binding.easyBars.titleItems(tabTitles)
            .fragmentList(fragments)
            .fragmentManager(supportFragmentManager)
            .selectIconItems(selectedIcons)
            .normalIconItems(normalIcons)
            .canScroll(false)
            .mode(0)
            .selectTextColor(Color.parseColor("#426FF7"))
            .normalTextColor(Color.parseColor("#000000"))
            .iconSize(24f)
            .tabTextSize(16)
            .scaleType(ImageView.ScaleType.CENTER_INSIDE)
            .build()

        binding.easyBars.setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
            override fun onTabSelectEvent(v: View?, position: Int): Boolean {
                // Example: moving from tab 0 to position 2 sets currentTab to 2 and reports
                // "tab_mark". Position 0, or any position outside 1 to 3, maps to "tab_home".
                if (currentTab != position) {
                    currentTab = position
                    val entrance =
                        when(currentTab){
                            1->"tab_express"
                            2->"tab_mark"
                            3->"tab_my"
                            else->"tab_home"
                        }
                   EntranceHelper.onEntrance(this@MainActivity,entrance)
                    LaunchHelper.onTabSwitch()
                }
                return false
            }

            override fun onTabReSelectEvent(v: View?, position: Int): Boolean {
                return false
            }
        })
    }

    private fun showExitDialog() {
        exitDialog = ExitDialog(this)
        // Code 1 finishes the activity and ends the process. Codes 2 and 3 both show the
        // "exit_dialog" entrance, and any other code does nothing.
        exitDialog?.setBackListener { buttonCode ->
            if (buttonCode == 1) {
                finish()
                System.exit(0)
            }else if (buttonCode == 2) {
                EntranceHelper.showEntrance(this,"exit_dialog")
            }else if (buttonCode == 3) {
                EntranceHelper.showEntrance(this,"exit_dialog")
            }
        }
        exitDialog?.showDialog()
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling, which finishes the activity, does not
        // run. Back handling is left entirely to LaunchHelper.
        LaunchHelper.onBackPressed(this)
    }

    companion object {
        fun start(context: Context) {
            Intent(context, MainActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }
}
