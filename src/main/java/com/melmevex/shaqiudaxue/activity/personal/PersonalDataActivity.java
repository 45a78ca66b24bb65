/*
 * Lets the signed-in user edit their profile fields and avatar, saves them to the server, and
 * refreshes the locally stored user data. The fields are filled from UserDataStore when the screen
 * is created. The avatar comes from a camera capture or a gallery pick, each behind a permission
 * prompt, and comes back through onActivityResult into photoPath. Saving starts from a
 * confirmation dialog and sends either a multipart avatar upload or a plain edit request; OkHttp
 * callbacks post their results to messageHandler, which re-fetches the customer info, stores it
 * and closes the screen. currentDialog is shared by the save dialog and the photo dialog.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.PermissionUtils;
import com.melmevex.shaqiudaxue.utils.BitmapUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PersonalDataActivity extends CompatStatusBarActivity implements View.OnClickListener {
    /**
     * Set as the result in onCreate before any edit, so the caller receives 2 whenever this screen
     * closes, whether or not a save happened.
     */
    private static final int RESULT_CODE_CHANGED = 2;
    private static final int MSG_INFO_LOADED = 5;
    private static final String TAG = "PersonalDataActivity";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 1;
    private static final int REQUEST_PICK_IMAGE = 2;
    /**
     * Message "what" values for messageHandler: 3 and 5 carry a response JSON string in obj, and 4
     * carries nothing.
     */
    private static final int MSG_UPLOAD_SUCCESS = 3;
    private static final int MSG_UPLOAD_FAILED = 4;
    /**
     * Shared by the camera and storage requests, so the grant and deny callbacks tell them apart
     * by the permission list, not by this code.
     */
    private static final int REQUEST_PERMISSION_CODE = 11;
    private String[] cameraPermissions = {Manifest.permission.CAMERA};
    private String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private EditText phoneEdit, nameEdit, companyEdit, wechatEdit;
    private TextView birthdayText;
    private Button saveButton;
    private RelativeLayout changeAvatarLayout;
    private ImageView closeImage, loadingImage;
    private CircleImageView headPortrait;
    /**
     * Local file path of the newly chosen avatar; while it is null, saveUserData skips the upload
     * and sends only the edit request.
     */
    private String photoPath;
    /**
     * Target file of the latest camera launch, kept so onActivityResult can find the captured
     * image.
     */
    private String capturePath;
    /**
     * Stays null when no cached user data exists, which also switches off the page analytics in
     * onResume and onPause.
     */
    private UserDataModel.DataBean userData;
    /**
     * Whichever of the save or photo dialogs was shown last; onClick and the photo buttons dismiss
     * it through this field.
     */
    private AlertDialog currentDialog;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPLOAD_SUCCESS:
                    handleUploadResponse((String) msg.obj);
                    break;
                case MSG_UPLOAD_FAILED:
                    // Hides the spinner that onClick showed when the save started.
                    loadingImage.setVisibility(View.GONE);
                    Toast.makeText(PersonalDataActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    break;
                case MSG_INFO_LOADED:
                    handleCustomerInfo((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * If camera permission is missing, an explanatory dialog appears first; its confirm button
     * starts the system request, and a grant reaches onPermissionsGranted and then takePhoto. With
     * the permission already held, the camera opens at once.
     */
    private void checkCameraPermission() {
        if (!hasPermissions(cameraPermissions)) {
            PermissionUtils.showPermissionDialog(this, "是否同意获取设备的照相机权限，用于拍摄照片。", v -> {
                requestCameraPermission(v);
            }, null);
        } else {
            takePhoto();
        }
    }

    private String formatDate(Date date) {
        // Produces the same zero-padded year-month-day text that the birthday picker writes and
        // that saveUserData sends as birthday.
        @SuppressLint("SimpleDateFormat") DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the decor view's window token, so the keyboard closes whichever field has
            // focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void fillUserInfo() {
        UserDataModel model = UserDataStore.getUserDataModel(PersonalDataActivity.this);
        // With no cached data the fields stay blank and userData stays null.
        if (model.getData() == null) {
            return;
        }
        userData = model.getData();
        String avatar = userData.getHeadIcon();
        String linkMan = userData.getLinkMan();
        String customerName = userData.getCustomerName();
        String wxName = userData.getWxName();
        long birthday = userData.getBirthday();
        String companyName = userData.getCompanyName();
        if (!StringUtils.isEmpty(linkMan)) {
            phoneEdit.setText(linkMan);
        }
        if (!StringUtils.isEmpty(customerName)) {
            nameEdit.setText(customerName);
        }
        // A stored birthday of 0 epoch milliseconds counts as unset and leaves the placeholder
        // text.
        if (birthday != 0) {
            birthdayText.setText(formatDate(new Date(birthday)));
        }
        if (!StringUtils.isEmpty(companyName)) {
            companyEdit.setText(companyName);
        }
        if (!StringUtils.isEmpty(wxName)) {
            wechatEdit.setText(wxName);
        }
        // Only null is checked here, while the text fields above also skip empty strings.
        if (avatar != null) {
            Glide.with(PersonalDataActivity.this).load(avatar).into(headPortrait);
        }
    }

    // Checks for an 11-digit mainland mobile number
    public static boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // Each alternative fixes the first three digits and \d{8} adds eight more, so only
        // 11-digit strings can pass; for example, 139 followed by eight digits matches through
        // 13[0-9], while a string starting with 120 matches no prefix and fails.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * The View argument is unused; the signature fits the permission dialog's click lambda.
     */
    private void requestCameraPermission(View v) {
        ActivityCompat.requestPermissions(PersonalDataActivity.this, cameraPermissions, REQUEST_PERMISSION_CODE);
    }

    private void requestStoragePermission(View v) {
        ActivityCompat.requestPermissions(PersonalDataActivity.this, storagePermissions, REQUEST_PERMISSION_CODE);
    }

    /**
     * Only requestCode is passed on; the dialog and button arguments fit the button lambda.
     */
    private void openAppSettings(int requestCode, DialogInterface dialog, int which) {
        AppSettingsUtils.openAppSettings(this, requestCode);
    }

    /**
     * Receives the HTTP-200 body of either the avatar upload or the edit request. The JSON code
     * field is checked separately: anything other than 200 shows the server message, while 200
     * re-fetches the customer info, whose body reaches handleCustomerInfo through MSG_INFO_LOADED.
     */
    private void handleUploadResponse(String data) {
        SendDataModel sendDataModel = GsonUtil.fromJson(data, SendDataModel.class);
        if (sendDataModel.getCode() != 200) {
            loadingImage.setVisibility(View.GONE);
            ToastUtils.showShort(sendDataModel.getMsg());
        } else {
            // Reload the customer info so the stored user data is up to date
            Map<String, Object> params = new HashMap<>();
            params.put("customerId", UserUtils.getUserId(this));
            HttpClientUtils.post("/api/customer/v4.0/getCustomerInfo", params, this, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A network failure at this step gives the same failure toast as a failed
                    // save.
                    messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.code() == 200) {
                        // string() reads the body and closes it; the else branch closes the
                        // response itself so the connection is released.
                        messageHandler.obtainMessage(MSG_INFO_LOADED, response.body().string()).sendToTarget();
                    } else {
                        response.close();
                        messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                    }
                }
            });
        }

    }

    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    private void takePhoto() {
        // The file is only named here; the camera app writes the image into it.
        File tempImage = createTempImageFile(this);
        // Stored before the camera starts because the capture result carries no path.
        // onActivityResult copies it to photoPath, which saveUserData reads.
        capturePath = tempImage.getAbsolutePath();
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.melmevex.shaqiudaxue.provider", tempImage);
        } else {
            imageUri = Uri.fromFile(tempImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * Collects the form into request parameters and sends them. It returns early and hides the
     * spinner when there is no cached user data or the phone number is invalid; otherwise the
     * outcome arrives later through messageHandler.
     */
    private void saveUserData() {
        Map<String, Object> params = new HashMap<>();
        String nickName = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String birthday = birthdayText.getText().toString().trim();

        String wxname = wechatEdit.getText().toString().trim();
        String company = companyEdit.getText().toString().trim();

        // customerId comes from the stored user data; if that data is null, the save stops before
        // any request is made.
        UserDataModel.DataBean storedData = UserDataStore.getUserDataModel(this).getData();
        if (storedData == null) {
            loadingImage.setVisibility(View.GONE);
            showToast("保存失败");
            return;
        }
        params.put("customerId", storedData.getId());
        // An empty nickname or birthday is left out of the parameters entirely.
        if (!TextUtils.isEmpty(nickName))
            params.put("nickName", nickName);

        if (!TextUtils.isEmpty(birthday))
            params.put("birthday", birthday);

        // Trimmed EditText text is never null, so companyName is always sent, as an empty string
        // when the field is blank.
        if (company != null)
            params.put("companyName", company);

        if (!StringUtils.isEmpty(wxname)) {
            params.put("wxName", wxname);
        }

        // The phone number is optional and is checked only when entered; an invalid one stops the
        // save before any request.
        if (!TextUtils.isEmpty(phone)) {
            if (!isValidPhone(phone)) {
                showToast("手机号输入错误");
                loadingImage.setVisibility(View.GONE);
                return;
            }
            params.put("linkMan", phone);
        }

        // With a new avatar, two requests go out: the multipart upload, whose result drives the
        // UI, and editCustomer, whose response is closed unread. The code imposes no order between
        // them.
        if (photoPath != null) {
            // The image is sent as the form part headIconUrl, together with the same parameters.
            HttpClientUtils.uploadFile("/api/customer/v3.0/uploadHeadIconUrl", new File(photoPath), "headIconUrl", params, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.code() == 200) {
                        messageHandler.obtainMessage(MSG_UPLOAD_SUCCESS, response.body().string()).sendToTarget();
                    } else {
                        response.close();
                        messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                    }
                }
            });

            HttpClientUtils.post("/api/customer/v3.0/editCustomer", params, this, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    response.close();
                }
            });

        } else {
            // Without a new avatar, this edit request alone decides success or failure.
            HttpClientUtils.post("/api/customer/v3.0/editCustomer", params, this, new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    if (response.code() == 200) {
                        messageHandler.obtainMessage(MSG_UPLOAD_SUCCESS, response.body().string()).sendToTarget();
                    } else {
                        response.close();
                        messageHandler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                    }
                }
            });
        }


    }

    /**
     * Same flow as checkCameraPermission, using the storage permission and the gallery picker.
     */
    private void checkStoragePermission() {
        if (!hasPermissions(storagePermissions)) {
            PermissionUtils.showPermissionDialog(this, "是否同意获取设备的相册及文件权限，用于选择照片。", v -> {
                requestStoragePermission(v);
            }, null);
        } else {
            pickImageFromGallery();
        }
    }

    /**
     * Looks up the form views and routes the close, save, avatar and birthday clicks to onClick.
     */
    private void initView() {

        closeImage = findViewById(R.id.finish_personalData);
        headPortrait = findViewById(R.id.imageView_headPortrait_personalData);
        loadingImage = findViewById(R.id.loading_imageView_personalData);
        saveButton = findViewById(R.id.button_saveData);
        changeAvatarLayout = findViewById(R.id.layout_ChangeAvatar_personal_data);
        phoneEdit = findViewById(R.id.editText_phone_personalData);
        nameEdit = findViewById(R.id.editText_name_personalData);
        wechatEdit = findViewById(R.id.et_wechat);
        birthdayText = findViewById(R.id.textView_Birthday_personalData);
        companyEdit = findViewById(R.id.editText_corporateName_personalData);

        closeImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAvatarLayout.setOnClickListener(this);
        birthdayText.setOnClickListener(this);
    }

    /**
     * Builds a new builder whatever argument is passed. Both dialog buttons go to this activity's
     * onClick, where the save button starts saveUserData and either button dismisses
     * currentDialog.
     */
    private void showSaveDialog(AlertDialog.Builder alertDialog) {
        alertDialog = new AlertDialog.Builder(this, R.style.mDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_savedata_personaldata, null);
        Button noSave = dialogView.findViewById(R.id.noSaveData_dialog);
        Button save = dialogView.findViewById(R.id.savedata_dialog);
        noSave.setOnClickListener(this);
        save.setOnClickListener(this);

        currentDialog = alertDialog.setView(dialogView)
                .create();
        currentDialog.show();
    }

    private void showPhotoDialog(AlertDialog.Builder alertDialog) {
        alertDialog = new AlertDialog.Builder(this, R.style.mAnimDailog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_photograph_personaldata, null);

        Button photograph = dialogView.findViewById(R.id.photograph_photographDialog);
        Button selectPicture = dialogView.findViewById(R.id.selectPicture_photographDialog);
        Button cancel = dialogView.findViewById(R.id.cancel_photographDialog);

        currentDialog = alertDialog.setView(dialogView).create();
        // Full-width dialog anchored to the bottom of the screen
        Window window = currentDialog.getWindow();
        // Anchors the dialog to the bottom of the screen and stretches it to full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mDialogAnimation);
        currentDialog.show();


        // The permission check runs before the dismiss; the photo itself arrives later through
        // onActivityResult.
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCameraPermission();
                currentDialog.dismiss();
            }
        });

        selectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkStoragePermission();
                currentDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
            }
        });
    }

    /**
     * The picker opens on today's date. A choice writes the formatted date into birthdayText, and
     * saveUserData later reads that text back.
     */
    private void showBirthdayPicker() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Switches from the placeholder color to the filled-in color once a date is
                // chosen.
                birthdayText.setTextColor(0xFF412F63);
                birthdayText.setText(formatDate(date));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("选择")
                .setContentSize(23)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(0xFF000000).setSubmitColor(0xFF412F63)
                .setCancelColor(0xFF999999)
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }


    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the screen with no extras; all of its data comes from UserDataStore.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * Final step of a successful save. A JSON code of 200 replaces the stored model with the
     * server's copy, then closes the screen; any other code only shows a toast.
     */
    private void handleCustomerInfo(String data) {
        UserDataModel userDataModel = GsonUtil.fromJson(data, UserDataModel.class);
        if (userDataModel.getCode() != 200) {
            ToastUtils.showShort("保存失败");
        } else {
            UserDataStore.saveUserDataModel(this, userDataModel);
            ToastUtils.showShort("保存成功");
            finish();
        }
    }

    /**
     * Called by the base class after a system permission request. Because both requests share one
     * code, the granted list decides whether the camera or the gallery continues.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        if (perms.containsAll(Arrays.asList(cameraPermissions))) {
            takePhoto();
        } else if (perms.containsAll(Arrays.asList(storagePermissions))) {
            pickImageFromGallery();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (perms.containsAll(Arrays.asList(cameraPermissions))) {
            showPermissionDeniedDialog("相机权限已关闭，头像上传将受到影响.", requestCode);
        } else if (perms.containsAll(Arrays.asList(storagePermissions))) {
            showPermissionDeniedDialog("读取外部存储权限已关闭,图片选取将受到影响.", requestCode);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public File createTempImageFile(Context context) {
        String tempPath;
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            tempPath = context.getExternalCacheDir().getAbsolutePath();
        } else {
            tempPath = context.getCacheDir().getAbsolutePath();
        }
        return new File(tempPath, System.currentTimeMillis() + ".jpg");
    }

    public void showPermissionDeniedDialog(String message, int requestCode) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("设置", (d, which) -> openAppSettings(requestCode, d, which))
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
        // Touching outside the dialog does not close it, so the user has to pick settings or
        // cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture or pick leaves photoPath and the shown avatar unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_CAPTURE_IMAGE:
                // The capture result carries no path, so the path that takePhoto stored is used.
                photoPath = capturePath;
                Glide.with(PersonalDataActivity.this).load(photoPath).into(headPortrait);
                break;
            case REQUEST_PICK_IMAGE:
                // Turns the returned content URI into a file path; an empty result keeps the
                // previous photo.
                String path = BitmapUtils.getFilePath(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    photoPath = path;
                    Glide.with(this).load(photoPath).into(headPortrait);
                }
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.savedata_dialog:
                // The spinner appears before the save; the early returns in saveUserData and the
                // MSG_UPLOAD_FAILED handler hide it again.
                loadingImage.setVisibility(View.VISIBLE);
                saveUserData();

                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                break;
            case R.id.noSaveData_dialog:
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                break;
            case R.id.button_saveData:
                // The save button only opens the confirmation dialog; saving starts from that
                // dialog's save button.
                showSaveDialog(null);
                break;
            case R.id.finish_personalData:
                finish();
                break;
            case R.id.layout_ChangeAvatar_personal_data:
                // The keyboard is closed first so it does not cover the dialog.
                hideKeyboard();
                showPhotoDialog(null);
                break;
            case R.id.textView_Birthday_personalData:
                hideKeyboard();
                showBirthdayPicker();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        initView();
        fillUserInfo();
        setResult(RESULT_CODE_CHANGED, new Intent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        int code = 0;
        int condition = 0;
        if (userData != null) {
            // code and condition are always 0; this call pairs with reportPageStart in onResume.
            AnalyticsReporter.reportPageEnd(userData.getId(), "个人资料", code, condition, "pagePath");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int code = 0;
        int condition = 0;
        if (userData != null) {
            AnalyticsReporter.reportPageStart(userData.getId(), "个人资料", code, condition, "pagePath");
        }
    }
}
