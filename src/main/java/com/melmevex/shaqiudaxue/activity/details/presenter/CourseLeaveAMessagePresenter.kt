/*
 * Sends two requests through ApiClient in coroutines launched in GlobalScope on the main
 * dispatcher. One fetches system config for a customer and passes it to the view; the other posts
 * a WeChat number and opinion and reports success or failure. Each call runs cancelJobs before
 * launching and hands its new job to addJob. The view is reached with safe calls, so results are
 * dropped while it is null.
 */
package com.melmevex.shaqiudaxue.activity.details.presenter

import android.util.ArrayMap
import com.melmevex.shaqiudaxue.activity.details.contract.CourseLeaveAMessageContract
import com.melmevex.shaqiudaxue.base.BasePresenter
import com.melmevex.shaqiudaxue.model.SendDataModel
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime
import com.melmevex.shaqiudaxue.utils.ApiClient
import com.melmevex.shaqiudaxue.utils.GsonUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CourseLeaveAMessagePresenter : BasePresenter<CourseLeaveAMessageContract.View>(), CourseLeaveAMessageContract.Presenter {
    override fun loadSystemConfig(customerId: Int) {
        cancelJobs()

        val params = ArrayMap<String, Any>()
        params["customerId"] = customerId

        try {
            val job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    // Any exception in this coroutine, cancellation included, is swallowed, so the
                    // view gets no call.
                    val response = ApiClient.request("/api/sysConfig/v3.0/sysConfig", params, this)
                    when (response.code()) {
                        200 -> {
                            // Only status 200 parses the body into VipPriceTime; other codes just
                            // close the response.
                            view?.updateWeChatInfoBySystemConfig(GsonUtil.fromJson(response.body()?.string(), VipPriceTime::class.java))
                        }
                        else -> response.close()
                    }
                } catch (ignore: Exception) {

                }
            }
            addJob(job)
        } catch (ignore: Exception) {

        }
    }

    override fun submitOpinionsClicked(customerId: Int, weChatNumber: String?, opinion: String?) {
        cancelJobs()

        val params = ArrayMap<String, Any>()
        params["customerId"] = customerId
        // A null WeChat number or opinion throws NullPointerException here, outside both try
        // blocks, so it reaches the caller and onSubmitFailed is not called.
        params["wx"] = weChatNumber!!
        params["idea"] = opinion!!

        try {
            val job = GlobalScope.launch(Dispatchers.Main) {
                try {
                    val response = ApiClient.request("/api/idea/v3.0/insert", params, this)
                    // Any code other than 200 is reported to the view as a failure.
                    when (response.code()) {
                        200 -> {
                            view?.submitOpinionSuccess(GsonUtil.fromJson(response.body()?.string(), SendDataModel::class.java))
                        }
                        else -> {
                            response.close()
                            view?.onSubmitFailed()
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancelling the job ends the coroutine instead of being reported
                    // as a failed submission.
                    throw e
                } catch (e: Exception) {
                    view?.onSubmitFailed()
                }
            }
            addJob(job)
        } catch (e: Exception) {
            view?.onSubmitFailed()
        }
    }
}
