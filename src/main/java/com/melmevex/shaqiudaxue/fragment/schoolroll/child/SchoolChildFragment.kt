/*
 * Loads the URL passed in the fragment's arguments into a web view and handles JavaScript
 * callbacks for login and payment. initWebView registers this fragment as the login and pay
 * listener on jsInterface. onJsPay either parses the JSON body and opens a bottom payment dialog,
 * or asks the user to log in. The dialog reports back through payResult. The companion object
 * keeps the most recently created instance in a static field.
 */
package com.melmevex.shaqiudaxue.fragment.schoolroll.child

import android.os.Bundle
import android.util.Log
import com.melmevex.shaqiudaxue.R
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment
import com.melmevex.shaqiudaxue.listener.weview.AndroidJsInterface
import com.melmevex.shaqiudaxue.model.pay.JsPayModel
import com.melmevex.shaqiudaxue.utils.JsonUtils
import com.melmevex.shaqiudaxue.utils.LoginHelper
import com.melmevex.shaqiudaxue.utils.UserUtils
import com.melmevex.shaqiudaxue.widget.PayBottomDialogFragment
import com.melmevex.shaqiudaxue.widget.PromptDialog

class SchoolChildFragment : BaseWebViewFragment(),
    AndroidJsInterface.JavaScriptLoginListener,
    AndroidJsInterface.JavascriptPayTwoListener,
    PayBottomDialogFragment.PayResultListener{
    /**
     * Filled in initView from the "url" argument and then loaded into the web view.
     */
    var url: String = ""

    /**
     * Set by showPaymentDialog and dismissed in payResult.
     */
    var payDialogFragment: PayBottomDialogFragment? = null

    override fun onResume() {
        super.onResume()
        // Applies the same one-pixel shift as scroll() each time the fragment resumes.
        mWebView.scrollY = mWebView.scrollY+1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_school_child_vip
    }

    override fun initData() {

    }

    // Shifts the page by one pixel
    fun scroll() {
        mWebView.scrollY = mWebView.scrollY+1
    }

    private fun checkLogin() {
        // The callback opens the login screen only when jump is true.
        LoginHelper.getInstance().requestLogin(mActivity, { jump, position ->
            if (jump) startLoginActivity()
        }, 100)
    }

    private fun startLoginActivity() {
        UserUtils.openLogin(mActivity)
    }

    override fun initView() {
        super.initView()
        // Requires the fragment to be built through newInstance so that the "url" argument is
        // present.
        url = arguments?.get("url") as String
        mWebView.loadUrl(url)
    }


    override fun initWebView() {
        super.initWebView()
        jsInterface.setJavaScriptLoginListener(this)
        jsInterface.setJavascriptPayTwoListener(this)
    }

    override fun onJsPay(body: String?) {
        if (UserUtils.isLogin(mActivity)) {
            // The body is JSON whose price, linkId, productType and title fields are passed on to
            // the payment dialog.
            val model = JsonUtils.fromJson(body, JsPayModel::class.java)
            showPaymentDialog(model.price, model.linkId, model.productType, model.title)
        } else {
            checkLogin()
        }
    }

    override fun payResult(status: Int, code: Int) {
        payDialogFragment!!.dismiss()
        startLoginActivity()
        val promptDialog = PromptDialog(mActivity)
        promptDialog.setTitle("购买成功")
            .setIcon(R.drawable.ic_prompt_orange_ok)
            .setNegativeButton("取消") { p -> promptDialog.dismiss() }
            .setPositiveButton("立即学习") { p -> promptDialog.dismiss() }
            .show()

    }


    fun showPaymentDialog(
        price: Int,
        linkId: Int,
        productType: Int,
        title: String?
    ) {
        // A dialog already attached under "pay_dialog" is reused with updated pay info. Only a
        // newly created dialog gets this fragment set as its result listener.
        payDialogFragment =
            childFragmentManager.findFragmentByTag("pay_dialog") as PayBottomDialogFragment?
        if (payDialogFragment == null) {

            payDialogFragment = PayBottomDialogFragment.newInstance(price, linkId, productType, title)
            payDialogFragment!!.setPayResultListener(this)
        } else {
            payDialogFragment!!.setPayInfo(price, linkId, productType, title)
        }
        payDialogFragment!!.show(childFragmentManager, "pay_dialog")
        // Called on every show, so each payment request registers the dialog again with the
        // current context.
        payDialogFragment!!.register(context)
        Log.e("PPPPPPPPPP", "注册")
    }


    companion object {

        /**
         * Replaced each time newInstance runs or setInstance is called.
         */
        private var instance: SchoolChildFragment? = null

        fun getInstance(): SchoolChildFragment? {
            return instance
        }

        fun setInstance(fragment: SchoolChildFragment?) {
            instance = fragment
        }

        fun newInstance(url: String): SchoolChildFragment {
            instance=SchoolChildFragment()
            val args = Bundle()
            args.putString("url", url)
            instance!!.arguments = args
            return instance!!
        }
    }
}
