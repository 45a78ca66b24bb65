/*
 * Shows a list of image URLs as a full-screen, swipeable pager in a dialog, starting at a given
 * position. The constructor first inflates the layout and creates the empty page lists. It then
 * builds one zoomable PhotoView per URL, starts a Glide load into each, and hands the views to
 * ShowImagesAdapter. A page-change listener keeps currentIndex and an "n/total" label in step with
 * the pager, and tapping a photo or the back image dismisses the dialog, while onCreate sizes the
 * window from the static ImageDialogSize fields.
 */
package com.melmevex.shaqiudaxue.activity.helpback.weight.photo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.melmevex.shaqiudaxue.R;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserDialog extends Dialog {
    /**
     * Zero-based index of the page on screen; it starts as the constructor's position and is
     * updated on every page selection.
     */
    private int currentIndex;
    private Context context;
    private List<String> imageUrls;
    private List<String> pageTitles;
    private List<View> pageViews;
    private ShowImagesAdapter adapter;
    private TextView indexText;
    private View rootView;
    private ShowImagesViewPager viewPager;

    /**
     * imageUrls is kept by reference and read again on each page change for the total count. The
     * order matters: initViews must run first, since populatePages fills the lists and uses the
     * pager and label that it creates.
     */
    public ImageBrowserDialog(@NonNull Context context, List<String> imageUrls, int currentPosition) {
        super(context, R.style.transparentBgDialog);
        this.context = context;
        this.imageUrls = imageUrls;
        this.currentIndex = currentPosition;
        initViews();
        populatePages();
    }

    private void populatePages() {
        // One listener is shared by all pages; a tap anywhere on a photo closes the dialog.
        final OnPhotoTapListener photoTapListener = new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                dismiss();
            }
        };
        for (int i = 0; i < imageUrls.size(); i++) {
            final PhotoView photoView = new PhotoView(context);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setOnPhotoTapListener(photoTapListener);
            // Each PhotoView is captured as final, so the drawable passed to onResourceReady lands on its own
            // page.
            Glide.with(context).load(imageUrls.get(i)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    photoView.setImageDrawable(resource);
                }
            });
            pageViews.add(photoView);
            // Page titles are just the zero-based index as text, e.g. "0", "1", "2".
            pageTitles.add(i + "");
        }
        adapter = new ShowImagesAdapter(pageViews, pageTitles);
        viewPager.setAdapter(adapter);
        // The label is one-based: opening at position 2 of 5 URLs shows "3/5".
        indexText.setText((currentIndex + 1) + "/" + imageUrls.size());
        // The label is set directly above rather than left to the page listener, because that
        // listener is attached only after this call.
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                indexText.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        rootView = View.inflate(context, R.layout.dialog_images_brower, null);
        viewPager = rootView.findViewById(R.id.vp_images);
        indexText = rootView.findViewById(R.id.tv_image_index);
        ImageView backImg = rootView.findViewById(R.id.dialog_img_back);
        backImg.setOnClickListener(this::onBackClicked);
        pageTitles = new ArrayList<>();
        pageViews = new ArrayList<>();
    }

    private void onBackClicked(View view) {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The window takes its size from static fields read at the moment onCreate runs, so they
        // need to be assigned before the dialog is first shown; left unassigned they are 0.
        layoutParams.height = ImageDialogSize.dialogHeight;
        layoutParams.width = ImageDialogSize.dialogWidth;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
