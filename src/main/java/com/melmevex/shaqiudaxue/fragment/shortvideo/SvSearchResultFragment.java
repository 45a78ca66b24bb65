/*
 * A fragment that only inflates the short-video search result layout and has no logic of its own.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmevex.shaqiudaxue.R;

public class SvSearchResultFragment extends Fragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_sv, container, false);
    }
}
