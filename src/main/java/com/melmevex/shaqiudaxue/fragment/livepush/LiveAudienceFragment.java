/*
 * Shows two chat rooms, a primary and a secondary, in one RoomMessagesView for a live audience
 * screen. newInstance stores the chat list and the admin flag, and setupViews picks the room IDs
 * by chat type and makes the secondary ID the base class's roomId. initData requests records for
 * both rooms, and the Handler routes each reply by its message code to parseRecords for the
 * matching side. Sends, images and echoed messages are routed between the two IDs by chatAdmin and
 * speakAllowed, which onMessageSent and onRecordToggled update.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.ImageTransitionActivity;
import com.melmevex.shaqiudaxue.entity.MessageEntity;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.home.LiveMessageRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.widget.RoomMessagesView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class LiveAudienceFragment extends BaseChatRoomFragment implements RoomMessagesView.MessageListener {
    /**
     * Set from chats of type 1 and type 2; each stays null if no chat of that type is passed, and
     * if a type occurs twice the later entry wins.
     */
    private String primaryChatId;
    private String secondaryChatId;
    @BindView(R.id.room_message_view)
    RoomMessagesView roomMessagesView;
    /**
     * Holds the last value reported by onMessageSent or onRecordToggled; for a non-admin, false
     * sends to the secondary room and true refuses with a toast.
     */
    private boolean speakAllowed;

    /**
     * Uses the same literal as BaseLivePushPlayerFragment.IS_CHAT_ADMIN_KEY.
     */
    private static final String CHAT_ADMIN_KEY = "is_chat_admin";

    /**
     * The codes are 1 and 2 and are passed as loadRecords' what argument, which is how
     * handleMessage tells which room a reply belongs to.
     */
    private static final int MSG_RECORDS_LOADED = 1;
    private static final int MSG_OTHER_RECORDS_LOADED = 1 << 1;

    /**
     * Also runs the delayed pickImage scheduled by onRecordToggled.
     */
    private Handler handler = new Handler(this::handleMessage);
    private boolean chatAdmin;

    /**
     * MSG_RECORDS_LOADED goes to the primary side and MSG_OTHER_RECORDS_LOADED to the secondary
     * side; any other code is ignored.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_RECORDS_LOADED:
                parseRecords((String) message.obj, true);
                break;
            case MSG_OTHER_RECORDS_LOADED:
                parseRecords((String) message.obj, false);
                break;
        }
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_audience_em;
    }

    private void refreshView() {
        roomMessagesView.refreshTabState();
    }

    private void pickImage() {
        requestImagePick();
    }

    /**
     * 加载互动记录
     */
    private void loadRecords(String roomId, int what) {
        // The what code is carried through unchanged, so the replies for the two rooms can be told
        // apart whichever arrives first.
        Map<String, Object> params = new HashMap<>();
        params.put("courseChatId", roomId);
        params.put("page", 1);
        params.put("rows", 10);
        HttpClientUtils.post("/api/course/v2.7/getLiveCourseChantRecord", params,
                LiveAudienceFragment.this, new Callback() {
                    @Override
                    public void onFailure(Call httpCall, IOException e) {

                    }

                    @Override
                    public void onResponse(Call httpCall, Response response) throws IOException {
                        // string() reads and closes the body; any other status closes the
                        // response, and nothing is added.
                        if (response.code() == 200) {
                            handler.obtainMessage(what, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList.
     */
    public static LiveAudienceFragment newInstance(List<DetailsDataModel.DataBean.LiveCourseChatsBean> liveCourseChatsBeans, boolean chatAdmin) {
        LiveAudienceFragment fragment = new LiveAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_course_chats", (Serializable) liveCourseChatsBeans);
        bundle.putBoolean(CHAT_ADMIN_KEY, chatAdmin);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Builds a new list on each reply and passes it to addMessages; a non-200 code, null data or
     * empty data adds nothing.
     */
    private void parseRecords(String response, boolean isPrimary) {
        LiveMessageRecordModel model = GsonUtil.fromJson(response, LiveMessageRecordModel.class);
        if (model.getCode() != 200) {
            return;
        }
        List<LiveMessageRecordModel.DataBean> records = model.getData();
        if (records == null || records.isEmpty()) return;
        List<MessageEntity> messages = new ArrayList<>();
        for (LiveMessageRecordModel.DataBean record : records) {
            messages.add(MessageEntity.fromRecord(record, customerId));
        }
        roomMessagesView.addMessages(isPrimary, messages);
    }


    /**
     * Chat types other than 1 and 2 are ignored. Example: chats of type 1 with id A and type 2
     * with id B give primary A, secondary B, and roomId B.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            chatAdmin = arguments.getBoolean(CHAT_ADMIN_KEY);
            List<DetailsDataModel.DataBean.LiveCourseChatsBean> chatsBeans = (List<DetailsDataModel.DataBean.LiveCourseChatsBean>) arguments.getSerializable("live_course_chats");
            if (chatsBeans != null && !chatsBeans.isEmpty()) {
                for (DetailsDataModel.DataBean.LiveCourseChatsBean chat : chatsBeans) {
                    switch (chat.getType()) {
                        case 1://主聊天
                            primaryChatId = chat.getLiveCourseChatId();
                            break;
                        case 2://次级
                            secondaryChatId = chat.getLiveCourseChatId();
                            break;
                    }
                }
            }
            roomId = secondaryChatId;
        }
    }

    /**
     * showInput gets both IDs before the listener is set, and then both record requests go out;
     * their replies can return in either order.
     */
    @Override
    public void initData() {
        super.initData();
        roomMessagesView.showInput(primaryChatId, secondaryChatId);
        roomMessagesView.setOnViewListener(this);
        /*初始化几个房间的消息记录*/
        loadRecords(primaryChatId, MSG_RECORDS_LOADED);
        loadRecords(secondaryChatId, MSG_OTHER_RECORDS_LOADED);
    }


    /**
     * Only calls refreshTabState on the UI thread; records are loaded separately by loadRecords.
     */
    @Override
    public void loadRoomData() {
        getActivity().runOnUiThread(() -> refreshView());
    }

    /**
     * The message view becomes visible only once the room is ready, and is then refreshed on the
     * UI thread.
     */
    @Override
    public void onRoomReady() {
        super.onRoomReady();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                roomMessagesView.setVisibility(View.VISIBLE);
                loadRoomData();
            }
        });
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onRetry() {
        roomMessagesView.refreshTabState();
    }


    @Override
    public void onClose() {
        roomMessagesView.refreshTabState();
    }

    /**
     * speakAllowed is stored before routing, so a later onImageSelected uses the same value.
     * Example: a non-admin with speakAllowed=false sends to the secondary room, and with true gets
     * the no-permission toast.
     */
    @Override
    public void onMessageSent(String msg, boolean speakAllowed) {
        this.speakAllowed = speakAllowed;
        if (chatAdmin) {//大咖 向两边窗口发送
            sendChatText(primaryChatId, msg);
            sendChatText(secondaryChatId, msg);
        } else {
            if (!speakAllowed) {//次级房间
                sendChatText(secondaryChatId, msg);
            } else {
                ToastUtils.showShort("没有该聊天室权限！！！");
            }
        }
    }

    /**
     * The echo goes to the primary side only when chatId equals primaryChatId; any other ID lands
     * on the secondary side.
     */
    @Override
    void onChatSent(String chatId, MessageEntity message) {
        roomMessagesView.addMessages(chatId.equals(primaryChatId), Collections.singletonList(message));
    }

    /**
     * selected is stored as speakAllowed, which later decides where onImageSelected sends the
     * picked image.
     */
    @Override
    public void onRecordToggled(boolean selected) {
        roomMessagesView.hideKeyboard();
        speakAllowed = selected;
        // The keyboard is hidden first. pickImage follows 200 ms later on the handler's
        // looper.
        handler.postDelayed(() -> pickImage(), 200);
    }

    /**
     * The cast requires context to be an Activity; the tapped view is used as the shared element.
     */
    @Override
    public void onContentPrepared(View from, String url) {
        ImageTransitionActivity.startWithTransition((Activity) context, from, url);
    }

    /**
     * Each time the screen resumes, any popup the view left open is dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        roomMessagesView.dismissPopup();
    }

    /**
     * Routes like onMessageSent, but reads the speakAllowed stored by the last onMessageSent or
     * onRecordToggled.
     */
    @Override
    void onImageSelected(String url) {
        if (chatAdmin) {
            checkLoginBeforeImage(primaryChatId, url);
            checkLoginBeforeImage(secondaryChatId, url);
        } else {
            if (!speakAllowed) {//游客 发送次级房间
                checkLoginBeforeImage(secondaryChatId, url);
            } else {
                ToastUtils.showShort("没有该聊天室权限！！！");
            }
        }
    }

    @Override
    public void onShare(String title, String content, String imageUrl) {

    }

    /**
     * Calls sendRoomMessage for each room, the primary room first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendRoomMessage(primaryChatId);
        sendRoomMessage(secondaryChatId);

    }

    @Override
    public void onMessageListUpdated() {
        roomMessagesView.refreshTabState();
    }

    @Override
    public void onTextCopied(String text) {

    }

    @Override
    public void onTextSubmitted(String text) {

    }

    /**
     * Forwards the focus flag to the view's setSoftKeyListener.
     */
    public void setSoftKeyEnabled(boolean hasFocus) {
        roomMessagesView.setSoftKeyListener(hasFocus);
    }


}
