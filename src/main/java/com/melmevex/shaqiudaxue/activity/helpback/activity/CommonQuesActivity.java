/*
 * Shows the help centre's common questions and lets the user open any one of them to read its
 * answer. The question list and a service phone number are fetched together when the activity is
 * created. Tapping a row fetches that question's detail and swaps the list for a scrolling HTML
 * view; back swaps it back. Network callbacks read the body on their own thread and post only the
 * string to `handler`, so views and `picFiles` are touched only on the main thread. Images in the
 * answer come back empty at first and start a download; when a download ends, the answer is
 * rendered again and picks up the saved file.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.adapter.CommonQuesAdapter;
import com.melmevex.shaqiudaxue.activity.helpback.weight.HtmlLinkHandler;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.helpback.CommQuesDeModel;
import com.melmevex.shaqiudaxue.model.helpback.CommonQuesModel;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackInfoMode;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommonQuesActivity extends CompatStatusBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_tip)
    ImageView mToolbarTip;
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_ques_rcv)
    RecyclerView mCommonQuesRcv;
    @BindView(R.id.ll_contact_service)
    LinearLayout mLlContactService;
    @BindView(R.id.ll_back_ques)
    LinearLayout mLlBackQues;
    @BindView(R.id.common_ques_detail)
    ScrollView mCommonDetail;
    @BindView(R.id.common_ques_detail_title)
    TextView mCQTitle;
    @BindView(R.id.common_ques_detail_content)
    TextView mCQContent;

    private CommonQuesAdapter adapter;
    /**
     * Created in the constructor with no Looper, so it posts to the thread that builds the
     * activity, the main thread; every network result reaches the views through it.
     */
    private Handler handler;

    private String phone;
    /**
     * True while the detail pane replaces the list; `onBackPressed` uses it to choose between
     * returning to the list and leaving the activity.
     */
    private Boolean detailShown;
    /**
     * The answer HTML last rendered, after the span renaming, kept so each finished image download
     * can render it again.
     */
    private String content;
    /**
     * Suffix for download file names: the first download writes `picName0`, the next `picName1`,
     * and so on, counting from 0 for each activity instance.
     */
    private int picIndex;
    /**
     * Image source to its downloaded file. A key with a null value means its download has been
     * started. Touched only on the main thread.
     */
    private final HashMap<String, File> picFiles = new HashMap<>();

    public CommonQuesActivity() {
        handler = new Handler();
        detailShown = false;
        picIndex = 0;
    }

    private void loadData() {
        // The two requests run independently and either may finish first; until the phone response
        // arrives, `phone` is null and the contact button does nothing.
        HttpClientUtils.post("/api/common/v3.0/findCommonAttr", new HashMap<>(), this, new Callback() {
            private void deliver(String jsonData) {
                loadPhone(jsonData);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, and only the resulting string is
                // posted; any other status closes the response and shows nothing, as does a
                // transport failure.
                if (response.code() == 200) {
                    String jsonData = response.body().string();
                    handler.post(() -> deliver(jsonData));
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

        HttpClientUtils.post("/api/helpCenter/v3.0/list", new HashMap<>(), this, new Callback() {
            private void deliver(String jsonData) {
                handleResponse(jsonData, 1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String jsonData = response.body().string();
                    handler.post(() -> deliver(jsonData));
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Each tap sends its own request and responses are not matched to taps, so the pane shows
     * whichever detail response is handled last.
     */
    private void loadDetail(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpClientUtils.post("/api/helpCenter/v3.0/detail", params, this, new Callback() {
            private void deliver(String jsonData) {
                handleResponse(jsonData, 2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String jsonData = response.body().string();
                    handler.post(() -> deliver(jsonData));
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    // flag 1: question list, otherwise: question detail
    private void handleResponse(String jsonData, int flag) {
        // Flag 1 fills the list; any other value, 2 in practice, shows the detail pane.
        if (flag == 1) {
            CommonQuesModel model = GsonUtil.fromJson(jsonData, CommonQuesModel.class);
            // This is the code field inside the JSON body, separate from the HTTP status; any
            // value other than 200 shows the server message and leaves the current view unchanged.
            if (model.getCode() != 200) {
                ToastUtils.showShort(model.getMsg());
                return;
            }
            // Replaces the whole list rather than appending, so a repeated load does not duplicate
            // rows.
            adapter.replaceData(model.getData());
        } else {
            CommQuesDeModel model = GsonUtil.fromJson(jsonData, CommQuesDeModel.class);
            if (model.getCode() != 200) {
                ToastUtils.showShort(model.getMsg());
                return;
            }
            // Switch panes before rendering so back knows a detail is open even while images are
            // still loading.
            detailShown = true;
            mCommonQuesRcv.setVisibility(View.GONE);
            mCommonDetail.setVisibility(View.VISIBLE);
            // span tags are renamed so the tag handler receives them
            String text_title = model.getData().getTitle().replace("span", "myspan");
            // The title gets no image getter, so only the content can show downloaded pictures.
            mCQTitle.setText(Html.fromHtml(text_title, null, new HtmlLinkHandler(this, mCQTitle.getTextColors())));
            String text_content = model.getData().getContent().replace("span", "myspan");
            // Stored before rendering so a download that finishes later renders this same text.
            content = text_content;
            // On first render every not-yet-downloaded image is null; downloads started here
            // trigger later re-renders.
            mCQContent.setText(Html.fromHtml(text_content, new HtmlImageGetter(), new HtmlLinkHandler(this, mCQContent.getTextColors())));
        }
    }

    private void initView() {
        mToolbarTitle.setText("常见问题");
        adapter = new CommonQuesAdapter(this);
        mCommonQuesRcv.setLayoutManager(new LinearLayoutManager(this));
        mCommonQuesRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the `adapter` field because the parameter of the same name shadows it; the
        // position indexes that field's data list.
        CommonQuesModel.DataBean dataBean = this.adapter.getData().get(position);
        loadDetail(String.valueOf(dataBean.getId()));
    }


    /**
     * Sets `phone` only when both the parsed model and its data are non-null; otherwise the
     * earlier value, initially null, stays.
     */
    public void loadPhone(String jsonData) {
        HelpBackInfoMode infoModel = GsonUtil.fromJson(jsonData, HelpBackInfoMode.class);
        if (infoModel != null && infoModel.getData() != null) {
            phone = infoModel.getData().getPhone();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to the list without finishing; the detail text stays in its views until the next
        // detail load replaces it.
        if (detailShown) {
            mCommonQuesRcv.setVisibility(View.VISIBLE);
            mCommonDetail.setVisibility(View.GONE);
            detailShown = false;
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_ques);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    @OnClick({R.id.back, R.id.ll_contact_service, R.id.ll_back_ques})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The toolbar arrow follows the same two-step back logic as the system back key.
                onBackPressed();
                break;
            case R.id.ll_contact_service:
                // Does nothing when the phone number is empty or has not loaded yet.
                if (StringUtils.isNotEmpty(phone)) {
                    Intent intent = new Intent();
                    // `ACTION_DIAL` only opens the dialer with the number filled in; the user
                    // still places the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                break;
            case R.id.ll_back_ques:
                Intent intent = new Intent(this, FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }

    // Loads a cached image from external storage, or starts downloading it
    private final class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String s) {
            Drawable drawable = null;
            File file = picFiles.get(s);
            // Any source starting with "http", https included, is cached or fetched; every other
            // source gets null.
            if (s.startsWith("http")) {
                // A recorded file that does not exist, as after a failed download, is neither
                // shown nor fetched again, since its key is already present.
                if (file != null && file.exists()) {
                    drawable = Drawable.createFromPath(file.getAbsolutePath());
                    if (drawable != null) {
                        // Bounds default to zero size, so without this the drawable would not take
                        // up any space in the text.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                } else if (!picFiles.containsKey(s)) {
                    // The null entry marks the download as started, so renders before it ends do
                    // not start a second download for the same source.
                    picFiles.put(s, null);
                    new ImageDownloadTask().execute(s);
                }
            }
            return drawable;
        }
    }

    /**
     * One task per image source: it downloads the image in the background, then on the main thread
     * records the file and renders the whole answer again. With three images the answer is
     * rendered three more times, each time using every file finished so far.
     */
    private final class ImageDownloadTask extends AsyncTask<String, Integer, Void> {
        /**
         * Written in `doInBackground` and read in `onPostExecute`; `AsyncTask` makes the
         * background writes visible to the main-thread callback.
         */
        private String address;
        private File imageFile;

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Stores the file even when the download failed, which turns the pending null into a
            // file the getter checks for existence.
            picFiles.put(address, imageFile);
            // Uses `content` as it is now, so if another question was opened meanwhile, that newer
            // answer is rendered.
            mCQContent.setText(Html.fromHtml(content, new HtmlImageGetter(), new HtmlLinkHandler(CommonQuesActivity.this, mCQContent.getTextColors())));
        }

        @Override
        protected Void doInBackground(String... strings) {
            HttpURLConnection conn = null;
            InputStream in = null;
            FileOutputStream out = null;
            address = strings[0];
            // Saved at the root of external storage under a counter name; a new activity starts
            // the counter at 0 again and reuses `picName0`.
            imageFile = new File(Environment.getExternalStorageDirectory(), "picName" + picIndex);
            picIndex++;
            try {
                URL url = new URL(address);
                conn = (HttpURLConnection) url.openConnection();
                // A 5000 ms limit applies to connecting only.
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                int code = conn.getResponseCode();
                // Any other status writes nothing, so no new file is created for this source.
                if (code == 200) {
                    in = conn.getInputStream();
                    out = new FileOutputStream(imageFile);
                    // Copies in 1024-byte chunks until `read` returns -1 at end of stream.
                    byte[] b = new byte[1024];
                    int len;
                    while ((len = in.read(b)) != -1) {
                        out.write(b, 0, len);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    // The error stream is closed as well so an error response's resources are
                    // released before disconnecting.
                    InputStream err = conn.getErrorStream();
                    if (err != null) {
                        try {
                            err.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    conn.disconnect();
                }
            }
            return null;
        }

    }
}
