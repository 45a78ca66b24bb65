/*
 * Lists integral tasks for the task type read from the fragment arguments. Type 1 shows novice and
 * growth tasks grouped under header rows, and a tap on a task either claims its points or opens
 * the screen that completes it. Any other type shows finished tasks page by page. loadTaskList and
 * claimIntegral read each response body on OkHttp's thread and post it to the handler, which
 * parses it in handleTaskList or handleClaimResult. taskList stays in step with the adapter rows,
 * so one clicked position indexes both. Successful claims are reported to the host activity
 * through IntegralListener.
 */
package com.melmevex.shaqiudaxue.fragment.personal.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.personal.InviteActivity;
import com.melmevex.shaqiudaxue.activity.personal.PersonalDataActivity;
import com.melmevex.shaqiudaxue.adapter.personal.IntegralTaskAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.entity.IntegralTaskEntity;
import com.melmevex.shaqiudaxue.model.personal.IntegralTaskModel;
import com.melmevex.shaqiudaxue.model.personal.ReceiveIntegralModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * 新手任务，成长任务
 */
public class MineTaskFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Argument key for the task type; newInstance writes it and setupViews reads it.
     */
    public static final String TASK_TYPE_KEY = "task_type";
    /**
     * Sent as rows. A parsed page with fewer entries than this ends load-more.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Handler message codes. A failure message carries in arg1 which request failed, and only a
     * failed claim (arg1 MSG_CLAIM) needs cleanup.
     */
    private static final int MSG_FAILURE = 0;  //请求失败
    private static final int MSG_REFRESH = 1;  //刷新
    private static final int MSG_LOAD_MORE = 2; // 加载更多
    private static final int MSG_CLAIM = 3;    // 领取积分

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 1 for novice and growth tasks, 2 for finished tasks; stays 0 when no arguments are set, and
     * handleTaskList then takes the finished-task branch.
     */
    private int taskType;

    /**
     * 1-based page for the list request; reset in onVisibleToUser and raised on each load-more.
     */
    private int page = 1;
    private int rows = DEFAULT_PAGE_SIZE;
    private int customerId;

    /**
     * Mirrors the adapter rows, headers included, so onItemChildClick and handleClaimResult can
     * index it with adapter positions.
     */
    private List<IntegralTaskEntity> taskList = new ArrayList<>();
    private IntegralTaskAdapter adapter;

    /**
     * 防止重复点击领取积分
     */
    private boolean claiming;
    /**
     * 记录选中的position
     */
    private int clickedPosition;
    /**
     * Host activity, cast in onAttach; it is told when a claim succeeds.
     */
    private IntegralListener listener;
    /**
     * Built without an explicit looper, so it runs on the looper of the thread that constructs the
     * fragment. Parsing and adapter changes happen there rather than on OkHttp's thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FAILURE:
                    // For example, a failed claim arrives as what 0 with arg1 3 and frees the
                    // claim lock. A failed list load arrives with arg1 0 and changes nothing.
                    if (msg.arg1 == MSG_CLAIM) claiming = false;
                    break;
                case MSG_REFRESH: // 刷新
                    handleTaskList((String) msg.obj, true);
                    break;
                case MSG_LOAD_MORE: // 加载更多
                    handleTaskList((String) msg.obj, false);
                    break;
                case MSG_CLAIM:    // 领取积分结果
                    handleClaimResult((String) msg.obj);
                    break;
            }
            // Returning false also runs the Handler's own handleMessage, which is empty for a
            // plain Handler.
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_task;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            taskType = bundle.getInt(TASK_TYPE_KEY);
        }
        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new IntegralTaskAdapter(null);
        mRecyclerView.setAdapter(adapter);
        // Type 1 gets no load-more listener, so it is only ever fetched as page 1.
        if (taskType == 2) { // 已完成的任务开启加载更多
            adapter.setOnLoadMoreListener(this, mRecyclerView);
        }
        adapter.setOnItemChildClickListener(this);
    }

    public static MineTaskFragment newInstance(int taskType) {
        MineTaskFragment fragment = new MineTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TASK_TYPE_KEY, taskType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // Each time the page becomes visible it reloads from page 1 and replaces the rows.
        page = 1;
        rows = DEFAULT_PAGE_SIZE;
        loadTaskList(MSG_REFRESH);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows hold a null bean, so taps on them do nothing. Only type 1 reacts to taps.
        IntegralTaskModel.DataBean.IntegralTaskBean bean = taskList.get(position).getIntegralTaskBean();
        if (taskType == 1 && bean != null) {
            if (bean.isFinish()) { // 领取积分
                if (claiming) return; // 防止连续重复点击
                // Saved for handleClaimResult. The claiming flag keeps it from being overwritten
                // until the claim result or a claim failure arrives.
                clickedPosition = position;
                claiming = true;
                claimIntegral(bean);
            } else {
                handleRedirect(bean);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and handleTaskList appends the result.
        page++;
        loadTaskList(MSG_LOAD_MORE);
    }

    private void loadTaskList(final int msgType) {
        // TreeMap sends the parameters in key order: customerId, page, rows, type.
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("customerId", customerId);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("type", taskType);
        HttpClientUtils.request("/api/signIntegral/v2.5/myIntegralTaskList", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_FAILURE);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                // msgType decides whether the handler replaces the rows or appends them.
                handler.obtainMessage(msgType, httpResponse.body().string()).sendToTarget();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IntegralListener, or this cast throws
        // ClassCastException on attach.
        listener = (IntegralListener) context;
    }

    /**
     * 处理跳页
     */
    private void handleRedirect(IntegralTaskModel.DataBean.IntegralTaskBean itemBean) {
        // Redirect types 1 to 9 open the matching screen, and 7 and 8 just go back. Any other
        // value does nothing.
        switch (itemBean.getRedirectType()) {
            case 1: // 完善个人信息
                PersonalDataActivity.start(getActivity());
                break;
            case 2:
            case 3:
                MemberActivity.startVipPage(activity, 10);
                break;
            case 4:
                MemberActivity.startMemberCentre(activity, 4, 10);
                break;
            case 5:
                MemberActivity.startMemberCentre(activity, 5, 10);
                break;
            case 6:
                MemberActivity.startMemberCentre(activity, 6, 10);
                break;
            case 7:
            case 8:
                getActivity().onBackPressed();
                break;
            case 9:   // 邀请好友
                startActivity(new Intent(context, InviteActivity.class));
                break;
        }
    }

    /**
     * 领取积分
     */
    private void claimIntegral(IntegralTaskModel.DataBean.IntegralTaskBean itemBean) {
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("customerId", customerId);
        // ruleType here is the label handleTaskList wrote into the bean, not the value parsed from
        // the server.
        paramsMap.put("integralSourceId", itemBean.getIntegralSourceId());
        paramsMap.put("ruleType", itemBean.getRuleType());
        paramsMap.put("integralSourceDetailId", itemBean.getIntegralSourceDetailId());

        HttpClientUtils.request("/api/signIntegral/v2.5/getIntegral", paramsMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // arg1 marks this as a claim failure so the handler clears claiming.
                handler.obtainMessage(MSG_FAILURE, MSG_CLAIM, 0).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                handler.obtainMessage(MSG_CLAIM, httpResponse.body().string()).sendToTarget();
            }
        });
    }

    /**
     * 处理领取积分结果
     */
    private void handleClaimResult(String result) {
        LogUtils.e("-------- " + result);
        ReceiveIntegralModel model = GsonUtil.fromJson(result, ReceiveIntegralModel.class);
        // Only code 200 changes the list. claiming is released in every case at the end.
        if (model.getCode() == 200) {
            // Read before the row is removed or replaced, so the listener gets the claimed task's
            // direction and amount.
            IntegralTaskModel.DataBean.IntegralTaskBean claimed = taskList.get(clickedPosition).getIntegralTaskBean();
            if (listener != null) {
                listener.onTaskCompleted();
                if (claimed != null) {
                    listener.onIntegralChanged(claimed.getDirection(), (int) claimed.getIntegralChange());
                }
            }
            // No data drops the row from both adapter and taskList. Otherwise the returned bean
            // replaces it as a view-type-2 row.
            if (model.getData() == null) {
                adapter.remove(clickedPosition);
                taskList.remove(clickedPosition);
            } else {
                IntegralTaskEntity entity = new IntegralTaskEntity(model.getData(), "", 2);
                adapter.setData(clickedPosition, entity);
                taskList.set(clickedPosition, entity);
            }
        }
        claiming = false;
    }

    /**
     * 解析任务列表数据
     */
    private void handleTaskList(String data, boolean refresh) {
        IntegralTaskModel model = GsonUtil.fromJson(data, IntegralTaskModel.class);

        // A non-200 code leaves the rows and taskList unchanged.
        if (model.getCode() != 200) return;
        List<IntegralTaskEntity> temp = new ArrayList<>();
        // View types: 1 header, 2 novice task, 3 growth task, 4 finished task. For example, 2
        // novice and 3 growth tasks give 7 rows: header, 2 tasks, header, 3 tasks.
        if (taskType == 1) {
            List<IntegralTaskModel.DataBean.IntegralTaskBean> greenInts = model.getData().getGreenhandList();
            List<IntegralTaskModel.DataBean.IntegralTaskBean> growInts = model.getData().getGrowList();
            if (greenInts != null && !greenInts.isEmpty()) {
                temp.add(new IntegralTaskEntity(null, "新手任务", 1));
                for (IntegralTaskModel.DataBean.IntegralTaskBean itemBean : greenInts) {
                    // Overwrites the bean's rule type with this label, which claimIntegral later
                    // sends.
                    itemBean.setRuleType("新手任务");
                    temp.add(new IntegralTaskEntity(itemBean, "", 2));
                }
            }
            if (growInts != null && !growInts.isEmpty()) {
                temp.add(new IntegralTaskEntity(null, "成长任务", 1));
                for (IntegralTaskModel.DataBean.IntegralTaskBean itemBean : growInts) {
                    itemBean.setRuleType("成长型任务");
                    temp.add(new IntegralTaskEntity(itemBean, "", 3));
                }
            }
        } else {
            List<IntegralTaskModel.DataBean.IntegralTaskBean> finishTasks = model.getData().getFinishList();
            if (finishTasks != null && !finishTasks.isEmpty()) {
                for (IntegralTaskModel.DataBean.IntegralTaskBean itemBean : finishTasks) {
                    temp.add(new IntegralTaskEntity(itemBean, "", 4));
                }
            }
        }

        // A refresh clears taskList and replaces the adapter data, while a load-more appends to
        // it.
        if (refresh) {
            taskList.clear();
            adapter.setNewData(temp);
        } else {
            adapter.addData(temp);
        }
        // 判断加载更多状态
        if (temp.size() < DEFAULT_PAGE_SIZE) {
            adapter.loadMoreEnd(refresh); // 一页数据小于默认，则置为没有更多
        } else {
            // Header rows count toward temp.size, so the 7-row example above ends load-more, while
            // a page of 10 finished tasks keeps it open.
            adapter.loadMoreComplete();
        }

        // Done after the adapter update, so taskList again lines up with adapter positions.
        taskList.addAll(temp);
    }

    /**
     * Implemented by the host activity. onTaskCompleted is called before onIntegralChanged, which
     * gets the task's direction and its change cast to int.
     */
    public interface IntegralListener {
        void onTaskCompleted();

        void onIntegralChanged(String direction, int change);
    }

}
