/*
 * Sends each course detail request to a server endpoint through ApiClient inside a coroutine on
 * the main dispatcher, parses the JSON body with GsonUtil and passes the parsed model to the
 * attached view. Each method first calls clearJobs, then builds an ArrayMap of request parameters
 * and registers its launched coroutine with addJob, so all of them share BasePresenter's job list.
 * A response with any HTTP status other than 200 is closed and the view gets no call. Each model
 * carries its own code field, and only a code of 200 reaches the view's success callback. The view
 * is read with a null-safe call, so a detached view receives nothing.
 */
package com.melmevex.shaqiudaxue.activity.details.presenter

import android.util.ArrayMap
import com.melmevex.shaqiudaxue.activity.details.contract.DetailContract
import com.melmevex.shaqiudaxue.base.BasePresenter
import com.melmevex.shaqiudaxue.model.SendDataModel
import com.melmevex.shaqiudaxue.model.details.DetailColumnCourseModel
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel
import com.melmevex.shaqiudaxue.model.details.NewcomerCouponCountModel
import com.melmevex.shaqiudaxue.model.details.RefreshVideoBean
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime
import com.melmevex.shaqiudaxue.utils.ApiClient
import com.melmevex.shaqiudaxue.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each request runs on Dispatchers.Main, so the view callbacks are invoked on the main thread.
 */
