/*
 * Shows a web page under a toolbar title. start puts the title and the url into the intent, and
 * initData later reads them back, sets the title and loads the url into the base class's web view.
 * The layout comes from getLayoutId, and back calls onBackPressed.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity;

public class AgreementAcitvity extends BaseWebViewActivity {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * 跳转到协议界面
     *
     * @param from  从哪来 启动者
     * @param title 标题
     * @param url   网页
     */
    public static void start(Activity from, String title, String url) {
        // The "title" and "url" keys must match the ones initData reads.
        Intent intent = new Intent(from, AgreementAcitvity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_acitvity;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        mToolbarTitle.setText(title);
        // mWebView is provided by BaseWebViewActivity.
        mWebView.loadUrl(url);
    }
    @OnClick(R.id.back)
    void onViewClick(){
        onBackPressed();
    }
}
