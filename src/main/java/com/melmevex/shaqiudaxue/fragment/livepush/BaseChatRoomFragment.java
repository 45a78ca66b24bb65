/*
 * Shared base for live chat room fragments. setupViews copies the signed-in user's name, icon and
 * id. onViewCreated then builds a LivePushHelper for roomId, registers this fragment as its
 * listener and calls onRoomReady. Text and images both go to one chat record endpoint, and only
 * when a name and icon are known. After the server confirms, the subclass's onChatSent runs on the
 * UI thread with a right-side message. Image picking checks the storage permission, opens a picker
 * and passes the resolved file path to onImageSelected.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.base.BaseFragment;
import com.melmevex.shaqiudaxue.entity.MessageEntity;
import com.melmevex.shaqiudaxue.model.BaseModel;
import com.melmevex.shaqiudaxue.fragment.livepush.helper.LivePushHelper;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.BitmapUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.PromptDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 公共的聊天室代码
 */
public abstract class BaseChatRoomFragment extends BaseFragment implements LivePushHelper.LivePushListener {
  public static final String ROOM_ID_KEY = "room_id";
  public static final String LIVE_TAG = "vvvv";
  /**
   * Matched in onActivityResult; the permission request uses its own code, 100.
   */
  private static final int REQUEST_CODE_PICK_IMAGE = 111;
  public LivePushHelper chatPresenter;
  /**
   * Given to LivePushHelper in onViewCreated, so it must be set before the view is created; later
   * changes do not reach the helper.
   */
  public String roomId;
  /**
   * customerName, headIcon and customerId are filled in setupViews and stay null or 0 when no user
   * data is stored.
   */
  public String customerName;
  public String headIcon;
  public int customerId;


  public void sendRoomMessage(String msg) {
    handleRoomMessage(msg);
  }

  public boolean isMessageAllowed(String memberId) {
    return false;
  }

  /**
   * Returns a new mutable list holding just the one message.
   */
  public List<String> wrapInList(String msg) {
    List<String> msgs = new ArrayList<>();
    msgs.add(msg);
    return msgs;
  }

  protected void onMessageListReceived(String id, List<String> stringList) {

  }

  public void onRoomReady() {

  }

  public abstract void loadRoomData();

  @Override
  public void setupViews() {
    super.setupViews();
    UserDataModel.DataBean userData = UserUtils.getUserData(context);
    // Without user data the fields keep their defaults, so sendChatText and checkLoginBeforeImage
    // refuse with a "未登录" toast.
    if (userData != null) {
      headIcon = userData.getHeadIcon();
      customerName = userData.getCustomerName();
      customerId = userData.getId();
    }
  }

  private void handleRoomMessage(String msg) {
  }

  public void requestImagePick() {
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    if (hasPermissions(permissions)) {
      openImagePicker();
    } else {
      requestPermissions(permissions, 100);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The picker opens only for request 100 when the first permission was granted; a denial or an
    // empty result does nothing.
    if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      openImagePicker();
    }
  }

  private void openImagePicker() {
    Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
    getAlbum.setType("image/*");
    startActivityForResult(getAlbum, REQUEST_CODE_PICK_IMAGE);
  }

  private void uploadChatImage(String chatId, String path) {
    Map<String, Object> params = new HashMap<>();
    params.put("customerId", customerId);
    params.put("courseChatId", chatId);
    // Uses the same endpoint as text, sending the file as the multipart field "imgStream". The
    // echoed message carries the local path, so the sender's own copy shows the local file.
    HttpClientUtils.uploadFile("/api/course/v2.7/insertLiveCourseChantRecord", new File(path), "imgStream", params, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        ToastUtils.showShort("网络异常");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        onSendResponse(response, chatId, new MessageEntity(MessageEntity.RIGHT, customerName, headIcon, null, path));
      }
    });
  }

  private void sendChatMessage(String chatId, String msg) {
    Map<String, Object> params = new HashMap<>();
    params.put("customerId", customerId);
    params.put("courseChatId", chatId);
    params.put("content", msg);
    HttpClientUtils.sendRequest("/api/course/v2.7/insertLiveCourseChantRecord", params, this, new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        ToastUtils.showShort("网络异常");
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // The echoed message has text and no image path.
        onSendResponse(response, chatId, new MessageEntity(MessageEntity.RIGHT, customerName, headIcon, msg, null));
      }
    });
  }

  /**
   * Once the server has stored a message, it joins the room's list on the UI thread.
   */
  private void onSendResponse(Response response, String chatId, MessageEntity sent) throws IOException {
    // Success needs both HTTP 200 and a body code of 200. Reading the body with string() consumes
    // and closes it, and the else branch closes the response itself.
    if (response.code() == 200 && GsonUtil.fromJson(response.body().string(), BaseModel.class).getCode() == 200) {
      Activity activity = getActivity();
      // A fragment already detached from its activity drops the confirmed message.
      if (activity != null) {
        activity.runOnUiThread(() -> onChatSent(chatId, sent));
      }
    } else {
      response.close();
    }
  }

  /**
   * Package-private, so only subclasses in this package can implement it.
   */
  abstract void onChatSent(String chatId, MessageEntity message);

  /**
   * 检查是否登录
   */
  public void checkLoginBeforeImage(String chatId, String path) {
    // Both name and icon must be non-empty, and StringUtils.isEmpty treats null as empty.
    if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(headIcon)) {
      ToastUtils.showShort("未登录");
      return;
    }
    uploadChatImage(chatId, path);
  }

  public void sendChatText(String chatId, String msg) {
    if (StringUtils.isEmpty(customerName) || StringUtils.isEmpty(headIcon)) {
      ToastUtils.showShort("未登录");
      return;
    }
    sendChatMessage(chatId, msg);
  }

  public void showMuteDialog(String groupId) {
    PromptDialog promptDialog = new PromptDialog(context);
    promptDialog.setPositiveButton("禁言", v -> promptDialog.dismiss());
    promptDialog.setNegativeButton("取消", v -> promptDialog.dismiss());
    promptDialog.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
      // Runs only for the picker's request code with a non-null intent; the picked content URI is
      // turned into a file path.
      String filePath = BitmapUtils.getFilePath(context, data.getData());
      onImageSelected(filePath);
    }
  }

  abstract void onImageSelected(String filePath);

  public void animateValue(int endValue, int duration, ValueAnimator.AnimatorUpdateListener updateListener) {
    // Each call starts a new animator, and this class keeps no reference to it.
    ValueAnimator animator = ValueAnimator.ofInt(endValue);
    animator.addUpdateListener(updateListener);
    animator.setDuration(duration);
    animator.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseChatClient();
    releaseResources();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The hosting context must be an Activity for this cast.
    chatPresenter = new LivePushHelper((Activity) context, roomId);
    chatPresenter.setListener(this);
    // Called after the listener is set, so subclasses can use chatPresenter from onRoomReady.
    onRoomReady();
  }

  private void unregisterReceivers() {
  }

  private void releaseChatClient() {
  }

  private void releaseResources() {
  }
}
