/*
 * Loads a room's chat history page by page from the server and shows it in a RecyclerView that
 * supports pull-to-refresh and load-more. requestRecords sends the current page. The OkHttp
 * callback hands the reply body to the handler, tagged as either a refresh or a load-more.
 * parseRecords then either replaces the list or appends to it. The field page is shared state:
 * onRefresh resets it to 1, the load-more listener increments it before asking, and a failed
 * load-more steps it back.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.ImageTransitionActivity;
import com.melmevex.shaqiudaxue.adapter.personal.LiveChatRoomPlayerAdapter;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.entity.MessageEntity;
import com.melmevex.shaqiudaxue.model.home.LiveMessageRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class RecordMessageFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,SwipeRefreshLayout.OnRefreshListener {

    private static final String ROOM_ID_KEY="room_Id";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The page number starts at 1, and pageSize also decides when the list counts as fully loaded.
     */
    private int page=1;
    private int pageSize=10;
    private String roomId;
    private LiveChatRoomPlayerAdapter adapter;

    private static final int MSG_REFRESH=1;
    private static final int MSG_LOAD_MORE=2;

    /**
     * A Handler built without an explicit Looper uses the looper of the thread that constructs the
     * fragment. msg.what picks replace or append, and msg.obj carries the raw JSON body.
     */
    private Handler handler=new Handler(msg -> {

        switch (msg.what){
            case MSG_REFRESH:
                parseRecords((String)msg.obj,true);
                break;
            case MSG_LOAD_MORE:
                parseRecords((String)msg.obj,false);
                break;
        }
        return false;
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    /**
     * The msg argument tags the reply for the handler and also tells the failure path which mode
     * was running.
     */
    private void requestRecords(int msg){
        Map<String,Object> map=new HashMap<>();
        map.put("courseChatId",roomId);
        map.put("page",page);
        map.put("rows",pageSize);

        HttpClientUtils.get("/api/course/v2.7/getLiveCourseChantRecord", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the failure handling is posted to
                // the handler, since it touches views.
                handler.post(() -> onRequestFailed(msg==MSG_REFRESH));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a code of 200 passes the body on. Anything else closes the reply and
                // reports a failure.
                if (response.code()!=200){
                    response.close();
                    handler.post(() -> onRequestFailed(msg==MSG_REFRESH));
                    return;
                }
                // string() reads the whole body on this background thread and closes it, so only
                // the text crosses over to the handler.
                handler.obtainMessage(msg,response.body().string()).sendToTarget();
            }
        });
    }

    public static RecordMessageFragment newInstance(String roomId){
        RecordMessageFragment fragment=new RecordMessageFragment();
        Bundle bundle=new Bundle();
        bundle.putString(ROOM_ID_KEY,roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void openImageTransition(View view,String url){

        // The shared-element transition is opened only on Lollipop or later; on older versions a
        // tap on the image does nothing.
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
            ImageTransitionActivity.startWithTransition((Activity)context,view,url);
        }
    }

    /**
     * 解析聊天记录
     */
    private void parseRecords(String body,boolean isRefresh){
        // This checks the code field inside the JSON, separate from the HTTP status already
        // checked, and sends a nonzero-200 value down the same failure path.
        LiveMessageRecordModel model = GsonUtil.fromJson(body, LiveMessageRecordModel.class);
        if (model.getCode()!=200){
            onRequestFailed(isRefresh);
            return;
        }
        List<LiveMessageRecordModel.DataBean> list = model.getData();
        List<MessageEntity> messages=new ArrayList<>();
        for (LiveMessageRecordModel.DataBean bean:list){
            messages.add(MessageEntity.fromRecord(bean, UserUtils.getCustomerId(context)));
        }
        if (isRefresh){
            swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(messages);
        }else {
            adapter.addData(messages);
        }
        // The page size decides whether more can load: with pageSize 10, a page of 7 calls
        // loadMoreEnd, and a refresh passes true there. A full page of 10 calls loadMoreComplete,
        // so the next scroll to the bottom asks for page + 1.
        if (messages.size()<pageSize){
            adapter.loadMoreEnd(isRefresh);
        }else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Stops the refresh spinner, or steps page back and marks the load-more row failed.
     */
    private void onRequestFailed(boolean isRefresh){
        if (isRefresh){
            swipeRefreshLayout.setRefreshing(false);
        }else {
            // This undoes the increment done by the load-more listener, so a retry asks for the
            // same page again.
            page--;
            adapter.loadMoreFail();
        }
        ToastUtils.showShort("网络异常");
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle=getArguments();
        if (bundle!=null){
            roomId=bundle.getString(ROOM_ID_KEY);
        }
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with null data, and the first refresh fills it through setNewData.
        adapter=new LiveChatRoomPlayerAdapter(null);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // page is advanced before the request is sent, and onRequestFailed reverses this if
            // the load-more fails.
            page++;
            requestRecords(MSG_LOAD_MORE);
        }, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Calling onRefresh directly does not start the spinner, so it is switched on here to
        // match the first load.
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.iv_see_img:

                MessageEntity entity = (MessageEntity) adapter.getItem(position);
                openImageTransition(view, entity.getImgUrl());

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, which also resets the page count that
        // later load-mores build on.
        page=1;
        requestRecords(MSG_REFRESH);
    }
}
