/*
 * Wraps one video entry as a list item that always reports view type 1, so a multi-type adapter
 * can pick its layout for it.
 */
package com.melmevex.shaqiudaxue.adapter.certificate;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

public class LevelVideoItem implements MultiItemEntity {

    public DetailsDataModel.DataBean.VideoListBean videoListBean;

    public LevelVideoItem(DetailsDataModel.DataBean.VideoListBean videoListBean) {
        this.videoListBean = videoListBean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
