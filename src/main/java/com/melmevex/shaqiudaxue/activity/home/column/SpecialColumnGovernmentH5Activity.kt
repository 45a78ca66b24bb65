/*
 * Shows a web page in a web-view activity and lets the user share it or move on to a follow-up
 * column screen. launch packs the title, page URL, share text, picture and specialId into intent
 * extras. initData reads them back into fields and loads the page with auth headers. The share
 * buttons and the study button then work from those fields, so they reflect whatever was passed to
 * launch.
 */
package com.melmevex.shaqiudaxue.activity.home.column

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.melmevex.shaqiudaxue.R
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity
import com.melmevex.shaqiudaxue.utils.ShareUtils
import com.melmevex.shaqiudaxue.utils.UserUtils
import com.melmevex.shaqiudaxue.utils.WebAuthUtils
import com.melmevex.shaqiudaxue.widget.ShareDialog
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class SpecialColumnGovernmentH5Activity : BaseWebViewMusicActivity() {

    var tvTitle: TextView? = null
    var ivShare: ImageView? = null
    var ivBack: ImageView? = null
    var tvGovernmentStudy: TextView? = null
    var url: String = ""
    var specialId = 0
    var shareTitle: String = ""
    var shareContent: String = ""
    var sharePic: String = ""

    /**
     * Only a successful result does anything: it records the share against the current user, the
     * platform and the page URL. Errors are just logged, and start and cancel are ignored.
     */
    private val umShareListener = object : UMShareListener {
        override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
            com.blankj.utilcode.util.LogUtils.e(throwable.toString())
        }

        override fun onStart(shareMedia: SHARE_MEDIA) {
        }

        override fun onResult(shareMedia: SHARE_MEDIA) {
            ShareUtils.recordShare(UserUtils.getUserId(this@SpecialColumnGovernmentH5Activity), shareMedia, url)
        }

        override fun onCancel(shareMedia: SHARE_MEDIA) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_specia_column_government_h5
    }

    companion object {
        /**
         * The bundle keys here must match the ones initData reads. specialId goes in as an Int
         * because initData casts it back to Int.
         */
        fun launch(activity: Activity, title: String, sendUrl: String, shareTitle: String, shareContent: String, specialId: Int, sharePic: String) {
            val intent = Intent(activity, SpecialColumnGovernmentH5Activity::class.java)
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("url", sendUrl)
            bundle.putInt("specialId", specialId)
            bundle.putString("shareTitle", shareTitle)
            bundle.putString("shareContent", shareContent)
            bundle.putString("sharePic", sharePic)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    override fun initData() {
        val bundle = intent.extras
        val title = bundle?.get("title")
        // Every extra must be present with the type launch gave it, since a missing one becomes
        // null and the non-null cast throws.
        url = bundle?.get("url") as String
        specialId = bundle?.get("specialId") as Int
        shareTitle = bundle?.get("shareTitle") as String
        shareContent = bundle?.get("shareContent") as String
        sharePic = bundle?.get("sharePic") as String
        // The title only shows if initView has already bound tvTitle; otherwise the safe call
        // skips it.
        tvTitle?.text = title as String
        mWebView.loadUrl(url, WebAuthUtils.getAuthHeaders())
    }

    override fun initView() {
        super.initView()
        tvTitle = findViewById(R.id.toolbar_title)
        ivShare = findViewById(R.id.iv_share)
        ivBack = findViewById(R.id.back)
        tvGovernmentStudy = findViewById(R.id.tv_government_study)
        setOnClick()
    }

    fun setOnClick() {
        ivBack?.setOnClickListener {
            finish()
        }
        ivShare?.setOnClickListener {
            shareClick()
        }
        // Finishes this page before opening the second column screen with the same specialId, so
        // going back does not return here.
        tvGovernmentStudy?.setOnClickListener {
            finish()
            SpecialColumnGovernmentTwoActivity.launch(this, specialId)
        }
    }

    private fun shareClick() {
        // WeChat, WeChat Moments and QQ each map to their own platform constant before going to
        // share.
        ShareDialog(this,object :ShareDialog.ShareListener{
            override fun onWechatShare() {
                share(SHARE_MEDIA.WEIXIN)
            }

            override fun onWeiboShare() {

            }

            override fun onQqShare() {
                share(SHARE_MEDIA.QQ)
            }

            override fun onWechatCircleShare() {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

        },R.layout.dialog_share).show()
    }

    private fun share(shareMedia: SHARE_MEDIA) {
        // Shares the same URL that was loaded, along with the share text and picture from launch,
        // and reports the outcome to umShareListener.
        ShareUtils.shareWebPage(this, shareMedia, url, sharePic, shareTitle, shareContent, umShareListener)
    }

}
