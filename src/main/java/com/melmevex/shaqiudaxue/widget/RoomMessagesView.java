/*
 * Hosts a chat message list under a two-tab header, with a tap-to-type label that opens a
 * SendMessagePopup for input. Messages live in two lists, one per tab. addMessages appends to one
 * of them, and refreshTabState hands the adapter the list of the selected tab and scrolls to its
 * last item. showInput creates the popup, the keyboard listener and the tabs; until then, the
 * keyboard and popup methods do nothing because they check for a null popup. Popup events (text
 * changes, send, image button) go to the label and to the MessageListener set through
 * setOnViewListener.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.LiveChatRoomPlayerAdapter;
import com.melmevex.shaqiudaxue.entity.MessageEntity;
import com.melmevex.shaqiudaxue.entity.TabEntity;
import com.melmevex.shaqiudaxue.utils.SoftKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomMessagesView extends FrameLayout implements View.OnClickListener, LivePushMessageLayout.MessageListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnTabSelectListener {
    private RecyclerView recyclerView;
    private TextView messageView;
    private CommonTabLayout tabLayout;
    private SendMessagePopup inputPopup;
    private MessageListener viewListener;
    private String roomTitle;
    private String roomSubtitle;
    /**
     * Flag passed along with every sent message and with image selection; tab selection and
     * setRecordMessage set it.
     */
    private boolean recording;
    /** The records of the secondary room (互动区, tab 0) and of the primary one (主讲区, tab 1). */
    private final List<MessageEntity> talkMessages = new ArrayList<>(), mainMessages = new ArrayList<>();
    /**
     * Starts with no data; refreshTabState hands it one of the two message lists through
     * setNewData.
     */
    private final LiveChatRoomPlayerAdapter adapter = new LiveChatRoomPlayerAdapter(null);

    public RoomMessagesView(@NonNull Context context) {
        this(context, null);
    }

    public RoomMessagesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMessagesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Filled by setupTabs from the three parallel arrays below, which are indexed by tab position
     * and must be as long as tabTitles.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private String[] tabTitles = {"互动区", "主讲区"};
    private int[] selectedTabIcons = {R.mipmap.logo, R.mipmap.logo};
    private int[] unselectedTabIcons = {R.mipmap.logo, R.mipmap.logo};

    /**
     * Attaches only when the context is an Activity; every showInput call makes another attach
     * call.
     */
    private void setupKeyboardListener() {
        if (getContext() instanceof Activity) {
            SoftKeyboardHelper.attach((Activity) getContext(), new SoftKeyboardHelper.KeyboardHeightListener() {
                @Override
                public void onKeyboardOpen(int height) {
                    // The popup appears at the keyboard's height only while the soft key
                    // listener is enabled. onInputClick re-enables it.
                    if (softKeyListenerEnabled && inputPopup != null) {
                        inputPopup.showAtBottom(height);
                    }
                }

                @Override
                public void onKeyboardClose(int height) {
                    // Closing the keyboard dismisses the popup, and the popup's dismiss override
                    // also hides the keyboard.
                    if (inputPopup != null && inputPopup.isShowing()) {
                        inputPopup.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item taps only show a toast while recording is set; otherwise they are ignored.
        if (recording) {
            ToastUtils.showShort("无权限禁言");
        }
    }

    @Override
    public void onTabReselect(int adapterPosition) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public interface MessageListener {

        void onTextSubmitted(String text);

        /**
         * 当有信息输出时
         */
        void onMessageSent(String message, boolean recording);

        void onRecordToggled(boolean recording);

        void onContentPrepared(View dialog, String inputContent);
    }

    /**
     * Re-enables the soft key listener before opening the keyboard, so the onKeyboardOpen callback
     * shows the popup.
     */
    private void onInputClick() {
        setSoftKeyListener(true);
        showKeyboard();
    }

    /**
     * Inflates room_message directly into this FrameLayout and wires label clicks and adapter item
     * callbacks; the tabs are filled later by setupTabs.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.room_message, this);
        recyclerView = view.findViewById(R.id.recycler_view);
        messageView = view.findViewById(R.id.tv_message);
        tabLayout = view.findViewById(R.id.common_tab_layout);
        messageView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Clears the entries first so repeated showInput calls don't duplicate tabs, then selects tab
     * 0.
     */
    private void setupTabs() {
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], unselectedTabIcons[i], selectedTabIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }

    public void dismissPopup() {
        if (inputPopup != null && inputPopup.isShowing()) {
            inputPopup.dismiss();
        }
    }

    public void hideKeyboard() {
        if (inputPopup != null) {
            KeyboardUtils.hideSoftInput(inputPopup.getInputEditText());
        }
    }

    /**
     * Each call creates a new popup and replaces the old reference; the popup hides the keyboard
     * before dismissing itself.
     */
    public void showInput(String roomTitle, String roomSubtitle) {
        this.roomTitle = roomTitle;
        this.roomSubtitle = roomSubtitle;
        setupKeyboardListener();
        inputPopup = new SendMessagePopup(getContext()) {
            @Override
            public void dismiss() {
                RoomMessagesView.this.hideKeyboard();
                super.dismiss();
            }
        };
        inputPopup.setListener(this);
        setupTabs();
    }

    public void getCurrentTabIndex() {
        tabLayout.getCurrentTab();
    }

    public void refreshTabState() {
        getCurrentTabIndex();
        // Tab 0 shows talkMessages; any other tab shows mainMessages.
        List<MessageEntity> shown = tabLayout.getCurrentTab() == 0 ? talkMessages : mainMessages;
        adapter.setNewData(shown);
        // Scrolls to the newest message only when there is one, since an empty list would give
        // position -1.
        if (!shown.isEmpty()) {
            recyclerView.scrollToPosition(shown.size() - 1);
        }
    }

    /**
     * Adds messages to the primary room's list (main) or the secondary one's.
     */
    public void addMessages(boolean main, List<MessageEntity> messages) {
        (main ? mainMessages : talkMessages).addAll(messages);
        // Refreshes after every append, even when the appended list belongs to the tab that is not
        // shown.
        refreshTabState();
    }

    /**
     * Moves focus to the popup's edit field before asking for the soft input, so the keyboard
     * targets that field.
     */
    public void showKeyboard() {
        if (inputPopup != null) {
            inputPopup.getInputEditText().requestFocus();
            inputPopup.getInputEditText().requestFocusFromTouch();
            KeyboardUtils.showSoftInput(inputPopup.getInputEditText());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_message: {
                //打开输入窗口
                onInputClick();
                break;
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty text restores the "说些什么" placeholder on the label.
        if (s.length() != 0) {
            messageView.setText(s);
        } else {
            messageView.setText("说些什么");
        }
    }

    /**
     * The keyboard is hidden only when a listener exists to receive the message.
     */
    @Override
    public void sendMessage(String text) {
        if (viewListener != null) {
            viewListener.onMessageSent(text, recording);
            //发送后隐藏键盘
            hideKeyboard();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Any tab but the first (主讲区) counts as recording.
        this.recording = position != 0;
        // Swaps the list to the selected tab's messages.
        refreshTabState();
    }

    public void setOnViewListener(MessageListener chatRoomListener) {
        this.viewListener = chatRoomListener;
    }

    public void setRecordMessage(boolean recording) {
        // Refreshes only when the flag actually changes.
        if (recording != this.recording) {
            this.recording = recording;
            refreshTabState();
        }
    }

    //键盘控制
    private boolean softKeyListenerEnabled = true;

    /**
     * While false, the keyboard opening does not show the popup.
     */
    public void setSoftKeyListener(boolean enable) {
        this.softKeyListenerEnabled = enable;
    }

    /**
     * Reports the current recording flag through onRecordToggled without changing it.
     */
    @Override
    public void onSelectImage() {
        if (viewListener != null) {
            viewListener.onRecordToggled(recording);
        }
    }
}