class DetailPresenter : BasePresenter<DetailContract.DetailView>(),
	DetailContract.Presenter {

	override fun loadCourseDetailData(
		courseID: Int,
		mCustomerId: Int,
		mSourceType: Int,
		mSpecialColumnId: Int
	) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["courseId"] = courseID
		map["customerId"] = mCustomerId
		map["sourceType"] = mSourceType
		map["sourceId"] = mSpecialColumnId
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					// The coroutine's own scope is passed along with the path and the parameter
					// map, and the response is read inside the coroutine once the call returns.
					val response = ApiClient.request("/api/course/v3.0/courseDetail", map, this)
					if (response.code() == 200) {
						view?.run {
							val detail =
								GsonUtil.fromJson(response.body()?.string(), DetailsDataModel::class.java)
							// A body that fails to parse gives null here and takes the same
							// showNetworkError branch as a body code other than 200.
							if (detail?.code == 200) {
								onCourseDetail(detail)
							} else {
								showNetworkError()
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: Exception) {
			view?.showNetworkError()
		}
	}

	override fun refreshCourse(
		courseID: Int,
		mCustomerId: Int,
		mSourceType: Int,
		mSpecialColumnId: Int,
		contentType: Int,
		refreshType: Int
	) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["courseId"] = courseID
		map["customerId"] = mCustomerId
		map["sourceType"] = mSourceType
		map["sourceId"] = mSpecialColumnId
		// contentType goes to the server; refreshType is never sent and is only handed back to
		// onRefreshCourse with the parsed result.
		map["contentType"] = contentType
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					val response = ApiClient.request("/api/course/v3.0/course/stream", map, this)
					if (response.code() == 200) {
						view?.run {
							val refreshed =
								GsonUtil.fromJson(response.body()?.string(), RefreshVideoBean::class.java)
							if (refreshed?.code == 200) {
								onRefreshCourse(refreshType, refreshed)
							} else {
								showNetworkError()
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: Exception) {
			view?.showNetworkError()
		}
	}

	override fun loadColumnCourseData(
		mCustomerId: Int,
		mSourceType: Int,
		mSpecialColumnId: Int,
		sort: String?,
		type: Int
	) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["customerId"] = mCustomerId
		map["sourceType"] = mSourceType
		map["sourceId"] = mSpecialColumnId
		// A null sort throws NullPointerException here, before the try block, so the empty catch
		// below does not cover it.
		map["sort"] = sort!!
		map["type"] = type
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					val response = ApiClient.request("/api/course/v3.0/getCourseList", map, this)
					if (response.code() == 200) {
						view?.run {
							val columnCourses = GsonUtil.fromJson(response.body()?.string(),
								DetailColumnCourseModel::class.java)
							// Unlike the detail and refresh loads, a body code other than 200 here
							// makes no call on the view.
							if (columnCourses?.code == 200) {
								onColumnCourseData(columnCourses)
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: java.lang.Exception) {

		}
	}

	override fun collectionCourse(
		courseID: Int,
		mCustomerId: Int,
		courseType: Int
	) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["courseId"] = courseID
		map["customerId"] = mCustomerId
		map["courseType"] = courseType
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					val response = ApiClient.request(
						"/api/collect/v3.0/update", map,
						this
					)
					if (response.code() == 200) {
						view?.run {
							val result = GsonUtil.fromJson(response.body()?.string(), SendDataModel::class.java)
							// A body that fails to parse and a body code other than 200 both skip
							// onCollectionChanged.
							if (result != null) {
								if (result.code == 200) {
									onCollectionChanged(result)
								}
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: java.lang.Exception) {

		}
	}

	override fun loadCouponData(customerId: Int, productType: Int, linkId: Int, price: Int) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["customerId"] = customerId
		map["productType"] = productType
		map["linkId"] = linkId
		map["price"] = price
		// maxCouponPrice is captured by the coroutine and ends as the largest payMoney among the
		// returned coupons; for payMoney values 5, 20 and 10 the result is 20, and for an empty
		// list it stays 0.
		var maxCouponPrice = 0
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					val response = ApiClient.request("/api/coupon/v2.5/getUsableCoupon", map, this)
					if (response.code() == 200) {
						view?.run {
							val coupons = GsonUtil.fromJson(response.body()?.string(), CouponDataModel::class.java)
							if (coupons != null && coupons.code == 200) {
								for (coupon in coupons.data) {
									if (maxCouponPrice < coupon.payMoney) {
										maxCouponPrice = coupon.payMoney
									}
								}
								onAvailableCouponCount(maxCouponPrice)
							} else {
								// A body that fails to parse or a body code other than 200 still
								// reports a price of 0, so this method calls the view for every
								// HTTP 200 response.
								onAvailableCouponCount(maxCouponPrice)
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: java.lang.Exception) {
		}
	}

	override fun loadNewcomerCouponCount(mCustomerId: Int, courseID: Int) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["customerId"] = mCustomerId
		map["courseId"] = courseID
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					val response = ApiClient.request(
						"/api/coupon/v2.8/getUsableCouponCount", map,
						this
					)
					if (response.code() == 200) {
						view?.run {
							val couponCount =
								GsonUtil.fromJson(response.body()?.string(), NewcomerCouponCountModel::class.java)
							if (couponCount != null) {
								if (couponCount.code == 200) {
									// A body that fails to parse and a body code other than 200
									// both skip onCouponDataLoaded.
									onCouponDataLoaded(couponCount)
								}
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: java.lang.Exception) {
			// Unlike the detail and refresh loads, a failure while launching here calls
			// onRequestComplete, not showNetworkError.
			view?.onRequestComplete()
		}
	}

	override fun loadVipPrice(customerId: Int) {
		clearJobs()
		val map = ArrayMap<String, Any>()
		map["customerId"] = customerId
		try {
			addJob(
				GlobalScope.launch(
					Dispatchers.Main
				) {
					// Only customerId is sent to the system config endpoint, and the body is
					// parsed as VipPriceTime.
					val response = ApiClient.request(
						"/api/sysConfig/v3.0/sysConfig", map,
						this
					)
					if (response.code() == 200) {
						view?.run {
							val vipPriceTime = GsonUtil.fromJson(response.body()?.string(), VipPriceTime::class.java)
							// A body that fails to parse and a body code other than 200 both skip
							// onVipPriceTime.
							if (vipPriceTime != null) {
								if (vipPriceTime.code == 200) {
									onVipPriceTime(vipPriceTime)
								}
							}
						}
					} else {
						response.close()
					}
				}
			)
		} catch (e: java.lang.Exception) {
		}
	}
}
