/*
 * Shows a course as chapter title rows that expand into file rows, marking the chapter and file
 * currently playing. setCourseState sets the chapter index, file index and video/audio mode, then
 * rebinds every row. Binding the selected chapter's title records its adapter position. File rows
 * compare their own position with that recorded position to find the playing row. File rows show
 * the video or audio size depending on the mode.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import android.graphics.Color;
import android.text.format.Formatter;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.detail.CourseListItem;
import com.melmevex.shaqiudaxue.entity.detail.CourseListTitleItem;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.List;

/**
 * 详情页 课程列表
 *
 */

public class CourseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * View type ids; each is mapped to its layout in the constructor.
   */
  public static final int TYPE_TITLE = 0;
  public static final int TYPE_ITEM = 1;

  /**
   * currentChapterIndex is compared with a title's index. selectedTitlePosition is recorded while
   * that title binds. selectedFileIndex holds the file index within the chapter.
   */
  private int currentChapterIndex;
  private int selectedTitlePosition;
  private int selectedFileIndex;
  /**
   * Picks which size field the file rows show: file size when true, audio size when false.
   */
  private boolean videoMode;

  public CourseListAdapter(List<MultiItemEntity> data) {
    super(data);

    addItemType(TYPE_TITLE, R.layout.item_course_list_title);
    addItemType(TYPE_ITEM, R.layout.item_course_list_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, final MultiItemEntity item) {

    switch (item.getItemType()) {
      case TYPE_TITLE:

        CourseListTitleItem titleItem = ((CourseListTitleItem) item);
        // The displayed chapter number is index plus one, so index 0 shows as "1·" followed by the
        // title.
        helper.setText(R.id.tv_course_name, (titleItem.index + 1) + "·" + titleItem.title);

        boolean selected = this.currentChapterIndex == titleItem.index;

        if (selected) {
          // Recorded only while the selected title binds. The value therefore comes from the most
          // recent bind of that title.
          this.selectedTitlePosition = helper.getAdapterPosition();
        }

        helper.getView(R.id.iv_arrow)
            .setSelected(titleItem.isExpanded());
        helper.getView(R.id.tv_course_name)
            .setSelected(selected);

        // A new listener is set on each bind so it always refers to the title item now in this
        // holder.
        helper.itemView.setOnClickListener(v -> {
          onTitleClick(helper, titleItem, v);
        });

        break;
      case TYPE_ITEM:

        CourseListItem contentItem = ((CourseListItem) item);
        int itemPosition = helper.getAdapterPosition();
        // The playing row sits selectedFileIndex + 1 rows below the selected title. A title at
        // position 4 with file index 2 gives position 7. The row must also belong to the current
        // chapter.
        selected = itemPosition == this.selectedTitlePosition + this.selectedFileIndex + 1
            && contentItem.currentCourseIndex == this.currentChapterIndex;

        DetailsDataModel.DataBean.VideoListBean data = contentItem.videoListBean;

        helper.setText(R.id.tv_name, data.getTitle());
        helper.setText(
            R.id.tv_size,
            this.videoMode ?
                Formatter.formatFileSize(mContext, data.getFileSize()) :
                Formatter.formatFileSize(mContext, data.getAudioSize())
        );
        helper
            .getView(R.id.tv_name)
            .setSelected(selected);
        helper
            .getView(R.id.tv_size)
            .setSelected(selected);
        helper.setVisible(R.id.tv_current_play, selected);
        // Rows whose isSee is set use the dark gray color, and the others use a lighter gray.
        helper.setTextColor(
            R.id.tv_name,
            contentItem.isSee ? mContext.getResources().getColor(R.color.tv_gray_333) : Color.parseColor("#9A9A9A")
        );

        break;
      default:
        break;
    }
  }

  /**
   * Changes only the selection and keeps the current video/audio mode.
   */
  public void selectCourse(int selectedPosition, int selectedFileIndex) {
    setCourseState(selectedPosition, selectedFileIndex, this.videoMode);
  }

  /**
   * selectedPosition is a chapter index, not an adapter position; it is matched against each
   * title's index.
   */
  public void setCourseState(int selectedPosition, int selectedFileIndex, boolean videoMode) {
    this.currentChapterIndex = selectedPosition;
    this.selectedFileIndex = selectedFileIndex;
    this.videoMode = videoMode;
    notifyDataSetChanged();
  }

  private void onTitleClick(BaseViewHolder helper, CourseListTitleItem titleItem, View v) {

    // Uses the title's current adapter position, so rows expanded or collapsed above it are
    // accounted for. Expanding inserts the chapter's file rows right below the title, and
    // collapsing removes them.
    int position = helper.getAdapterPosition();
    if (titleItem.isExpanded()) {
      collapse(position);
    } else {
      expand(position);
    }
  }
}
