/*
 * Lets the user write feedback, or a reply to an existing entry when an "id" extra is given,
 * attach up to four pictures, and submit it. Each picked picture is uploaded right away, and its
 * returned server path is stored in picPaths by slot. submitFeedback then sends the text, the
 * phone and the non-empty slots in one request. uploadGeneration and uploadsPending tie upload
 * results to the latest selection and hold submit back while uploads are still out. The network
 * callbacks read the response body, then post their work through handler so that fields and views
 * change on the thread that created the activity.
 */
package com.melmevex.shaqiudaxue.activity.helpback.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.helpback.adapter.GridImageAdapter;
import com.melmevex.shaqiudaxue.activity.helpback.weight.EditTextWithCount;
import com.melmevex.shaqiudaxue.activity.helpback.weight.FullyGridLayoutManager;
import com.melmevex.shaqiudaxue.activity.helpback.weight.PictureSelectorConfig;
import com.melmevex.shaqiudaxue.activity.helpback.weight.photo.ImageBrowserDialog;
import com.melmevex.shaqiudaxue.activity.helpback.weight.photo.ImageDialogSize;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.helpback.HelpBackInfoMode;
import com.melmevex.shaqiudaxue.model.helpback.UploadImageModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class FeedBackActivity extends CompatStatusBarActivity {
    @BindView(R.id.et_qestions_and_comments)
    EditTextWithCount etQestionsAndComments;

    @BindView(R.id.rv_pic)
    RecyclerView rvPic;

    @BindView(R.id.et_mobile)
    EditText etMobile;

    @BindView(R.id.txt_submit)
    TextView txtSubmit;

    @BindView(R.id.help_back_phone)
    TextView mPhone;

    @BindView(R.id.help_back_code)
    ImageView mCode;

    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @BindView(R.id.feed_back_up_info)
    TextView mUpInfo;

    /**
     * The current picture selection, replaced as a whole by each picker result. It is handed back
     * to the picker as the pre-selection, and uploads and the image browser read it to find each
     * picture's place.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    /**
     * Created along with the activity, so its posts run on the thread that created it. Every
     * network callback here posts through it before it touches fields or views.
     */
    private Handler handler = new Handler();
    /**
     * The "id" extra. When it is non-empty the screen is in reply mode: the labels change, the
     * phone field is hidden, the phone is no longer required, and the request sends type "2" with
     * ideaNewId.
     */
    private String ideaId = "";

    /**
     * 上传图片后的路径
     */
    private List<String> uploadedPaths = new ArrayList<>();

    /**
     * Server paths by picture slot, 0-based, so upload position 1 fills index 0. An empty string
     * marks a slot with no uploaded path, and submit skips it. The array is reset on each new
     * selection.
     */
    private String[] picPaths = new String[]{"", "", "", ""};

    /**
     * Raised each time a new selection replaces picPaths. Upload results from an older selection
     * are dropped.
     */
    private int uploadGeneration = 0;

    /**
     * Uploads of the current selection that have not come back yet. Submit waits until it is 0.
     */
    private int uploadsPending = 0;

    /**
     * True while a submit request is pending.
     */
    private boolean isSubmitting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_back);
        // Views must be bound before initView reads them, and ideaId must be read before initView
        // because initView picks the reply or feedback labels from it.
        ButterKnife.bind(this);
        ideaId = getIntent().getStringExtra("id");
        initView();
        // Fetches the contact phone and the image shown on the screen; the form does not depend on
        // it.
        loadCommonAttr();
    }

    private void loadCommonAttr() {
        HashMap<String, String> params = new HashMap<>();
        HttpClientUtils.post("/api/common/v3.0/findCommonAttr", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the body string is posted on. A non-200 reply is closed and shows nothing,
                // and a transport failure also shows nothing.
                if (response.code() == 200) {
                    String body = response.body().string();
                    handler.post(() -> showContactInfo(body));
                } else {
                    response.close();
                }
            }
        });
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen size is stored in ImageDialogSize's static fields before any image browser
        // dialog can be opened from the grid.
        ImageDialogSize.dialogHeight = dm.heightPixels;
        ImageDialogSize.dialogWidth = dm.widthPixels;

        if (StringUtils.isNotEmpty(ideaId)) {
            mTitle.setText("回复");
            txtSubmit.setText("回复");
            // INVISIBLE rather than GONE, so the field keeps its space in the layout.
            etMobile.setVisibility(View.INVISIBLE);
            etQestionsAndComments.setHintContent("请输入您的回复（必填）");
        } else {
            mTitle.setText("问题反馈");
            txtSubmit.setText("提交");
            etMobile.setVisibility(View.VISIBLE);
            etQestionsAndComments.setHintContent("请描述您的问题或建议（必填）");
        }

        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this, 4, GridLayoutManager.VERTICAL, false);
        rvPic.setLayoutManager(manager);
        imageAdapter = new GridImageAdapter(FeedBackActivity.this, addPhotoListener);
        // Four matches the picker's maxSelectNum(4) and the four picPaths slots.
        imageAdapter.setMaxCount(4);
        rvPic.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridItemListener());
        etQestionsAndComments.setAfterTextChangedListener(new EditTextWithCount.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable text) {
                updateSubmitButton();
            }
        });
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // Sets the starting state. With both fields empty, the button starts grey and unclickable.
        updateSubmitButton();
    }

    private GridImageAdapter.OnAddPhotoClickListener addPhotoListener = new GridImageAdapter.OnAddPhotoClickListener() {
        @Override
        public void onAddClick() {
            // The picker result arrives in onActivityResult under request code
            // PictureConfig.CHOOSE_REQUEST, which is passed to forResult() at the end of this chain.
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(PictureSelectorConfig.createEngine())
                    .maxSelectNum(4)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .withAspectRatio(0, 0)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectedMedia)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    public void submitFeedback() {
        // Blocks a second request while one is in flight. The flag is cleared only when the
        // request fails.
        if (isSubmitting) {
            return;
        }
        // While any upload of the current selection is still out, its path is not yet in picPaths.
        // The submit is refused and can be tried again once the uploads have answered.
        if (uploadsPending > 0) {
            ToastUtil.showShort(FeedBackActivity.this, "提交失败，请稍后重试");
            return;
        }
        isSubmitting = true;

        HashMap<String, Object> params = new HashMap<>();
        // Reply mode sends type "2" with the entry's id, and new feedback sends type 1 with no id.
        if (StringUtils.isNotEmpty(ideaId)) {
            params.put("type", "2");
            params.put("ideaNewId", ideaId);
        } else {
            params.put("type", 1);
        }
        params.put("content", etQestionsAndComments.getInputContent());
        params.put("phone", etMobile.getText().toString());
        // Empty slots are skipped, and the pic keys are numbered with no gaps. For example, slots
        // {"a", "", "b", ""} send pic1=a and pic2=b. A slot whose upload failed stays empty.
        int idx = 1;
        for (int i = 0; i < picPaths.length; i++) {
            if (!picPaths[i].isEmpty()) {
                params.put("pic" + idx, picPaths[i]);
                idx++;
            }
        }
        // A transport failure and a non-200 reply both end in onSubmitFailed, which allows
        // submitting again. A 200 reply goes to onSubmitSuccess.
        HttpClientUtils.post("/api/ideaNew/v3.0/save", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onSubmitFailed());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String body = response.body().string();
                    handler.post(() -> onSubmitSuccess(body));
                } else {
                    response.close();
                    handler.post(() -> onSubmitFailed());
                }
            }
        });

    }

    /**
     * Uploads one picture for its 1-based position in selectedMedia; position 1 reads
     * selectedMedia.get(0). It captures the current generation and the LocalMedia object, so the
     * result can be matched to the right selection and slot when it comes back, even after later
     * changes.
     */
    public void uploadImage(String path, int position) {
        File file = new File(path);
        HashMap<String, String> params = new HashMap<>();
        final int generation = uploadGeneration;
        final LocalMedia media = selectedMedia.get(position - 1);
        HttpClientUtils.upload("/api/common/v3.0/upload", file, "file", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onUploadFailed(generation));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String body = response.body().string();
                    handler.post(() -> {
                        // A result from an older selection is dropped without touching
                        // uploadsPending, because that counter was reset for the new selection.
                        if (generation == uploadGeneration) {
                            uploadsPending--;
                            // The picture's place now, as deletions move later ones up; 0 once deleted.
                            handleUploadResult(body, selectedMedia.indexOf(media) + 1);
                        }
                    });
                } else {
                    response.close();
                    handler.post(() -> onUploadFailed(generation));
                }
            }
        });
    }


    /**
     * Chooses one of four path getters based on SdkVersionUtils.isQ(), then media.isCompressed(), then media.isCut(). The
     * upload and the image browser both use this path.
     */
    public String getMediaPath(LocalMedia media) {
        String path = "";
        if (SdkVersionUtils.isQ()) {
            path = media.getRealPath();
        } else {
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getPath();
                }
            }
        }
        return path;
    }

    public void updateSubmitButton() {
        // Enabled when the text is non-empty and either a phone number is entered or the screen is
        // in reply mode. For example, in reply mode with text "ok" and no phone, the button is
        // enabled.
        boolean isEnable = (StringUtils.isNotEmpty(etQestionsAndComments.getInputContent())
                && (StringUtils.isNotEmpty(etMobile.getText().toString()) || StringUtils.isNotEmpty(ideaId)));
        if (isEnable) {
            txtSubmit.setBackgroundColor(Color.parseColor("#FF962F"));
            // Clickability follows the same test as the colour.
            txtSubmit.setClickable(true);
        } else {
            txtSubmit.setBackgroundColor(Color.parseColor("#CCCCCC"));
            txtSubmit.setClickable(false);
        }
    }

    /**
     * Clears uploadedPaths, shows a message for the current mode and leaves the screen.
     * isSubmitting stays true, so further taps are ignored while the screen closes.
     */
    public void onSubmitSuccess(String body) {
        uploadedPaths.clear();
        if (StringUtils.isNotEmpty(ideaId)) {
            ToastUtil.showShort(FeedBackActivity.this, "回复成功");
        } else {
            ToastUtil.showShort(FeedBackActivity.this, "反馈已提交");
        }
        onBackPressed();
    }

    private void onSubmitFailed() {
        // Clearing the flag lets the user tap submit again.
        isSubmitting = false;
        ToastUtil.showShort(FeedBackActivity.this, "提交失败，请稍后重试");
    }

    private void onUploadFailed(int generation) {
        // Failures from an older selection are ignored. A current failure only lowers the count
        // and leaves its slot empty, so submit leaves that picture out.
        if (generation == uploadGeneration) {
            uploadsPending--;
            ToastUtil.showShort(FeedBackActivity.this, "图片上传失败，该图片将不会被提交");
        }
    }

    public void showContactInfo(String body) {
        // Puts data.phone from the common-attributes reply into the phone label and loads
        // data.teachingAssistantUrl into the image view.
        HelpBackInfoMode info = GsonUtil.fromJson(body, HelpBackInfoMode.class);
        mPhone.setText("联系电话：" + info.getData().getPhone());
        ImageLoader.loadImageSimple(this, info.getData().getTeachingAssistantUrl(), mCode);
    }

    public void handleUploadResult(String body, int position) {
        UploadImageModel result = GsonUtil.fromJson(body, UploadImageModel.class);
        // Every path from a current upload is collected here, whatever its position, including the
        // path of a picture that has been deleted.
        uploadedPaths.add(result.getData());
        // Positions 1 to 4 fill picPaths[position - 1]. Any other value, including 0, stores
        // nothing in picPaths.
        switch (position) {
            case 1:
                picPaths[0] = result.getData();
                break;
            case 2:
                picPaths[1] = result.getData();
                break;
            case 3:
                picPaths[2] = result.getData();
                break;
            case 4:
                picPaths[3] = result.getData();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.back, R.id.txt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.txt_submit:
                submitFeedback();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. A cancelled picker leaves the previous
        // selection, uploads and slots as they were.
        if (resultCode == RESULT_OK) {
            // The same request code as passed to forResult() when the picker is opened.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                // An empty result changes nothing here. Otherwise the grid is given the new list
                // and the upload hint is hidden.
                if (imageAdapter != null && selectedMedia.size() > 0) {
                    mUpInfo.setVisibility(View.GONE);
                    imageAdapter.setMediaList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    // The generation is raised and the count and slots are reset before any upload
                    // starts. Older uploads that come back later are then dropped and cannot fill
                    // the new slots. For example, picking three pictures sets uploadsPending to 3
                    // and starts uploads for positions 1, 2 and 3.
                    uploadGeneration++;
                    uploadsPending = selectedMedia.size();
                    picPaths = new String[]{"", "", "", ""};
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        uploadImage(getMediaPath(selectedMedia.get(i)), i + 1);
                    }
                }
                updateSubmitButton();
            }
        }
    }

    /**
     * Handles taps and deletions in the picture grid. On deletion it keeps picPaths in step with
     * the adapter's order.
     */
    class GridItemListener implements GridImageAdapter.OnPhotoItemClickListener {

        @Override
        public void onItemClick(int position, View v) {
            // Only media that pass PictureMimeType.isHasImage(media.getMimeType()) are added to the browse list. The list is
            // built from selectedMedia, not from picPaths.
            if (selectedMedia.size() > 0) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : selectedMedia) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        paths.add(getMediaPath(media));
                    }
                }
                if (paths.size() > 0) {
                    // position is passed on as the browser's starting index into paths.
                    ImageBrowserDialog dialog = new ImageBrowserDialog(FeedBackActivity.this, paths, position);
                    dialog.show();
                }
            }
        }

        @Override
        public void onItemDelete(int position) {
            // The adapter has removed the picture at position, so later slots move up one to stay
            // aligned with it.
            System.arraycopy(picPaths, position + 1, picPaths, position, picPaths.length - position - 1);
            // The last slot is emptied after the shift. For example, {a, b, c, d} with position 1
            // copies slots 2 and 3 down one place and becomes {a, c, d, ""}.
            picPaths[picPaths.length - 1] = "";
            // When the adapter reports one item left, the upload hint that onActivityResult hid is
            // shown again.
            if (imageAdapter.getItemCount() == 1) {
                mUpInfo.setVisibility(View.VISIBLE);
            }
        }
    }
}
