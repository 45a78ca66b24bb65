/*
 * Section entry for the mall list. The first constructor makes a header row that carries only its
 * text, and the second makes a content row that wraps one product.
 */
package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.melmevex.shaqiudaxue.model.personal.MallModel;

public class MallEnity extends SectionEntity<MallModel.DataBean.ProductListBean.ContentListBean> {
    public MallEnity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MallEnity(MallModel.DataBean.ProductListBean.ContentListBean contentListBean) {
        super(contentListBean);
    }
}
