/*
 * Shows a full-screen, five-page image guide in a ViewPager and leads on to MainHomeActivity. The
 * activity builds the image list and hands it to an inner PagerAdapter that creates one ImageView
 * per page. It registers itself as that adapter's listener, so a tap on the last page, or a tap on
 * the close view, starts the main home screen and leaves the guide. A page-change listener
 * recolours the dot indicator so the selected page's dot uses a different drawable.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.contract.OnItemLongClickListener;
import com.melmevex.shaqiudaxue.utils.AppInitializer;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends CompatStatusBarActivity implements OnItemLongClickListener {

    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private List<Integer> guideImages;


    /**
     * 跳过
     */
    private void gotoMainHome(View view) {
        // Starts the main home screen first, then leaves the guide through the back action.
        startActivity(new Intent(this, MainHomeActivity.class));
        this.onBackPressed();
    }

    private void initView() {
        viewPager = findViewById(R.id.guide_viewPager);
        dotLayout = findViewById(R.id.layout_guide);

        // The order here is page order: index 0 is the first page, and index 4, the last, is the
        // only page where a tap leaves the guide.
        guideImages = new ArrayList<>();
        guideImages.add(R.drawable.ic_guide_one);
        guideImages.add(R.drawable.ic_guide_two);
        guideImages.add(R.drawable.ic_guide_three);
        guideImages.add(R.drawable.ic_guide_four);
        guideImages.add(R.drawable.ic_guide_five);
    }

    public void initStatusBar() {
        // Called from onCreate before super.onCreate, so the app-wide initializer is set up with
        // the application before the activity's base setup runs.
        AppInitializer.getInstance().init(getApplication());
    }


    @Override
    public void onItemLongClick(View view, final int position) {
           // The adapter calls this on a plain tap of a page. Only the last page (current item
           // equal to size minus one, so 4 of 5 images) opens the main home screen; taps on other
           // pages do nothing.
           if (viewPager.getCurrentItem() == guideImages.size()-1) {
               startActivity(new Intent(GuideActivity.this,MainHomeActivity.class));
               onBackPressed();
           }
    }

    /**
     * viewPager 适配器
     * */
    public class GuideVeiwPagerAdapter extends PagerAdapter {

        private Context context;
        private List<Integer> imageIds;
        private OnItemLongClickListener listener;

        public GuideVeiwPagerAdapter(Context context,List<Integer> imageIds) {
            this.context = context;
            this.imageIds = imageIds;
        }

        public void setListener(OnItemLongClickListener listener){
            this.listener=listener;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageIds.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A fresh ImageView is made for each page. The view itself is returned as the page
            // key, which isViewFromObject matches by identity and destroyItem removes from the
            // container.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageIds.get(position));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener set, taps on pages are ignored.
                    if(listener!=null){
                        listener.onItemLongClick(imageView,position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initStatusBar();
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before setContentView, so the guide is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);

        initView();
        findViewById(R.id.close).setOnClickListener(view -> {
            gotoMainHome(view);
        });

        final GuideVeiwPagerAdapter adapter = new GuideVeiwPagerAdapter(this,guideImages);
        adapter.setListener(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to the unselected drawable, then marks the dot at the new
                // position. This relies on dotLayout having one child per guide image.
                for (int i = 0; i < guideImages.size(); i++) {
                    dotLayout.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.guide_three_dot_shape));
                }
                dotLayout.getChildAt(position).setBackground(getResources().getDrawable(R.drawable.guide_three_nol_shape));


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
