/*
 * Plain holder for a menu child's id, title, display name and show type, read and written through
 * getters and setters.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuChildItem implements MultiItemEntity {
    //标题
    public String name;
    public int id;
    //展示子条目内容
    public String appName;
    //展示样式类型
    public int showType;

    public int getShowType() {
        return showType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAppName() {
        return appName;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public int getItemType() {
        // Returns 1 whatever showType holds, so every child uses the same item type.
        return 1;
    }
}
