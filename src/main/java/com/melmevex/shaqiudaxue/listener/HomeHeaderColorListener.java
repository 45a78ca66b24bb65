package com.melmevex.shaqiudaxue.listener;

public interface HomeHeaderColorListener {

    /**
     * banner滚动回调
     * @param position 要改变的位置
     */
    void onBannerPageScrolled(int position);

    /**
     * banner下方的RecyclerView滚动
     * @param dy 滑动的像素距离
     * @param alpha 滑动的比例
     */
    void onRecyclerScrolled(int dy, float alpha);

}
