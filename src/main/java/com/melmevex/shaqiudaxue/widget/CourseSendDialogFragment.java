/*
 * Builds a giveaway poster in a dialog and forwards share-channel taps to a
 * ShareDialog.ShareListener. newInstance stores the activity, picture and head URLs, name, link
 * and listener in fields. onCreateView loads the images, draws the link's QR code and makes this
 * fragment the click handler of the four channels and the close button. getShareBitmap lets the
 * caller take a picture of the poster once it is laid out.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.QrCodeUtils;
import com.melmevex.shaqiudaxue.utils.ViewUtils;

/**
 * The poster for giving a course away: the course picture, the giver's head and name and a QR code
 * of the gift link, with the share channels below.
 */
public class CourseSendDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Used as the context for image loading; kept in a field like the rest, so none of these
     * values survive the fragment being recreated.
     */
    private Activity activity;
    private String sharePic, headIcon, nickName, shareUrl;
    private ShareDialog.ShareListener listener;
    /**
     * Set in onCreateView; it stays null until then, which getShareBitmap checks.
     */
    private View posterView;

    public static CourseSendDialogFragment newInstance(Activity activity, String sharePic, String headIcon, String nickName,
                                                       String shareUrl, ShareDialog.ShareListener listener) {
        CourseSendDialogFragment fragment = new CourseSendDialogFragment();
        fragment.activity = activity;
        fragment.sharePic = sharePic;
        fragment.headIcon = headIcon;
        fragment.nickName = nickName;
        fragment.shareUrl = shareUrl;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_course_send, container, false);
        posterView = view.findViewById(R.id.share_img_rl);
        ImageLoader.loadImageSimple(activity, sharePic, (ImageView) view.findViewById(R.id.share_iv_invite));
        ImageLoader.loadImageSimple(activity, headIcon, (ImageView) view.findViewById(R.id.share_head_img));
        ((TextView) view.findViewById(R.id.share_nick_name)).setText(nickName);
        ((ImageView) view.findViewById(R.id.share_iv_qr_code)).setImageBitmap(QrCodeUtils.createQrCodeBitmap(shareUrl, 180, 180));
        // All five controls share onClick, which tells them apart by id.
        for (int id : new int[]{R.id.tv_wechat_share, R.id.tv_wechat_circle_share, R.id.tv_qq_share, R.id.tv_weibo_share, R.id.share_btn_dismiss}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    /**
     * The poster as a picture, null before the dialog is shown.
     */
    public Bitmap getShareBitmap() {
        // Also null while the poster has zero width or height, since ViewUtils.getViewBitmap
        // returns null for a view not yet laid out.
        return posterView == null ? null : ViewUtils.getViewBitmap(posterView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close is handled before the listener check, so it works without a listener and never
        // reaches it.
        if (id == R.id.share_btn_dismiss) {
            dismiss();
            return;
        }
        // Nothing here closes the dialog after a share tap, and share taps are dropped when no
        // listener was given.
        if (listener == null) return;
        if (id == R.id.tv_wechat_share) listener.onWechatShare();
        else if (id == R.id.tv_wechat_circle_share) listener.onWechatCircleShare();
        else if (id == R.id.tv_qq_share) listener.onQqShare();
        else if (id == R.id.tv_weibo_share) listener.onWeiboShare();
    }
}
