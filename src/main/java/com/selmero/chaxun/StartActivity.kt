/*
 * Runs the splash screen. LaunchHelper first reports loading progress into the bar. When loading
 * finishes, a progress animation starts if AdConfig.isEnabled(), and otherwise the policy check
 * runs. On each frame the animation updates the bar and status text and attaches a
 * PlaybackController, through which LaunchHelper can pause, resume or cancel the current animator
 * or ask for the policy dialog. PolicyClickListener reacts to the policy flow by finishing,
 * opening a policy page, or resuming or restarting the animation. Animation end and cancel both
 * lead to goToMain, which the finishing flag limits to one run.
 */
package com.selmero.chaxun

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import callback.CancelCallback
import callback.PlaybackCallback
import com.selmero.chaxun.base.WebViewActivity
import com.selmero.chaxun.databinding.ActivityStartBinding
import config.AdConfig
import listeners.LifecycleCallbacks
import support.ChannelInfo
import e8.LaunchHelper
import tools.AssertUtil
import tools.PermissionHelper
import statusbar.StatusBarHelper

class StartActivity : AppCompatActivity() {

    lateinit var binding: ActivityStartBinding
    private var ready: Boolean = false
    /**
     * Null until startProgressAnimation runs, and replaced by each later call.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Set by the first goToMain call; later calls, and the restart branch in onAnimationEnd, then
     * do nothing.
     */
    private var finishing: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideSystemUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        StatusBarHelper.translucent(this)
        StatusBarHelper.setStatusBarLightMode(this) // 设置状态栏
        setContentView(binding.root)
        init()
    }


    private fun goToMain() {
        if (!finishing) {
            finishing = true
            LaunchHelper.release(object : CancelCallback() {
                // Removing the update listeners stops onProgressUpdate from touching views or
                // attaching more controllers.
                override fun onCancel() {
                    progressAnimator?.removeAllUpdateListeners()
                }
            })
            finish()
            MainActivity.start(this)
        }
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    private fun startLoading() {
        LaunchHelper.start(object : LaunchHelper.ProgressListener {
            override fun onProgress(value: Int) {
                binding.progressBar.progress = value
                // The status text is filled from ChannelInfo only while it is empty, whereas
                // onProgressUpdate overwrites it whenever ChannelInfo has text.
                if (TextUtils.isEmpty(binding.tvStatus.text)) {
                    binding.tvStatus.text = ChannelInfo.text()
                }
            }

            override fun onFinish() {
                if (AdConfig.isEnabled()) {
                    startProgressAnimation()
                } else {
                    // With ads off, the policy check comes first and gets false, so agreeing
                    // starts a fresh animation in PolicyClickListener.onDestroy.
                    checkPolicy(false)
                }
            }
        })
    }

    private fun checkPolicy(resumePausedAnimator: Boolean) {
        PermissionHelper.showPolicy(this@StartActivity, PolicyClickListener(resumePausedAnimator, this))
    }

    private fun init() {
        startLoading()
    }

    /**
     * Start loading animation
     */
    fun startProgressAnimation() {
        // areAnimatorsEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AssertUtil.check(ValueAnimator.areAnimatorsEnabled())
        }
        LaunchHelper.prepare(this@StartActivity)
        // The animator counts 0 to 100 over 3300 ms and plays three times (repeatCount 2), so
        // onAnimationEnd first fires after about 9900 ms. The decelerate curve makes each pass
        // fill fast, then slow.
        progressAnimator = ValueAnimator.ofInt(0, 100)
        with(progressAnimator!!) {
            duration = 3300
            repeatCount = 2
            interpolator = DecelerateInterpolator()
            addUpdateListener { onProgressUpdate(this@StartActivity, it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // An end that follows a cancel finds finishing set and restarts nothing.
                    if (finishing || LaunchHelper.isReady()) {
                        finishToMain(this@StartActivity)
                    } else {
                        // If loading is not ready yet, one 4000 ms pass with no repeats plays and
                        // LaunchHelper is retried. This happens again on each end until it is
                        // ready or finishing is set.
                        progressAnimator?.duration = 4000
                        progressAnimator?.repeatCount = 0
                        progressAnimator?.start()
                        LaunchHelper.retry()
                        binding.progressBar.progress = 0
                    }
                }

                // A cancel, such as through PlaybackController.onCancel, goes to main without
                // checking readiness.
                override fun onAnimationCancel(animation: Animator) {
                    finishToMain(this@StartActivity)
                }
            })
            start()
        }
    }

    /**
     * Back presses are ignored, so the splash cannot be left that way.
     */
    override fun onBackPressed() {}

    /**
     * 隐私政策弹窗回调
     */
    private class PolicyClickListener(
        private val resumePausedAnimator: Boolean,
        private val activity: StartActivity
    ) : LifecycleCallbacks() {

        /**
         * Finishes the splash without starting MainActivity.
         */
        override fun onCreate() {
            activity.finish()
        }

        /**
         * Opens the privacy policy page in WebViewActivity, passing the URL and title as extras,
         * and leaves this activity in place.
         */
        override fun onResume() {
            val intent = Intent()
            intent.putExtra(WebViewActivity.EXTRA_URL, "http://www.policy-host.example/html/03wangshangchakd/privacy_policy.html") // 隐私政策
            intent.putExtra("title", "隐私政策")
            intent.setClass(activity, WebViewActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Works like onResume, but opens the user agreement page.
         */
        override fun onPause() {
            val intent = Intent()
            intent.putExtra(WebViewActivity.EXTRA_URL, "http://www.policy-host.example/html/03wangshangchakd/user_policy.html") // 用户协议
            intent.putExtra("title", "用户协议")
            intent.setClass(activity, WebViewActivity::class.java)
            activity.startActivity(intent)
        }

        override fun onDestroy() {
            // If resumePausedAnimator is set and the animator is paused, it resumes and keeps its
            // progress. Otherwise a new animator replaces progressAnimator.
            LaunchHelper.onAgreed()
            if (resumePausedAnimator && activity.progressAnimator != null) {
                val progressAnimator = activity.progressAnimator!!
                if (progressAnimator.isPaused()) {
                    progressAnimator.resume()
                    return
                }
            }
            activity.startProgressAnimation()
        }
    }

    /**
     * Lets LaunchHelper control playback. Each call reads activity.progressAnimator at call time,
     * so it acts on the current animator and does nothing while it is null.
     */
    private class PlaybackController(
        private val activity: StartActivity
    ) : PlaybackCallback() {

        override fun onCancel() {
            activity.progressAnimator?.cancel()
        }

        /**
         * Pausing keeps the animator's progress, so a later agreement can resume from the same
         * point.
         */
        override fun onPause() {
            activity.progressAnimator?.pause()
        }

        override fun onResume() {
            activity.progressAnimator?.resume()
        }

        /**
         * Passes true so that, after agreement, a paused animator resumes instead of a new one
         * starting.
         */
        override fun onShowPolicy() {
            // 显示隐私政策
            checkPolicyFrom(activity, true)

        }

    }

    companion object {
        /**
         * Runs on every frame, creating and attaching a new PlaybackController on each call.
         */
        private fun onProgressUpdate(
            activity: StartActivity,
            animation: ValueAnimator
        ) {
            val binding: ActivityStartBinding = getBinding(activity)
            // The cast holds because the animator is built with ofInt.
            binding.progressBar.progress = animation.animatedValue as Int
            if (!TextUtils.isEmpty(ChannelInfo.text())) {
                binding.tvStatus.text = ChannelInfo.text()
            }
            LaunchHelper.attach(
                activity, binding.container,
                PlaybackController(activity)
            )
        }

        private fun getBinding(activity: StartActivity): ActivityStartBinding {
            return activity.binding
        }

        private fun finishToMain(activity: StartActivity) {
            activity.goToMain()
        }

        private fun checkPolicyFrom(activity: StartActivity, resumePausedAnimator: Boolean) {
            activity.checkPolicy(resumePausedAnimator)
        }
    }
}
