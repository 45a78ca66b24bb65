/*
 * Shows whether the camera, storage-write and phone-state permissions are granted and sends the
 * user to the app's system settings to change them. Every row opens the settings screen with
 * request code 10, and on return the status texts are read again.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;

public class PrivacySettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_camera_permissions)
    TextView tvCamera;
    @BindView(R.id.tv_storage_permissions)
    TextView tvStorage;
    @BindView(R.id.tv_device_permissions)
    TextView tvDevice;
    /**
     * The order matches the rows in initView: index 0 is camera, 1 is storage write, and 2 is
     * phone state.
     */
    private String[] permissionList = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PrivacySettingActivity.class));
    }

    /**
     * Only sets texts, so it can run again to refresh the states after a visit to settings.
     */
    private void initView() {
        tvTitle.setText("隐私设置");
        tvCamera.setText(hasPermissions(permissionList[0]) ? "已开启" : "去设置");
        tvStorage.setText(hasPermissions(permissionList[1]) ? "已开启" : "去设置");
        tvDevice.setText(hasPermissions(permissionList[2]) ? "已开启" : "去设置");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the system settings screen: refresh the permission states
        if (requestCode == 10) {
            initView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        // Must run before initView, which reads the text fields that bind fills in.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.rl_camera, R.id.rl_storage, R.id.rl_device, R.id.back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_camera:
            case R.id.rl_device:
            case R.id.rl_storage:
                // Any of the three rows opens the same settings screen; code 10 is the one
                // onActivityResult watches for.
                AppSettingsUtils.openAppSettings(this, 10);
                break;
        }
    }
}
