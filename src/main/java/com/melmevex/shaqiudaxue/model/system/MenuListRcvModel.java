/*
 * Holds the menu reply as a list of groups. Each DataBean is both parsed data and an expandable
 * row for the adapter, and its ClassifysBean entries act as child rows. Both types report their
 * row kind through getItemType, using MenuListRcvAdapter.TYPE_TITLE and TYPE_ITEM, so the adapter
 * picks a layout per row. Every field has a setter, so rows can also be built or edited in code.
 */
package com.melmevex.shaqiudaxue.model.system;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.adapter.system.MenuListRcvAdapter;

import java.util.List;

/** Catalogue menu groups and their classifys: /api/classify/v4.0/list. */
public class MenuListRcvModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /** A group row; its classifys are the rows shown below it. */
    public static class DataBean extends AbstractExpandableItem<DataBean.ClassifysBean> implements MultiItemEntity {
        private int id, showType, isSee, linkId;
        private String name, iconUrl, selectIconUrl;
        private List<ClassifysBean> classifys;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getShowType() { return showType; }
        public void setShowType(int showType) { this.showType = showType; }
        public String getIconUrl() { return iconUrl; }
        public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
        public String getSelectIconUrl() { return selectIconUrl; }
        public void setSelectIconUrl(String selectIconUrl) { this.selectIconUrl = selectIconUrl; }
        public int getIsSee() { return isSee; }
        public void setIsSee(int isSee) { this.isSee = isSee; }
        public int getLinkId() { return linkId; }
        public void setLinkId(int linkId) { this.linkId = linkId; }
        public List<ClassifysBean> getClassifys() { return classifys; }
        public void setClassifys(List<ClassifysBean> classifys) { this.classifys = classifys; }

        /**
         * Level 0 puts every group at the top of the tree; ClassifysBean is not expandable, so the
         * tree is two levels deep.
         */
        @Override
        public int getLevel() { return 0; }

        /**
         * Returns the adapter's constant rather than a parsed value, so every group row takes the
         * title layout whatever showType holds.
         */
        @Override
        public int getItemType() { return MenuListRcvAdapter.TYPE_TITLE; }

        public static class ClassifysBean implements MultiItemEntity {
            /**
             * fId's accessors are getfId and setfId, keeping the field's lowercase f.
             */
            private int id, type, state, weight, showType, isShowCustomerStudy, fId;
            private String appName, webName, picUrl, picColor;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getAppName() { return appName; }
            public void setAppName(String appName) { this.appName = appName; }
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public int getState() { return state; }
            public void setState(int state) { this.state = state; }
            public int getWeight() { return weight; }
            public void setWeight(int weight) { this.weight = weight; }
            public int getShowType() { return showType; }
            public void setShowType(int showType) { this.showType = showType; }
            public String getWebName() { return webName; }
            public void setWebName(String webName) { this.webName = webName; }
            public String getPicUrl() { return picUrl; }
            public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
            public String getPicColor() { return picColor; }
            public void setPicColor(String picColor) { this.picColor = picColor; }
            public int getIsShowCustomerStudy() { return isShowCustomerStudy; }
            public void setIsShowCustomerStudy(int isShowCustomerStudy) { this.isShowCustomerStudy = isShowCustomerStudy; }
            public int getfId() { return fId; }
            public void setfId(int fId) { this.fId = fId; }

            /**
             * Every classify row reports TYPE_ITEM, so the adapter needs a layout registered for
             * it as well as for TYPE_TITLE, or those rows cannot be bound.
             */
            @Override
            public int getItemType() { return MenuListRcvAdapter.TYPE_ITEM; }
        }
    }
}
