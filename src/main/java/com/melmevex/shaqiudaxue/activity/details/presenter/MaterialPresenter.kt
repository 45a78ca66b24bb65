/*
 * Presenter for a course details screen that fetches course details, a usable coupon count and a
 * collect update from the API, then passes each parsed model to the attached view. Every method
 * follows the same order: run clearJobs, build a parameter map, launch a coroutine on the main
 * dispatcher that calls ApiClient.request, then register that coroutine with addJob. A response is
 * parsed with GsonUtil only when its status is 200. If getView returns null, the parsed result is
 * dropped.
 */
package com.melmevex.shaqiudaxue.activity.details.presenter

import android.util.ArrayMap
import com.melmevex.shaqiudaxue.activity.details.contract.MaterialContract
import com.melmevex.shaqiudaxue.base.BasePresenter
import com.melmevex.shaqiudaxue.model.SendDataModel
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel
import com.melmevex.shaqiudaxue.utils.ApiClient
import com.melmevex.shaqiudaxue.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Response

class MaterialPresenter : BasePresenter<MaterialContract.View>(), MaterialContract.Presenter {

    override fun loadCourseDetail(mCourseId: Int, mCustomerId: Int, sourceType: Int, sourceId: Int) {
        // Runs before the new request is launched, so it applies to coroutines registered by any
        // earlier call on this presenter, whichever method started them.
        clearJobs()
        val paramsMap = ArrayMap<String, Any>()
        paramsMap["courseId"] = mCourseId
        paramsMap["customerId"] = mCustomerId
        paramsMap["sourceType"] = sourceType
        paramsMap["sourceId"] = sourceId
        try {
            // The coroutine itself is passed to ApiClient.request as the scope argument.
            var job = GlobalScope.launch(Dispatchers.Main) {
                val response: Response =
                    ApiClient.request("/api/course/v3.0/courseDetail", paramsMap, this)
                // Any status other than 200 only closes the response, so the view gets no callback
                // at all for that outcome.
                if (response.code() == 200) {
                    val model = GsonUtil.fromJson(response.body()?.string(), DetailsDataModel::class.java)
                    getView()?.onDetailsLoaded(model)
                } else {
                    response.close()
                }
            }
            // Registration happens after launch, so the next clearJobs call can reach this job.
            addJob(job)
        } catch (e: Exception) {
        }
    }

    override fun loadNewcomerCouponCount(mCustomerId: Int, mCourseId: Int) {
        clearJobs()
        // The loading indicator is requested before the request is built.
        getView()?.showLoading()
        val paramsMap = HashMap<String, Any>()
        paramsMap["customerId"] = mCustomerId
        paramsMap["courseId"] = mCourseId
        try {
            var job = GlobalScope.launch(Dispatchers.Main) {
                val response: Response = ApiClient.request(
                    "/api/coupon/v2.8/getUsableCouponCount", paramsMap, this
                )
                if (response.code() == 200) {
                    val model =
                        GsonUtil.fromJson(response.body()?.string(), NewcomerCouponCountModel::class.java)
                    getView()?.onCouponLoaded(model)
                } else {
                    response.close()
                }
            }
            addJob(job)
        } catch (e: Exception) {
            // Only exceptions thrown while launching reach here, not errors raised later inside
            // the coroutine.
            getView()?.onNetworkBusy()
        }
    }

    /**
     * 加入收藏
     * mCourseId   课程id
     * mCustomerId 用户id
     */
    override fun collectionCourse(mCourseId: Int, mCustomerId: Int, courseType: Int) {
        clearJobs()
        val paramsMap = HashMap<String, Any>()
        paramsMap["courseId"] = mCourseId
        paramsMap["customerId"] = mCustomerId
        paramsMap["courseType"] = courseType
        try {
            var job = GlobalScope.launch(Dispatchers.Main) {
                val response: Response =
                    ApiClient.request("/api/collect/v3.0/update", paramsMap, this)
                if (response.code() == 200) {
                    val model = GsonUtil.fromJson(
                        response.body()?.string(),
                        SendDataModel::class.java
                    )
                    // The parsed SendDataModel is handed over without inspecting its contents.
                    getView()?.onCollectResult(model)
                } else {
                    response.close()
                }
            }
            addJob(job)
        } catch (e: Exception) {
        }
    }
}
