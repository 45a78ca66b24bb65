/*
 * Opens a page in the base web-view screen. The page address is passed in by the caller, and the
 * customer id is added as a query parameter. start() stores the address under "web_url" and
 * launches for a result, and initData reads it back. initData then sets RESULT_REFRESH and loads
 * the page with auth headers. initView keeps the base setup and only changes the toolbar icon and
 * title.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewMusicActivity;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

/**
 * 权益页面
 */
public class RightsAndInterestsActivity extends BaseWebViewMusicActivity {
    
    @BindView(R.id.back)
    ImageView mToolBack;
    @BindView(R.id.toolbar_title)
    TextView mToolTitle;
    
    private String url;
    private int customerId;
    /**
     * Set in initData before the page loads, so the caller receives 2 when this screen finishes,
     * unless another setResult replaces it.
     */
    public static final int RESULT_REFRESH = 2;
    
    public static void start(Activity act, String url, int request_code) {
        Intent intent = new Intent(act, RightsAndInterestsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        intent.putExtras(bundle);
        act.startActivityForResult(intent, request_code);
    }
    
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, url stays null and customerId stays 0.
        if (bundle != null) {
            url = bundle.getString("web_url");
            customerId = UserUtils.getUserId(this);
        }
        
        setResult(RESULT_REFRESH);
        
        // 拼接完整url
        url += "?customerId=" + customerId;
        // For a stored address of the form path and a customer id of 42, the loaded address is
        // path?customerId=42.
        mWebView.loadUrl(url, WebAuthUtils.getAuthHeaders());
    }
    
    @Override
    public void initView() {
        // The base setup runs first, then only the back icon and title are replaced.
        super.initView();
        mToolBack.setImageResource(R.drawable.ic_back_x);
        mToolTitle.setText("立即领取会员特权");
    }
    
    @OnClick({R.id.back})
    void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rights_and_interests;
    }
}
