package com.melmevex.shaqiudaxue.adapter.learnRecord;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.LearnModel;

/**
 * One card of the learning record: a module of the study data and the LearnAdapter type that draws it.
 */
public class LearnItem implements MultiItemEntity {
    private final LearnModel.DataBean.InfoListBean infoListBean;
    private final int itemType;

    public LearnItem(LearnModel.DataBean.InfoListBean infoListBean, int itemType) {
        this.infoListBean = infoListBean;
        this.itemType = itemType;
    }

    public LearnModel.DataBean.InfoListBean getInfoListBean() {
        return infoListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
