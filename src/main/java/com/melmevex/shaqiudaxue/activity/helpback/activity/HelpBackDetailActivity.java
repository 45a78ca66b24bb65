/*
 * Shows one feedback question with its reply thread, and lets the user open any attached picture
 * full-screen or go on to reply. onCreate binds the views and builds the list with a header row
 * for the question. Each onResume posts the question id to the detail endpoint and reads the body
 * on OkHttp's thread. It then hands the body to the main thread through handler, where
 * handleDetailResponse fills the header and replaces the reply rows. Header pictures and reply
 * pictures both end in showPhotoPreview, which opens ImageBrowserDialog at a chosen index.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.adapter.HelpBackDetailAdapter;
import com.melmevex.shaqiudaxue.activity.helpback.weight.photo.ImageBrowserDialog;
import com.melmevex.shaqiudaxue.activity.helpback.weight.photo.ImageDialogSize;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackDetailModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * @apiNote 问题反馈详情页
 */
public class HelpBackDetailActivity extends CompatStatusBarActivity implements HelpBackDetailAdapter.OnReplyPhotoClickListener {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.help_back_detail_rcv)
    RecyclerView mRecyclerView;
    @BindView(R.id.help_back_detail_btn)
    TextView mTextView;

    /**
     * Created in initView; it must exist before addItemHeader runs, because the header is attached
     * to it.
     */
    private HelpBackDetailAdapter adapter;
    /**
     * Read from the "id" extra, so it is null if the extra was not supplied; it is sent with every
     * detail request and forwarded to the reply screen.
     */
    private String questionId;
    /**
     * Created together with the activity on the main thread, so runnables posted to it run where
     * views may be changed.
     */
    private Handler handler = new Handler();

    // header views
    private TextView tvPerson;
    private TextView tvTime;
    private TextView tvContent;
    private LinearLayout photoLayout;
    private ImageView ivPic1;
    private ImageView ivPic2;
    private ImageView ivPic3;
    private ImageView ivPic4;

    /**
     * Rebuilt on every bind and holding only the non-empty question URLs in slot order; the tags
     * on the header images are indexes into this list.
     */
    private List<String> picUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_back_detail);
        ButterKnife.bind(this);

        questionId = getIntent().getStringExtra("id");

        // The list and header must be ready here, because onResume, which triggers the first load,
        // runs after onCreate.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate fetches the detail again each time the screen comes
        // back to the foreground, for example after FeedBackActivity closes.
        loadQuestionDetail();
    }

    /**
     * 添加一个header view
     */
    private void addItemHeader() {
        // Uses the same row layout the adapter uses for replies, so the question appears as the
        // first message of the thread.
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_help_back_detaile, null, false);
        tvPerson = itemView.findViewById(R.id.item_help_back_detail_per);
        tvTime = itemView.findViewById(R.id.item_help_back_detail_time);
        tvContent = itemView.findViewById(R.id.item_help_back_detail_content);
        photoLayout = itemView.findViewById(R.id.item_help_back_detail_photo);
        ivPic1 = itemView.findViewById(R.id.item_help_back_detail_pic1);
        ivPic2 = itemView.findViewById(R.id.item_help_back_detail_pic2);
        ivPic3 = itemView.findViewById(R.id.item_help_back_detail_pic3);
        ivPic4 = itemView.findViewById(R.id.item_help_back_detail_pic4);

        // Each header image opens the preview at its own position within picUrls.
        ivPic1.setOnClickListener(this::onPic1Click);
        ivPic2.setOnClickListener(this::onPic2Click);
        ivPic3.setOnClickListener(this::onPic3Click);
        ivPic4.setOnClickListener(this::onPic4Click);

        // The header sits above all reply rows and is added only once; later loads only rebind its
        // views through bindQuestion.
        adapter.addHeaderView(itemView);
    }

    private void onPic1Click(View v) {
        // bindQuestion always adds pic1 first, so its index is fixed at 0 and needs no tag.
        showPhotoPreview(picUrls, 0);
    }

    private void onPic2Click(View v) {
        // The tag holds this slot's index in picUrls and is null when the last load had no picture
        // here, in which case the tap does nothing.
        if (v.getTag() != null) showPhotoPreview(picUrls, (Integer) v.getTag());
    }

    private void onPic3Click(View v) {
        if (v.getTag() != null) showPhotoPreview(picUrls, (Integer) v.getTag());
    }

    private void onPic4Click(View v) {
        if (v.getTag() != null) showPhotoPreview(picUrls, (Integer) v.getTag());
    }

    private void loadQuestionDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", questionId);

        // The callback runs on an OkHttp background thread; onFailure is empty, so a network error
        // leaves the screen as it was.
        HttpClientUtils.postRequest("/api/ideaNew/v3.0/findDetailById", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 bodies are read; string() consumes the body, and any other
                // response is closed here instead.
                if (response.code() == 200) {
                    String body = response.body().string();
                    // The body is read on the background thread, but binding touches views, so the
                    // parsing and binding are posted to the main thread.
                    handler.post(() -> {
                        handleDetailResponse(body);
                    });
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindQuestion(HelpBackDetailModel.DataBean.QuestionBean questionData) {
        tvPerson.setText("我：");
        tvTime.setText(questionData.getCreateTime());
        tvContent.setText(questionData.getContent());

        // A new list on each bind keeps a reload from appending to the URLs of the previous load.
        picUrls = new ArrayList<>();
        // Tags are cleared first so a slot that is empty in this response does not keep an index
        // from an earlier load.
        ivPic2.setTag(null); ivPic3.setTag(null); ivPic4.setTag(null);

        // The later slots are looked at only when pic1 is present; without pic1 the whole picture
        // row is hidden even if other slots have URLs.
        if (questionData.getPic1() != null && !questionData.getPic1().isEmpty()) {
            photoLayout.setVisibility(View.VISIBLE);
            picUrls.add(questionData.getPic1());
            ImageLoader.loadRoundedCornersImage(this, questionData.getPic1(), 5, ivPic1);
            if (questionData.getPic2() != null && !questionData.getPic2().isEmpty()) {
                // The tag is the list size before the add, which is the index this URL receives.
                // For example, with pic1 and pic3 set and pic2 empty, picUrls becomes [pic1, pic3]
                // and ivPic3 gets tag 1.
                ivPic2.setTag(picUrls.size());
                picUrls.add(questionData.getPic2());
                ImageLoader.loadRoundedCornersImage(this, questionData.getPic2(), 5, ivPic2);
            }
            if (questionData.getPic3() != null && !questionData.getPic3().isEmpty()) {
                ivPic3.setTag(picUrls.size());
                picUrls.add(questionData.getPic3());
                ImageLoader.loadRoundedCornersImage(this, questionData.getPic3(), 5, ivPic3);
            }
            if (questionData.getPic4() != null && !questionData.getPic4().isEmpty()) {
                ivPic4.setTag(picUrls.size());
                picUrls.add(questionData.getPic4());
                ImageLoader.loadRoundedCornersImage(this, questionData.getPic4(), 5, ivPic4);
            }
        } else {
            photoLayout.setVisibility(View.GONE);
        }
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stores the screen size in ImageDialogSize's static fields before any preview dialog can
        // open.
        ImageDialogSize.dialogHeight = dm.heightPixels;
        ImageDialogSize.dialogWidth = dm.widthPixels;

        mToolbarTitle.setText("问题反馈");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created before addItemHeader uses it, and registering this activity
        // routes reply picture taps to onReplyPhotoClick.
        adapter = new HelpBackDetailAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setReplyClickListener(this);

        addItemHeader();
    }

    @Override
    public void onReplyPhotoClick(HelpBackDetailModel.DataBean.ReplyBean bean, int position) {
        // Applies the same non-empty filter as the header, giving the reply's URLs in slot order.
        List<String> list = new ArrayList<>();
        if (bean.getPic1() != null && !bean.getPic1().isEmpty()) {
            list.add(bean.getPic1());
        }

        if (bean.getPic2() != null && !bean.getPic2().isEmpty()) {
            list.add(bean.getPic2());
        }

        if (bean.getPic3() != null && !bean.getPic3().isEmpty()) {
            list.add(bean.getPic3());
        }

        if (bean.getPic4() != null && !bean.getPic4().isEmpty()) {
            list.add(bean.getPic4());
        }

        // The adapter passes the slot number 0 to 3, which is mapped to that URL's index in the
        // compacted list. Example: pic1 "a", pic2 empty, pic3 "c" gives list [a, c]; tapping slot
        // 2 looks up "c" and opens at index 1. Because indexOf returns the first match, two slots
        // with the same URL both open at the first one.
        String[] slots = {bean.getPic1(), bean.getPic2(), bean.getPic3(), bean.getPic4()};
        showPhotoPreview(list, list.indexOf(slots[position]));
    }

    public void handleDetailResponse(String body) {
        HelpBackDetailModel model = GsonUtil.fromJson(body, HelpBackDetailModel.class);

        // A non-200 code inside the body shows the server's msg and leaves the current header and
        // rows unchanged.
        if (model.getCode() != 200) {
            ToastUtils.showShort(model.getMsg());
            return;
        }

        bindQuestion(model.getData().getQuestion());

        // Rows are replaced only when the reply list is non-empty; a null or empty list keeps
        // whatever rows the adapter already shows.
        if (model.getData().getReply() != null && model.getData().getReply().size() > 0) {
            adapter.replaceData(model.getData().getReply());
        }
    }

    /**
     * 展示图片预览弹框
     *
     * @param urls        路径
     * @param currentItem 要显示Item的索引值
     */
    public void showPhotoPreview(List<String> urls, int currentItem) {
        // Each call builds a new dialog and passes the list and start index straight through.
        ImageBrowserDialog dialog = new ImageBrowserDialog(this, urls, currentItem);
        dialog.show();
    }

    @OnClick({R.id.back, R.id.help_back_detail_btn})
    public void onClick(View view) {
        // Both ids reach this method through the @OnClick binding.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.help_back_detail_btn: {
                // Passes the same question id to FeedBackActivity; when the user returns, onResume
                // reloads the detail.
                Intent intent = new Intent(HelpBackDetailActivity.this, FeedBackActivity.class);
                intent.putExtra("id", questionId);
                startActivity(intent);
            }
            default:
                break;
        }
    }
}
