package com.melmevex.shaqiudaxue.widget.banner.creator;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one banner page from its item.
 */
public interface BannerViewCreator<T> {
    View createItemView(Context context, int position, T data);
}
