/*
 * Shows an expiry prompt for cached content and sends the user to the member page matching the
 * membership type passed in the launch intent.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;


/**
 * 缓存过期提示页，按会员类型跳转到对应的开通页面
 */

public class CacheOverDueActivity extends BaseActivity {

    String vipType;
    @BindView(R.id.iv_open)
    ImageView openIv;

    /**
     * The type string is carried as the "vipType" extra and read back in initView.
     */
    public static void start(Activity activity,String vipType) {
        Intent intent = new Intent(activity, CacheOverDueActivity.class);
        intent.putExtra("vipType",vipType);
        activity.startActivity(intent);
    }

    private void initView() {
        // Touches outside the window do not close it; only the two image buttons do.
        setFinishOnTouchOutside(false);
        vipType=getIntent().getStringExtra("vipType");
        // "PEPC" and "STUDENT" each pick their own open-button image; any other type keeps the
        // layout's image.
        if (vipType.equals("PEPC")){
            openIv.setImageResource(R.mipmap.btn_overdue_pepc);
        }else if(vipType.equals("STUDENT")){
            openIv.setImageResource(R.mipmap.btn_overdue_bvip);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_open:
                // The member page is opened with a title chosen by type. The prompt closes whether
                // or not a page was opened.
                if (vipType.equals("PEPC")){
                    MemberActivity.startByTitle(this, "支付证书");
                }else if(vipType.equals("STUDENT")){
                    MemberActivity.startByTitle(this, "会员中心");
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_cache);
        // Views are bound before initView because it sets openIv's image.
        ButterKnife.bind(this);
        initView();
    }
}
