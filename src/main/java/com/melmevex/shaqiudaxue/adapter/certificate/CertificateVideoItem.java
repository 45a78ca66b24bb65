/*
 * Wraps one video entry so the certificate download list binds it with the video row layout.
 */
package com.melmevex.shaqiudaxue.adapter.certificate;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

public class CertificateVideoItem implements MultiItemEntity {

    public DetailsDataModel.DataBean.VideoListBean video;

    public CertificateVideoItem(DetailsDataModel.DataBean.VideoListBean video) {
        this.video = video;
    }

    @Override
    public int getItemType() {
        return CertificateDownloadAdapter.TYPE_VIDEO;
    }
}
