package com.youth.banner.listener;

/** Stand-in for the unserved library com.youth.banner 1.4: told which page (0-based) of a Banner was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
