/*
 * Reuses the base player fragment's chat behaviour with its own layout; newInstance sets no
 * arguments, so both flags stay false.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import com.melmevex.shaqiudaxue.R;

/**
 * 直播 主互动区
 *
 */

public class MainLectureAreaFragment extends BaseLivePushPlayerFragment {

    public static MainLectureAreaFragment newInstance() {
        return new MainLectureAreaFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_lecture_area;
    }



}
