/*
 * Shows a course card (name, cover image, a QR image loaded from a URL and a QR code generated
 * locally from a share link) and lets the caller capture that card as a bitmap. Back and outside
 * touches do not close the dialog, so the close icon is the only way out. Both the capture and the
 * close are reported through an optional CourseSendListener set after construction.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.QrCodeUtils;
import com.melmevex.shaqiudaxue.utils.ViewUtils;

public class CourseSendDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private CourseSendListener listener;
    private final String qrCodeUrl;
    private final String courseImageUrl;
    private final String courseName;
    private final String shareLink;
    private ImageView qrCodeView;
    private RoundedImageView courseImageView;
    private TextView courseNameView;
    private ImageView shareQrView;
    private View contentView;

    public CourseSendDialog(@NonNull Context context, String courseImageUrl, String qrCodeUrl, String courseName, String shareLink) {
        super(context, R.style.mDialog);
        this.context = context;
        this.courseImageUrl = courseImageUrl;
        this.qrCodeUrl = qrCodeUrl;
        this.courseName = courseName;
        this.shareLink = shareLink;
        // With both flags off, dismissal happens only in onClick for iv_close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_course_send, null);
        setContentView(view);

        // These use the dialog's own findViewById, which searches the content set just above, so
        // setContentView must run first.
        contentView = findViewById(R.id.cl_content);
        qrCodeView = findViewById(R.id.iv_qr_code);
        courseImageView = findViewById(R.id.course_send_img);
        courseNameView = findViewById(R.id.course_send_name);
        shareQrView = findViewById(R.id.share_iv_qr_code);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.course_send_btn).setOnClickListener(this);
        bindData();
    }

    @SuppressLint("SetTextI18n")
    public void bindData() {
        courseNameView.setText(courseName);
        ImageLoader.loadImageSimple(context, courseImageUrl, courseImageView);
        // The 6 is passed through as the corner argument of the image loader.
        ImageLoader.loadRoundedCornersImage(context, qrCodeUrl, 6, qrCodeView);
        // Encodes shareLink into a 180 by 180 bitmap on the calling thread each time bindData
        // runs.
        Bitmap bitmap = QrCodeUtils.createQrCodeBitmap(shareLink, 180, 180);
        shareQrView.setImageBitmap(bitmap);
    }

    public void setCourseSendListener(CourseSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_send_btn:
                if (listener != null) {
                    // Captures cl_content, the card area, as the bitmap; the dialog stays open
                    // after sending.
                    listener.onSendImage(ViewUtils.getViewBitmap(contentView));
                }
                break;
            case R.id.iv_close:
                // Dismisses before notifying, so onClose runs with the dialog already closing.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callbacks are optional; with no listener, the send button does nothing and close only
     * dismisses.
     */
    public interface CourseSendListener {
        void onSendImage(Bitmap bitmap);

        void onClose();
    }
}
