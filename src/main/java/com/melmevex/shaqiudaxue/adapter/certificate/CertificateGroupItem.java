/*
 * Models a collapsible group row in the certificate download list, with its title shown on the row
 * and its CertificateVideoItem children revealed when it is expanded.
 */
package com.melmevex.shaqiudaxue.adapter.certificate;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CertificateGroupItem extends AbstractExpandableItem<CertificateVideoItem> implements MultiItemEntity {

    public String title;
    public String groupId;
    String groupName;

    public CertificateGroupItem(String title) {
        this.title = title;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int getItemType() {
        return CertificateDownloadAdapter.TYPE_GROUP;
    }

    @Override
    public int getLevel() {
        // Level 0 places groups at the top of the expandable tree, above their video children.
        return 0;
    }
}
