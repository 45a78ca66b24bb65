/*
 * Shows one live chat room's message list and send bar for a push-stream player screen, routing
 * sends by two flags taken from the arguments. newInstance packs the room IDs and flags into the
 * arguments, and setupViews reads them back. initData sets up the send bar and requests roomId's
 * chat records; the OkHttp callback posts the body to the Handler, so parseRecords runs on the
 * Handler's looper. onRoomReady builds the RecyclerView and adapter on the UI thread and then sets
 * ready. Echoed sends, list updates and retries all end in loadRoomData, which scrolls to the
 * newest item.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.ImageTransitionActivity;
import com.melmevex.shaqiudaxue.adapter.personal.LiveChatRoomPlayerAdapter;
import com.melmevex.shaqiudaxue.entity.MessageEntity;
import com.melmevex.shaqiudaxue.fragment.livepush.helper.LivePushHelper;
import com.melmevex.shaqiudaxue.model.home.LiveMessageRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.SoftKeyboardHelper;
import com.melmevex.shaqiudaxue.widget.LivePushMessageLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class BaseLivePushPlayerFragment extends BaseChatRoomFragment implements LivePushHelper.LivePushListener,
        LivePushMessageLayout.MessageListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * BaseLivePushPlayerFragment_ViewBinding fills these three views with required lookups, so any
     * layout returned by getLayoutId, including a subclass's, must contain recycler_view, et_msg
     * and fl_send.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mMsgRecycler;

    @BindView(R.id.et_msg)
    EditText etSendMsg;

    @BindView(R.id.fl_send)
    LivePushMessageLayout msgLayout;
    /**
     * Set on the UI thread only after initRecycler has created chatAdapter; onRetry checks it, so
     * a retry never scrolls before an adapter exists.
     */
    protected boolean ready;

    private LiveChatRoomPlayerAdapter chatAdapter;
    private static final int MSG_RECORDS_LOADED = 1;
    /**
     * parseRecords clears and refills this list before handing it to the adapter, so each records
     * load replaces the earlier entries instead of adding to them.
     */
    private List<MessageEntity> messages = new ArrayList<>();
    /**
     * Receives record bodies posted from the OkHttp callback thread and runs handleMessage on the
     * looper of the thread that built the fragment.
     */
    private Handler handler = new Handler(this::handleMessage);
    /**
     * Read from the arguments in setupViews; chatAdmin also sends to otherRoomId, while
     * keynoteArea without chatAdmin hides the send bar and refuses sends.
     */
    private boolean keynoteArea;
    private boolean chatAdmin;
    private String otherRoomId;

    /**
     * Keys shared by newInstance and setupViews; the room ID itself is stored under the literal
     * key room_id.
     */
    public static final String OTHER_ROOM_ID_KEY = "other_room_id";
    public static final String IS_KEYNOTE_AREA_KEY = "is_keynote_area";
    public static final String IS_CHAT_ADMIN_KEY = "is_chat_admin";


    /**
     * Only MSG_RECORDS_LOADED is handled; its obj is the raw response body string that
     * loadChatRecords put there.
     */
    private boolean handleMessage(Message message) {
        if (message.what == MSG_RECORDS_LOADED) {
            parseRecords((String) message.obj);
        }
        return false;
    }

    /**
     * 加载互动记录
     *
     * @param courseChatId 房间id
     */
    private void loadChatRecords(String courseChatId) {
        // Sends page 1 with rows set to 10, the same query that LiveAudienceFragment.loadRecords
        // sends for each of its rooms.
        Map<String, Object> params = new HashMap<>();
        params.put("courseChatId", courseChatId);
        params.put("page", 1);
        params.put("rows", 10);
        HttpClientUtils.post("/api/course/v2.7/getLiveCourseChantRecord", params,
                BaseLivePushPlayerFragment.this, new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException e) {

                    }

                    @Override
                    public void onResponse(Call httpCall, Response response) throws IOException {
                        // Only a 200 status posts the body, and reading it with string() also
                        // closes it; any other status closes the response directly and leaves the
                        // list unchanged.
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_RECORDS_LOADED, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    private void parseRecords(String response) {
        // A non-200 code in the JSON leaves everything as it was; with 200 the list is cleared
        // first, and the adapter gets new data and a scroll only when records is non-empty.
        LiveMessageRecordModel model = GsonUtil.fromJson(response, LiveMessageRecordModel.class);
        if (model.getCode() != 200) {
            return;
        }
        messages.clear();
        List<LiveMessageRecordModel.DataBean> records = model.getData();
        if (records != null && !records.isEmpty()) {
            for (LiveMessageRecordModel.DataBean record : records) {
                // fromRecord also receives customerId from the base class.
                messages.add(MessageEntity.fromRecord(record, customerId));
            }
            chatAdapter.setNewData(messages);
            loadRoomData();
        }
    }

    /**
     * The boolean flags read back as false when absent, so newInstance is the only place where
     * admin or keynote mode is switched on.
     */
    public static BaseLivePushPlayerFragment newInstance(String roomId, String otherRoomId, boolean keynoteArea, boolean chatAdmin) {
        BaseLivePushPlayerFragment fragment = new BaseLivePushPlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString(OTHER_ROOM_ID_KEY, otherRoomId);
        bundle.putBoolean(IS_KEYNOTE_AREA_KEY, keynoteArea);
        bundle.putBoolean(IS_CHAT_ADMIN_KEY, chatAdmin);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Below LOLLIPOP the tap is ignored; the cast requires context to be an Activity.
     */
    private void openImagePreview(View view, String url) {
        // 共享元素转场需要 API 21 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImageTransitionActivity.startWithTransition((Activity) context, view, url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive_zone;
    }

    /**
     * If there are no arguments, the fields keep their defaults: otherRoomId stays null and both
     * flags stay false.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            roomId = arguments.getString("room_id");
            keynoteArea = arguments.getBoolean(IS_KEYNOTE_AREA_KEY);
            chatAdmin = arguments.getBoolean(IS_CHAT_ADMIN_KEY);
            otherRoomId = arguments.getString(OTHER_ROOM_ID_KEY);
        }
    }

    /**
     * Sets the send bar from the flags, then requests roomId's latest records.
     */
    @Override
    public void initData() {
        super.initData();
        updateMessageLayout();
        loadChatRecords(roomId);
    }

    /**
     * Example: keynoteArea=true and chatAdmin=false hide the bar; chatAdmin=true shows the bar and
     * the image picker; any other combination shows the bar without the picker.
     */
    private void updateMessageLayout() {
        if (keynoteArea && !chatAdmin) {
            msgLayout.setVisibility(View.GONE);
        } else {
            msgLayout.setVisibility(View.VISIBLE);
        }
        if (chatAdmin) {
            msgLayout.setSelectImageVisible(View.VISIBLE);
        } else {
            msgLayout.setSelectImageVisible(View.GONE);
        }
        // Registers this fragment as the bar's MessageListener.
        msgLayout.setListener(this);
    }


    /**
     * Uses the same routing as sendMessage: an admin's image goes through checkLoginBeforeImage
     * once for each room, a regular user's image goes to roomId only, and a keynote non-admin gets
     * the no-permission toast.
     */
    @Override
    void onImageSelected(String url) {
        if (chatAdmin) {
            checkLoginBeforeImage(roomId, url);
            checkLoginBeforeImage(otherRoomId, url);
        } else {
            if (!keynoteArea) {//非大咖 发送自己的直播间
                checkLoginBeforeImage(roomId, url);
            } else {
                ToastUtils.showShort("没有该聊天室权限！！！");
            }
        }
    }

    @Override
    public void onTextCopied(String text) {

    }

    @Override
    public void onShare(String title, String content, String imageUrl) {

    }

    /**
     * The work touches views, so it is posted to the UI thread; initRecycler must run before
     * loadRoomData, which reads chatAdapter, and ready is set last.
     */
    @Override
    public void onRoomReady() {
        super.onRoomReady();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initRecycler();
                loadRoomData();
                ready = true;
            }
        });
    }

    /**
     * Creates a new adapter that starts with no data and sends its item-child clicks to
     * onItemChildClick.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mMsgRecycler.setLayoutManager(layoutManager);
        chatAdapter = new LiveChatRoomPlayerAdapter(null);
        chatAdapter.setOnItemChildClickListener(this);

        mMsgRecycler.setAdapter(chatAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (chatAdmin) {

                } else {

                }
                break;


            // Opens a preview of the tapped item's image URL and uses the tapped view as the
            // shared element for the transition.
            case R.id.iv_see_img:
                MessageEntity item = (MessageEntity) adapter.getItem(position);
                openImagePreview(view, item.getImgUrl());
                break;
        }
    }

    /**
     * Loads nothing: on the UI thread it scrolls to the last item, and does nothing when the
     * adapter is empty. Example: with 12 messages it scrolls to position 11.
     */
    @Override
    public void loadRoomData() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!chatAdapter.getData().isEmpty()) {
                    mMsgRecycler.scrollToPosition(chatAdapter.getData().size() - 1);
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * A retry before onRoomReady is ignored, because there is no adapter to scroll yet.
     */
    @Override
    public void onRetry() {
        if (ready) {
            loadRoomData();
        }
    }

    /**
     * Example: chatAdmin=false with keynoteArea=true shows the no-permission toast and sends
     * nothing; chatAdmin=false with keynoteArea=false sends to roomId only.
     */
    @Override
    public void sendMessage(String content) {
        if (chatAdmin) {//大咖 向两边窗口发送
            sendChatText(roomId, content);
            sendChatText(otherRoomId, content);
        } else {
            if (!keynoteArea) {//非大咖 发送自己的直播间
                sendChatText(roomId, content);
            } else {
                ToastUtils.showShort("没有该聊天室权限！！！");
            }
        }
    }

    /**
     * The echo is added as a one-item list and then scrolled into view.
     */
    @Override
    void onChatSent(String chatId, MessageEntity message) {
        // Only this fragment's room is shown here; an admin's copy to otherRoomId shows in that room's list.
        if (chatId.equals(roomId)) {
            chatAdapter.addData(Collections.singletonList(message));
            loadRoomData();
        }
    }

    /**
     * Closing just scrolls back to the newest message.
     */
    @Override
    public void onClose() {
        loadRoomData();
    }

    @Override
    public void onSelectImage() {
        requestImagePick();
    }

    /**
     * Acts only when context is an Activity. Both handlers call animateValue with the keyboard
     * height and a duration argument of 300; on open the send bar's parent scrolls to the height
     * minus the animated value, and on close to the animated value itself.
     */
    private void observeKeyboard() {
        if (context instanceof Activity) {
            SoftKeyboardHelper.attach((Activity) context, new SoftKeyboardHelper.KeyboardHeightListener() {
                @Override
                public void onKeyboardOpen(int keyboardHeightInPx) {
                    ViewGroup parent = (ViewGroup) msgLayout.getParent();
                    animateValue(keyboardHeightInPx, 300, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int val = (int) animation.getAnimatedValue();
                            parent.scrollTo(0, keyboardHeightInPx - val);

                        }
                    });

                }

                @Override
                public void onKeyboardClose(int keyboardHeightInPx) {
                    ViewGroup parent = (ViewGroup) msgLayout.getParent();
                    animateValue(keyboardHeightInPx, 300, new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int val = (int) animation.getAnimatedValue();
                            parent.scrollTo(0, val);

                        }
                    });
                }
            });
        }
    }

    /**
     * A list update only scrolls back to the newest message.
     */
    @Override
    public void onMessageListUpdated() {
        loadRoomData();
    }

    /**
     * After the base view setup, roomId is passed to the base class's sendRoomMessage.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendRoomMessage(roomId);
    }


}
