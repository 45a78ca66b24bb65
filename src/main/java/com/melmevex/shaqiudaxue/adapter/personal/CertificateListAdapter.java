/*
 * Shows one certificate image per row. Items of type 1 load the locked-picture URL, and any other
 * type loads the normal picture URL; both go through ImageLoader.loadImageSimple into the same
 * ImageView.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CertificateListModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class CertificateListAdapter extends BaseQuickAdapter<CertificateListModel.DataBean, BaseViewHolder> {

    public CertificateListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CertificateListModel.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_certificate);
        if (item.getType() == 1) {
            ImageLoader.loadImageSimple(mContext, item.getListLockPicUrl(), imageView);
        } else {
            ImageLoader.loadImageSimple(mContext, item.getListPicUrl(), imageView);
        }
    }
}
