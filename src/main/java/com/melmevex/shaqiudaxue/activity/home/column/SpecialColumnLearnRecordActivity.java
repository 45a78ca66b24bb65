/*
 * Shows a special column's learning records as up to three tabs in a ViewPager with a
 * SlidingTabLayout strip. start packs the column id, three enable flags and three strings into an
 * Intent. onCreate binds views, then loadExtras copies those values into fields and initView
 * builds the fragment and title lists from them, so loadExtras must run before initView. When a
 * storage permission is denied, a dialog offers to pass the same request code on to
 * AppSettingsUtils.openAppSettings.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.fragment.column.learnRecord.LearnProgressFragment;
import com.melmevex.shaqiudaxue.fragment.column.learnRecord.LearnVoucherFragment;
import com.melmevex.shaqiudaxue.fragment.column.learnRecord.SignInRecordFragment;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialColumnLearnRecordActivity extends BaseActivity {

    /**
     * Bundle keys shared by start and loadExtras; changing a key on only one side leaves the other
     * reading default values.
     */
    public static final String SPECIAL_COLUMN_ID = "special_column_id";
    public static final String LEARNING_URL = "learning_url";
    public static final String SHARE_URL = "share_url";
    public static final String COLUMN_TITLE = "column_title";
    public static final String CUSTOMER_TRACK = "customer_track";
    public static final String PUNCH_CLOCK = "punch_clock";
    public static final String CERTIFICATE = "certificate";
    public static final int DEFAULT_VALUE=1;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private int specialColumnId;
    private int customerTrack;
    private int punchClock;
    private int certificate;
    private String learningUrl;
    private String columnTitle;
    private String shareUrl;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();


    /**
     * Bundle.getInt yields 0 for a missing key, and 0 enables a tab, so an absent flag shows its
     * tab; missing strings become null. With no extras at all every field keeps its default, which
     * enables all three tabs.
     */
    private void loadExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            specialColumnId = extras.getInt(SPECIAL_COLUMN_ID);
            customerTrack = extras.getInt(CUSTOMER_TRACK);
            punchClock = extras.getInt(PUNCH_CLOCK);
            certificate = extras.getInt(CERTIFICATE);
            learningUrl = extras.getString(LEARNING_URL);
            columnTitle = extras.getString(COLUMN_TITLE);
            shareUrl=extras.getString(SHARE_URL);
        }
    }



    /**
     * dialog and i are not used; only requestCode is forwarded.
     */
    private void onSettingsClicked(int requestCode,DialogInterface dialog, int i) {
        AppSettingsUtils.openAppSettings(this,requestCode);
    }

    public static void start(Activity activity, int specialColumnId, int customerTrack, int punchClock, int certificate, String learningUrl, String columnTitle, String shareUrl) {
        Intent intent = new Intent(activity, SpecialColumnLearnRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SPECIAL_COLUMN_ID, specialColumnId);
        bundle.putInt(CUSTOMER_TRACK, customerTrack);
        bundle.putInt(PUNCH_CLOCK, punchClock);
        bundle.putInt(CERTIFICATE, certificate);
        bundle.putString(LEARNING_URL, learningUrl);
        bundle.putString(COLUMN_TITLE, columnTitle);
        bundle.putString(SHARE_URL,shareUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * Fragments and titles are appended in the same order, so index n of each list belongs
     * together. The strip stays visible only when the three flags sum below 2. With flags 0,0,1
     * the sum is 1, two tabs are added and the title is "学习记录". With 0,1,1 the sum is 2, one tab
     * is added, the title comes from the first zero flag and the strip is hidden.
     */
    private void initView() {
        // A flag value of 0 enables the matching tab
        if (customerTrack == 0) {
            fragments.add(LearnProgressFragment.newInstance(specialColumnId, columnTitle));
            this.titles.add("学习进度");
        }
        if (punchClock == 0) {
            fragments.add(SignInRecordFragment.newInstance(specialColumnId));
            this.titles.add("打卡记录");
        }

        if (certificate == 0) {
            fragments.add(LearnVoucherFragment.newInstance(learningUrl, shareUrl));
            this.titles.add("学习凭证");

        }

        boolean multipleTabs = false;
        if (customerTrack + punchClock + certificate < 2) {
            multipleTabs = true;
        }

        if (multipleTabs) {
            mToolbarTitle.setText("学习记录");
        } else {
            // When all three flags are nonzero, no tab is added and this branch still falls
            // through to "学习凭证".
            if (customerTrack == 0) {
                mToolbarTitle.setText("学习进度");
            } else if (punchClock == 0) {
                mToolbarTitle.setText("打卡记录");
            } else {
                mToolbarTitle.setText("学习凭证");
            }
            slidingTabLayout.setVisibility(View.GONE);
        }


        // The titles array and fragment list are handed over together. This runs even when the
        // strip is hidden, so the pager still receives its pages.
        slidingTabLayout.setViewPager(viewPager,titles.toArray(new String[titles.size()]),this,fragments);

    }

    /**
     * Only the back id is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.back)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_column_learn_record);
        // Binding must precede initView, which writes to mToolbarTitle and slidingTabLayout.
        ButterKnife.bind(this);
        loadExtras();
        initView();
    }

    /**
     * Only entries 0 and 1 of STORAGE_PERMISSIONS are checked, so any other denied permission gets
     * the base handling and no dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        if (perms.contains(STORAGE_PERMISSIONS[0])||perms.contains(STORAGE_PERMISSIONS[1])){
            showPermissionDialog("存储权限关闭,分享功能将受到影响",requestCode);
        }
    }

    public  void showPermissionDialog(String message,int requestCode) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("设置", (dialogInterface, i) -> {
                    onSettingsClicked(requestCode,dialogInterface,i);
                })
                .setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create();

        // Tapping outside no longer dismisses the dialog; the back key still can, since the dialog
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }
}
