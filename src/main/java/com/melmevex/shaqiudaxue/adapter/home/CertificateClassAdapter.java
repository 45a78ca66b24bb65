/*
 * Renders certificate course rows with title, speaker and intro, progress text, a recently-studied
 * tag and the iv_isSee icon, fading the text by row position. A non-empty prefix numbers each
 * title, and full-alpha mode keeps all text opaque and hides iv_isSee; both setters redraw the
 * whole list. convert records the index of the last-studied row, and updateLastStudy relies on
 * that index to clear the old flag when another row takes it.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import androidx.annotation.FloatRange;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;

public class CertificateClassAdapter extends BaseQuickAdapter<CertificateClassModel.DataBean.CourseBean, BaseViewHolder> {
    private boolean fullAlpha;
    /**
     * Row index of the last-studied course, taken as the adapter position minus
     * getHeaderLayoutCount(). It stays -1 until convert meets an item with isLastStudy().
     */
    private int lastStudyPosition = -1;
    /**
     * When StringUtils.isEmpty(prefix) holds, titles carry the course name only. Otherwise the adapter position
     * is inserted, e.g. prefix "P" at position 2 gives "P2 · name".
     */
    private String prefix;

    public CertificateClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Gives the title, content and progress texts their fixed greys with one shared alpha.
     * ColorUtils scales the 0..1 value into the colour's alpha byte, so 1f is opaque and 0.65f
     * leaves the grey partly see-through.
     */
    private void setTextColorsAlpha(BaseViewHolder helper, @FloatRange(from = 0, to = 1) float alpha) {
        helper.setTextColor(R.id.tv_title, ColorUtils.setAlphaComponent(0x333333, alpha));
        helper.setTextColor(R.id.tv_content, ColorUtils.setAlphaComponent(0x999999, alpha));
        helper.setTextColor(R.id.tv_progress, ColorUtils.setAlphaComponent(0x666666, alpha));
    }

    private void applyAlphaByPosition(BaseViewHolder helper) {
        if (fullAlpha) {
            setTextColorsAlpha(helper, 1f);
        } else {
            // The adapter position counts header rows, so with one header the first course sits at
            // 1 and gets 0.95 rather than 1f.
            int pos = helper.getAdapterPosition();
            switch (pos) {
                case 0:
                    setTextColorsAlpha(helper, 1f);
                    break;
                case 1:
                    setTextColorsAlpha(helper, 0.95f);
                    break;
                case 2:
                    setTextColorsAlpha(helper, 0.85f);
                    break;
                case 3:
                    setTextColorsAlpha(helper, 0.75f);
                    break;
                default:
                    setTextColorsAlpha(helper, 0.65f);
                    break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateClassModel.DataBean.CourseBean item) {
        if (StringUtils.isEmpty(prefix)) {
            helper.setText(R.id.tv_title,item.getCourseName());
        } else {
            // The number comes from the adapter position, which includes headers: with no headers,
            // prefix "P" gives "P0 · name" for the first row.
            int position = helper.getAdapterPosition();
            helper.setText(R.id.tv_title,prefix + position + " · " + item.getCourseName());
        }
        helper.setText(R.id.tv_content,item.getSpeaker() + "  " + item.getSpeakerIntro());
        if (item.isLastStudy()){
            // The header count is subtracted so the stored index addresses the data list, which is
            // what getItem and setData in updateLastStudy expect.
            lastStudyPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
            helper.setVisible(R.id.tv_recently_studied,true);
        }else{
            helper.setVisible(R.id.tv_recently_studied,false);
        }
        helper.setText(R.id.tv_progress,item.getSchedule());
        // Either full-alpha mode or a course of type 3 hides iv_isSee; it shows only when neither
        // holds.
        helper.setVisible(R.id.iv_isSee,!(fullAlpha || item.getType() == 3));
        applyAlphaByPosition(helper);
    }

    public void setFullAlpha(boolean fullAlpha) {
        this.fullAlpha = fullAlpha;
        notifyDataSetChanged();
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        notifyDataSetChanged();
    }

    /**
     * Puts item at position through setData. If a last-studied row is already known at another
     * index, it then clears that row's flag, writes it back and moves the index to position. When
     * the index is still -1 or equals position, only the item is replaced.
     */
    public void updateLastStudy(CertificateClassModel.DataBean.CourseBean item, int position){
        setData(position, item);
        if(lastStudyPosition >= 0 && lastStudyPosition != position){
            CertificateClassModel.DataBean.CourseBean lastStudyItem = getItem(lastStudyPosition);
            lastStudyItem.setLastStudy(false);
            setData(lastStudyPosition, lastStudyItem);
            lastStudyPosition = position;
        }
    }
}
