/*
 * Shows a splash advertisement passed in the launching intent, then moves on to the main screen.
 * If the intent carries an ad with an image URL, the image is loaded and a MSG_SKIP message is
 * scheduled four seconds later to open MainActivity; otherwise MainActivity opens at once. The
 * skip button and a tap on the image both cancel that pending message before leaving, so the main
 * screen is started only once. Tapping the image also opens a page chosen by the ad's type, on top
 * of MainActivity.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.zhu.dlnademo.MainActivity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.activity.pay.PaymentVIPActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.AdvertisementDataModel;

public class AdvertisementActivity extends CompatStatusBarActivity {
    private static final String TAG = "AdvertisementActivity";
    private static final int MSG_SKIP = 0;
    /**
     * Ad type values compared with adData.getType(); each one chooses the page that openTargetPage
     * opens.
     */
    private static final String TYPE_COURSE = "课程";
    private static final String TYPE_H5 = "H5";
    private static final String TYPE_SUBJECT = "专题";
    private static final String TYPE_PAY = "支付";
    private static final String TYPE_PACKING = "打包课";
    @BindView(R.id.button_skip_ad_advertisement)
    Button mSkipAdBtn;
    @BindView(R.id.img_Advertisement)
    ImageView mImg;
    private AdvertisementDataModel.DataBean adData;
    /**
     * Created with the activity on the main thread, so the delayed MSG_SKIP runs goToMain there;
     * other message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SKIP) {
                goToMain();
            }
        }
    };

    private void loadAd() {
        adData = (AdvertisementDataModel.DataBean) getIntent().getSerializableExtra("ad");
        String url = adData == null ? null : adData.getPicOtherUrl();
        // url is null whenever adData is null, so an empty url alone skips the ad.
        if (adData != null && !TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(mImg);
            // Four seconds after the image request starts, the handler leaves for MainActivity
            // unless a click has removed this message first.
            handler.sendEmptyMessageDelayed(MSG_SKIP, 4000);
        } else
            goToMain();
    }

    private void openTargetPage() {
        if (adData == null)
            return;
        // Cancelling the timer first keeps it from starting a second MainActivity after this one.
        handler.removeMessages(MSG_SKIP);
        // MainActivity is started before the target page, so it sits beneath that page and is
        // shown when the user leaves it; a type matching none of the constants opens only
        // MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        String type = adData.getType();
        if (TYPE_COURSE.equals(type)) {
            Intent intent = new Intent(this, DetailActivity.class);
            Bundle bundle = new Bundle();
            // Course and bundle pages read their id from a Bundle under "courseID" and "packId",
            // while the subject and web pages take plain extras.
            bundle.putInt("courseID", adData.getLinkId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (TYPE_SUBJECT.equals(type)) {
            Intent intent = new Intent(this, SubjectActivity.class);
            intent.putExtra("id", adData.getLinkId());
            intent.putExtra("title", adData.getSubjectName());
            startActivity(intent);
        } else if (TYPE_PAY.equals(type)) {
            startActivity(new Intent(this, PaymentVIPActivity.class));
        } else if (TYPE_H5.equals(type)) {
            Intent intent = new Intent(this, H5Activity.class);
            intent.putExtra("sendUrl", adData.getSendUrl());
            intent.putExtra("title", adData.getTitle());
            startActivity(intent);
        } else if (TYPE_PACKING.equals(type)) {
            Intent intent = new Intent(this, PackingCourseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("packId", adData.getLinkId());
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        loadAd();
    }

    @OnClick({R.id.button_skip_ad_advertisement, R.id.img_Advertisement})
    public void onViewClick(View view) {
        // With no ad loaded, tapping the image does nothing, since openTargetPage returns early on
        // a null adData.
        switch (view.getId()) {
            case R.id.button_skip_ad_advertisement:
                handler.removeMessages(MSG_SKIP);
                goToMain();
                break;
            case R.id.img_Advertisement:
                openTargetPage();
                break;
        }
    }
}
