/*
 * Shows one complete list of certificate courses for the linkId and type given in its arguments,
 * loaded by a single request with no later pages. newInstance stores the two values, setupViews
 * reads them back along with the user id, and initData starts the first refresh. The response
 * reaches onDataReceived through handler, which fills the adapter, sets the list title and scrolls
 * to the index the response names. A tap opens the course through the hosting BaseMusicActivity.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.certificate.HomeCertificateAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CertificateCourseFragment extends BaseRecyclerFragment<HomeCertificateAdapter> {

    /**
     * Read from UserUtils in setupViews and sent as customerId with each request.
     */
    private int customerId;
    private int linkId;
    private int type;
    /**
     * Taken from the first successful refresh and passed along with every opened course. It stays
     * null until that refresh arrives.
     */
    private String firstTitle;
    private CertificateClassModel.DataBean classData;


    /**
     * Places the item at position flush with the top of the list, because the offset is 0. The
     * cast means the recycler must use a LinearLayoutManager.
     */
    private void scrollToItem(int position) {
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * setupViews reads back these same keys. If the fragment has no arguments, linkId and type
     * stay 0.
     */
    public static CertificateCourseFragment newInstance(int linkId, int type) {
        CertificateCourseFragment fragment = new CertificateCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("link_id", linkId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is used instead of the parameter so the item comes back typed as a
        // CourseBean.
        CertificateClassModel.DataBean.CourseBean courseBean = this.adapter.getItem(position);
        // The event is logged before the course is opened. activity is cast to BaseMusicActivity,
        // so this fragment only works inside one. The opener also receives the list size and the
        // tapped position.
        AnalyticsUtil.onEventWithValue("Event076", "course_id" , courseBean.getId());
        ((BaseMusicActivity) activity).dispatchOpen(courseBean.getId(), courseBean.getContentType(),
                2, linkId, firstTitle, this.adapter.getData().size(), position, "", type);
    }

    @Override
    protected HomeCertificateAdapter createAdapter() {
        return new HomeCertificateAdapter(R.layout.item_certificate_class_home);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            linkId = bundle.getInt("link_id");
            type = bundle.getInt("type");
        }

        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        // The refresh indicator is turned on before the first request. onDataReceived turns it off
        // when a refresh is answered, handleError when it fails.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void loadData(final int what) {
        // No page or rows fields are sent, unlike in the paged home list. The request names only
        // the user, the link and the type.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("linkId", linkId);
        params.put("type", type);

        // OkHttp runs this callback off the main thread, so the body goes to handler instead of
        // touching views here. A failure or a non-200 status goes to handleError.
        HttpClientUtils.request("/api/prefecture/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // A call cancelled on leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(3, exception.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {

                    // The body is read into a string here, off the main thread, and handed over as
                    // the message object, with what as the message code.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(3, "HTTP " + response.code()).sendToTarget();
                }
            }
        });
    }


    @Override
    protected void onDataReceived(String result, boolean refresh) {
        // Success also needs a code of 200 inside the JSON, because loadData has only checked the
        // HTTP status.
        CertificateClassModel model = GsonUtil.fromJson(result, CertificateClassModel.class);
        if (model.getCode() == 200) {
            classData = model.getData();
            List<CertificateClassModel.DataBean.CourseBean> data = classData.getCourse();
            // A result that arrives with refresh false is parsed, but it changes nothing on
            // screen.
            if (refresh) {
                mSwipeRefreshLayout.setRefreshing(false);
                firstTitle = model.getData().getFirstTitle();
                adapter.setTitle(classData.getPrefix());
                adapter.setNewData(data);
                // Scrolls to the index given in the response, so the list opens at that item
                // instead of at the top.
                scrollToItem(classData.getIndex());
                // The whole list arrives in one response, so it is marked as finished and the
                // adapter asks for no next page.
                adapter.loadMoreEnd(false);
            }
        } else {
            // On a failed code the message from the response is shown after a fixed prefix, and
            // the spinner is stopped.
            ToastUtils.showShort("网络异常" + model.getMsg());
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected View createEmptyView() {
        return null;
    }
}
