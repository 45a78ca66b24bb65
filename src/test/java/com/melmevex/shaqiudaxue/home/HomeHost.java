package com.melmevex.shaqiudaxue.home;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.fragment.detail.PlaybackControlFragment;
import com.melmevex.shaqiudaxue.fragment.home.HomeRootFragment;

/** The main screen's first tab as it stands in the main screen: the home tab above the playback bar. */
public class HomeHost extends BaseAudioControlActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout tab = new FrameLayout(this);
        tab.setId(R.id.view_pager);
        FrameLayout bar = new FrameLayout(this);
        bar.setId(R.id.fragment_playback_controls);
        column.addView(tab, new LinearLayout.LayoutParams(-1, 0, 1));
        column.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(column);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.view_pager, new HomeRootFragment())
                .add(R.id.fragment_playback_controls, new PlaybackControlFragment())
                .commitNow();
    }
}
