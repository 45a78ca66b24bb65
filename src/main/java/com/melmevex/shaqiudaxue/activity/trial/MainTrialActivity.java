/*
 * Serves a login-free article list and the first-run privacy consent. onCreate reads the version
 * extra, sets up the paged list and starts a page-1 refresh. requestArticleList sends the response
 * text, tagged with a message code, to mHandler, which clears or appends to mArticles and the
 * adapter together. Tapping the begin button goes straight to the home screen if a privacy version
 * is stored; otherwise it shows the consent dialog. Agreeing stores mVersion, initialises the app
 * and analytics, then fetches the login background settings, saves them and caches the background
 * image before going home.
 */
package com.melmevex.shaqiudaxue.activity.trial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.AgreementAcitvity;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.ArticleModel;
import com.melmevex.shaqiudaxue.model.home.LoginInfoModel;
import com.melmevex.shaqiudaxue.utils.AppInitializer;
import com.melmevex.shaqiudaxue.utils.AgreementClickSpan;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.viewholder.home.ArticleListViewHolder;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Trial版首页（免登录）文章列表
 *
 */
public class MainTrialActivity extends CompatStatusBarActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnMoreListener, RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Codes a list response is posted with: MSG_REFRESH replaces the list, MSG_LOAD_MORE appends
     * to it, and MSG_ERROR only shows a toast.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_LOAD_MORE = 2;
    private static final int MSG_ERROR = 3;

    @BindView(R.id.recyclerView)
    @SuppressLint("NonConstantResourceId")
    EasyRecyclerView mRecyclerView;

    @BindView(R.id.begin_all)
    @SuppressLint("NonConstantResourceId")
    TextView mBeginAll;

    private RecyclerArrayAdapter<ArticleModel.DataBean.ListBean> mAdapter;

    /**
     * Must hold exactly what the adapter shows: onItemClick reads it by adapter position.
     */
    private final List<ArticleModel.DataBean.ListBean> mArticles = new ArrayList<>();
    /**
     * Page number sent to the list endpoint. onRefresh resets it to 1, and onMoreShow advances it
     * before each request.
     */
    private int mPage;
    /**
     * Privacy version passed to start, or 0 when the extra is absent. It is stored on agreement
     * and compared with the stored value to pick the dialog title.
     */
    private int mVersion;

    /**
     * Built on the main thread during field initialisation, so messages and posted runnables from
     * OkHttp worker threads run on the main looper.
     */
    private final Handler mHandler = new Handler(this::handleMessage);


    /**
     * Caches the login background image under the app's external 'download' folder, named by the
     * part of the URL after the last '/'; for example, a URL ending in /img/bg.png is saved as
     * bg.png. A download starts when str is non-empty and at least one of these holds: the type or
     * URL changed, the stored download state is not 1, or the cached file is missing. Any old file
     * is deleted first, and the state is set to 0 until the download completes and sets it to 1.
     */
    private void downloadLoginBackground(int showType, String str) {
        //是否要下载登录背景图
        //check 是否已经下载成功了
        int oldDownLoadType = SPUtils.getInstance("sp_name").getInt("home_show_loge_in_type");
        String dataUrl = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
        String downLoadUrl = String.valueOf(getExternalFilesDir("download"));
        // The path is built from the previously saved URL, so it points at the file of the last
        // download, not the new one.
        String downLoadImageUrl = downLoadUrl + File.separator + dataUrl.substring(dataUrl.lastIndexOf("/") + 1);
        if (StringUtils.isEmpty(str)) {
            //空字符串的时候不下载
        } else if (oldDownLoadType != showType || !str.equals(dataUrl) ||
                (SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") != 1) ||
                !FileUtils.isFile(downLoadImageUrl)
        ) {
            if (FileUtils.isFile(downLoadImageUrl)) {
                //删了该文件
                File file = new File(downLoadImageUrl);
                file.delete();
            }
            //请求网络图片
            SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 0);
            String downloadPath = getExternalFilesDir("download") + File.separator + str.substring(str.lastIndexOf("/") + 1);
            DownloadUtils.download(downloadPath, str, new com.liulishuo.filedownloader.FileDownloadListener() {

                @Override
                protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    //等待
                }

                @Override
                protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    //进度
                }

                @Override
                protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                    //已经下载好
                    SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 1);
                }

                @Override
                protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    //暂停
                }

                @Override
                protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                    //失败
                    LogUtils.e("vvvvvvvvv   error");
                }

                @Override
                protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
                    //重复的任务
                }
            });
        }

    }

    private void goToHome() {
        Intent intent = new Intent(this, MainHomeActivity.class);
        startActivity(intent);
        finish();
    }

    private void autoRefresh() {
        onRefresh();
    }

    private void initListeners() {
        mBeginAll.setOnClickListener(this::onBeginClicked);
    }

    private void openServiceAgreement(String url, View view) {
        AgreementAcitvity.start(this, "示例课堂服务使用协议", url);
    }

    private void openPrivacyAgreement(String url, View view) {
        AgreementAcitvity.start(this, "示例课堂隐私协议", url);
    }

    private void onBeginClicked(View view) {
        // A stored version above 0 means consent was recorded before, so the dialog is skipped.
        if (SPUtils.getInstance("sp_name").getInt("privacy_version", 0) > 0) {
            goToHome();
        } else {
            //显示获取用户隐私信息弹框
            showPrivacyDialog();
        }
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                // Both lists are cleared together so that positions in mArticles keep matching
                // adapter positions.
                mArticles.clear();
                mAdapter.clear();

                handleArticleList((String) msg.obj);
                break;
            case MSG_LOAD_MORE:
                handleArticleList((String) msg.obj);
                break;
            case MSG_ERROR:
                ToastUtils.showShort("网络异常..");
                break;
        }

        return false;
    }


    private void initPushSdk() {
        UMGameAgent.init(getApplicationContext());
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }

    private void onPrivacyAgreed(AlertDialog dialog, View view) {
        dialog.dismiss();
        // Storing mVersion marks consent. If mVersion is 0, the check in onBeginClicked still
        // fails next time and the dialog shows again.
        SPUtils.getInstance("sp_name").put("privacy_version", mVersion);
        AppInitializer.getInstance().init(getApplication());
        initAnalytics();

        // Home is reached from the login background request: directly on a network failure, or
        // through handleLoginInfo on a 200. A non-200 status only closes the response.
        requestLoginBackground();
    }

    private void requestArticleList(int what) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", mPage);
        body.put("rows", 10);

        String url = "/api/article/v3.0/list";
        HttpClientUtils.request(url, body, this, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failures are sent as MSG_ERROR. The exception text rides in msg.obj, but
                // handleMessage shows only a fixed toast.
                mHandler.obtainMessage(MSG_ERROR, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() == 200) {
                    String result = response.body() == null ? "" : response.body().string();
                    // The message code chosen by the caller travels with the body, so one request
                    // method serves both refresh and load-more. A missing body is sent as an empty
                    // string, which is then parsed in handleArticleList and adds no rows.
                    mHandler.obtainMessage(what, result).sendToTarget();
                } else {
                    // Non-200 responses are closed and dropped without posting any message, so no
                    // toast is shown for them.
                    response.close();
                }
            }
        });
    }

    private void requestLoginBackground() {
        Map<String, Object> body = new HashMap<>();
        HttpClientUtils.request("/api/loginCenter/v3.0/loginBackground", body, this, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                goToHome();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() == 200) {
                    String result = response.body() == null ? "" : response.body().string();
                    // Parsing and saving run on the main thread via mHandler.
                    mHandler.post(() -> {
                        handleLoginInfo(result);
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    private void handleLoginInfo(String result) {
        //check有没有下载图片
        LoginInfoModel resp = GsonUtil.fromJson(result, LoginInfoModel.class);
        if (resp != null && resp.getCode() == 200) {
            // Runs before the new type and URL are saved below, because downloadLoginBackground
            // compares them with the previously saved values.
            downloadLoginBackground(resp.getData().getType(), resp.getData().getDataUrl());
            SPUtils.getInstance("sp_name").put("home_show_loge_in", resp.getData().getGoLogin());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_quit", resp.getData().getNoQuit());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_type", resp.getData().getType());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_url", resp.getData().getDataUrl());
            SPUtils.getInstance("sp_name").put("login_registered_benefits_url", resp.getData().getLoginBackgroundIconUrl());

            // Navigation happens only for a parsed 200 result; a null or failed result leaves the
            // user on this screen.
            goToHome();
        }
    }

    private void showPrivacyDialog() {
        String serviceAgreement = SPUtils.getInstance("sp_name").getString("serviceAgreement", "");
        String privacyAgreement = SPUtils.getInstance("sp_name").getString("privacyAgreement", "");
        View v = getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);
        int oldCode = SPUtils.getInstance("sp_name").getInt("privacy_version", 0);
        TextView textView = v.findViewById(R.id.tv_title_two);
        // The update title is used only when an earlier non-zero version was stored and mVersion
        // is newer, e.g. stored 1 and mVersion 2. With nothing stored (0), the plain title is
        // shown.
        if (mVersion > oldCode && oldCode != 0) {
            textView.setText("示例课堂隐私政策更新提示");
        } else {
            textView.setText("示例课堂隐私政策提示");
        }
        WebView webView = v.findViewById(R.id.privacy_webview);
        webView.setVerticalScrollBarEnabled(false);
        TextView tvAssit = v.findViewById(R.id.tv_assist1);
        tvAssit.setMovementMethod(LinkMovementMethod.getInstance());
        tvAssit.setText(buildPrivacyText(serviceAgreement, privacyAgreement));
        webView.loadUrl("http://school.example/template/permissionPopUp.html");
        // The dialog cannot be closed by back or by an outside tap, so only the two buttons below
        // dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mDialog).setView(v).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // The tv_cancel view records agreement and continues, while tv_finish only closes the
        // dialog and leaves consent unrecorded.
        v.findViewById(R.id.tv_cancel).setOnClickListener(button -> onPrivacyAgreed(dialog, button));
        v.findViewById(R.id.tv_finish).setOnClickListener(button -> dialog.dismiss());
    }

    public static void start(Activity activity, int version) {
        Intent intent = new Intent(activity, MainTrialActivity.class);
        intent.putExtra("version", version);
        activity.startActivity(intent);
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mAdapter = new RecyclerArrayAdapter<ArticleModel.DataBean.ListBean>(this) {
            @Override
            public BaseViewHolder<ArticleModel.DataBean.ListBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ArticleListViewHolder(parent, R.layout.item_article_list);
            }
        };

        // Registering this as listener makes the adapter call onMoreShow() at the end of the list to load
        // the next page.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRefreshListener(this);
        // Shows the refresh indicator at once, because onCreate triggers the first load itself
        // through autoRefresh.
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        requestArticleList(MSG_REFRESH);
    }

    private void handleArticleList(String msg) {
        mAdapter.pauseMore();
        ArticleModel resp = null;
        try {
            // Parse errors are swallowed, so a null result, like a non-200 code, adds nothing.
            resp = GsonUtil.fromJson(msg, ArticleModel.class);
        } catch (Exception e) {
            //解析失败时忽略
        }

        if (resp != null && resp.getCode() == 200) {
            List<ArticleModel.DataBean.ListBean> articles = resp.getData().getList();
            // An empty or missing page stops load-more, so the adapter shows the no-more view set
            // in initView.
            if (articles == null || articles.isEmpty()) {
                mAdapter.pauseMore();
                mAdapter.stopMore();
                return;
            }

            mArticles.addAll(articles);
            mAdapter.addAll(articles);
        }
    }

    public SpannableString buildPrivacyText(String serviceAgreement, String privacyAgreement) {
        String agreeTxt = "你可通过阅读完整版《示例课堂服务使用协议》&《示例课堂隐私协议》了解全部的条款内容。";
        SpannableString spannableString = new SpannableString(agreeTxt);
        View.OnClickListener onServiceTerms = view -> openServiceAgreement(serviceAgreement, view);
        View.OnClickListener onPrivacyTerms = view -> openPrivacyAgreement(privacyAgreement, view);

        // The offsets are character indices in agreeTxt. 9 to 21 covers the first bracketed title
        // including both brackets (indices 9 to 20), and 22 to 32 covers the second (22 to 31),
        // skipping the '&' at index 21.
        spannableString.setSpan(new AgreementClickSpan(onServiceTerms), 9, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AgreementClickSpan(onPrivacyTerms), 22, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onMoreShow() {
        // After a refresh has loaded page 1, the first time the list end is reached page 2 is
        // requested, then page 3, and so on.
        mPage++;
        requestArticleList(MSG_LOAD_MORE);
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onItemClick(int position) {
        ArticleDetailTrialActivity.start(this, mArticles.get(position).getId());
    }

    public void initAnalytics() {
        // In the main process the SDK start-up runs on a new thread with the application context;
        // in other processes it runs inline with this activity as the context.
        if (UMUtils.isMainProgress(this)) {
            new Thread(this::initPushSdk).start();
        } else {
            UMGameAgent.init(this);
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_trial);
        ButterKnife.bind(this);
        mVersion = getIntent().getIntExtra("version", 0);
        initView();
        // initView must run first, because the refresh response is handled through mAdapter.
        autoRefresh();
        initListeners();
    }
}
