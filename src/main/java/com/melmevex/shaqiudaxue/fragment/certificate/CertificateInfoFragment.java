/*
 * Shows a web page whose URL is given when the fragment is created. newInstance stores the URL
 * under "web_rul", setupViews reads it back under that key, and initData loads it with the headers
 * from WebAuthUtils.
 */
package com.melmevex.shaqiudaxue.fragment.certificate;

import android.os.Bundle;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

public class CertificateInfoFragment extends BaseWebViewFragment {

    private String webUrl;


    public static CertificateInfoFragment newInstance(String webUrl) {
        CertificateInfoFragment fragment = new CertificateInfoFragment();
        Bundle args = new Bundle();
        // setupViews reads the URL back under this same key.
        args.putString("web_rul", webUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            webUrl = arguments.getString("web_rul");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // webUrl is null when the fragment was created without arguments.
        mWebView.loadUrl(webUrl, WebAuthUtils.getAuthHeaders());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certificate_info;
    }
}
