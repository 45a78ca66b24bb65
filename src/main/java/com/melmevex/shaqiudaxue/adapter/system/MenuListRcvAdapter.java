/*
 * Renders a two-level menu of parent categories (MenuListRcvModel.DataBean) and their
 * classification children (ClassifysBean). Taps only report a position, category id and show type
 * to the MenuClickListener, and the visible selection changes only when selectItem is called.
 * selectItem records the selected parent id, which turns that parent and its children white, and
 * keeps a checked flag per child id that gives one child the selected style. convert reads both
 * pieces of state back on every rebind.
 */
package com.melmevex.shaqiudaxue.adapter.system;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.system.MenuListRcvModel;

import java.util.List;

public class MenuListRcvAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //选中的item已点击第一次的锚点
    private int lastPosition = -1, lastId = -1;
    //保存每个item的点击状态 通过开启/关闭来控制
    private SparseBooleanArray checkedStates;
    //通过选择的id来改变父条目的背景颜色
    private int selectedId;
    //使用字符切割拼接字符串
    private static final String SEPARATOR = "-";
    //使用两种item布局
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * The list must be non-null, since its size sets the initial capacity of the checked-state
     * map; that map is keyed by child id, not by position.
     */
    public MenuListRcvAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        //设置需要的记录item状态的集合大小
        checkedStates = new SparseBooleanArray(data.size());
        //初始化
        addItemType(TYPE_TITLE, R.layout.item_menu_list_title);
        addItemType(TYPE_ITEM, R.layout.item_menu_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Captured at bind time and passed to the listener by both click handlers.
        int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            //父条目
            case TYPE_TITLE: {
                //通过helper.setText设置条目的内容
                MenuListRcvModel.DataBean bean = (MenuListRcvModel.DataBean) item;
                helper.setText(R.id.tv_level, wrapTitle(bean.getName()));
                //设置父条目点击效果 背景颜色改变
                if (bean.getId() == selectedId) {
                    // White marks the parent of the current selection and other parents get grey;
                    // both are set because holders are recycled.
                    helper.itemView.setBackgroundResource(R.color.bg_white);
                } else {
                    helper.itemView.setBackgroundResource(R.color.gray_F7F);
                }
                //点击父条目时选中它的第一个子条目
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty child list makes the tap do nothing; otherwise the parent's
                        // position is reported with its first child's id and show type.
                        if (bean.getClassifys().size() > 0) {
                            MenuListRcvModel.DataBean.ClassifysBean classifysBean = bean.getClassifys().get(0);
                            listener.onMenuClick(position, classifysBean.getId(), classifysBean.getShowType());
                        }
                    }
                });
            }


            break;
            //子条目 加上点击事件
            case TYPE_ITEM: {

                MenuListRcvModel.DataBean.ClassifysBean classifysBean = (MenuListRcvModel.DataBean.ClassifysBean) item;
                TextView tv_level = helper.getView(R.id.tv_level);
                View viewSelect = helper.getView(R.id.tv_select_view);
                //通过helper.setText设置条目的内容
                helper.setText(R.id.tv_level, wrapTitle(classifysBean.getAppName()));
                //设置子条目点击效果 背景颜色改变
                if (classifysBean.getfId() == selectedId) {
                    // Children compare their parent id fId with selectedId, so every child under
                    // the selected parent shares the white background.
                    helper.itemView.setBackgroundResource(R.color.bg_white);
                } else {
                    helper.itemView.setBackgroundResource(R.color.gray_F7F);
                }
                // Ids with no entry read as false, so a child never passed to selectItem gets the
                // unchecked style.
                if (!checkedStates.get(classifysBean.getId())) {
                    tv_level.setTextColor(Color.parseColor("#666666"));
                    // setFlags replaces every paint flag, anti-aliasing included, which is why
                    // anti-aliasing is switched back on right after each call.
                    tv_level.getPaint().setFlags(Paint.LINEAR_TEXT_FLAG);
                    tv_level.getPaint().setAntiAlias(true);
                    viewSelect.setVisibility(View.INVISIBLE);
                } else {
                    tv_level.setTextColor(Color.parseColor("#FF962F"));
                    tv_level.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                    tv_level.getPaint().setAntiAlias(true);
                    viewSelect.setVisibility(View.VISIBLE);
                }

                //设置点击事件
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the child's own id and show type; its checked style changes only
                        // once selectItem runs.
                        listener.onMenuClick(position, classifysBean.getId(), classifysBean.getShowType());
                    }
                });
            }
            break;
        }
    }

    /**
     * 对字符进行切割
     */
    public String wrapTitle(String title) {
        // Splits at the first hyphen only when it is not the first character: "A-B-C" becomes "A"
        // over "B-C", while "-AB" and "AB" come back unchanged. A null title throws.
        String titles = title;
        int separatorIndex = title.indexOf(SEPARATOR);
        if (separatorIndex > 0) {
            titles = title.substring(0, separatorIndex) + "\n" + title.substring(separatorIndex + 1);
        }
        return titles;
    }

    /**
     * 选择对应的item
     */
    public void selectItem(int position, int id) {
        //只有当前装载的item位置是切换位置的时候才执行
        if (checkedStates != null && position != lastPosition) {
            // Calls repeating the last position do nothing, and position must be a valid index. A
            // parent row selects its own id, a child row selects its parent's id, and any other
            // entry leaves selectedId as it was.
            if (getData().get(position) instanceof MenuListRcvModel.DataBean) {
                selectedId = ((MenuListRcvModel.DataBean) getData().get(position)).getId();
            } else if (getData().get(position) instanceof MenuListRcvModel.DataBean.ClassifysBean) {
                selectedId = ((MenuListRcvModel.DataBean.ClassifysBean) getData().get(position)).getfId();
            }
            //开启改变的位置
            checkedStates.put(id, true);

            //当缓存点击过的位置记录大于-1的时候才执行 目的为前一次的点击位置与上一次记录的位置关闭
            if (lastPosition > -1) {
                //关闭选中过的位置
                checkedStates.put(lastId, lastId == id);
                //刷新一次上一次的点击位置的锚点
                notifyItemChanged(lastPosition);
            }
            //更新又选中的位置为点击过的位置锚点
            lastPosition = position;
            // Example: checking child 7 at position 3, then child 9 at position 5, sets 9 true,
            // sets 7 false, refreshes position 3, then stores 5 and 9. The same id arriving at
            // another position stays true.
            lastId = id;
            // The full refresh is needed because a new selectedId can change the background of
            // every parent and child row, not only the two rows whose checked flag changed.
            notifyDataSetChanged();

        }
    }


    /**
     * Must be set through setOnMenuClickListener before any row is tapped, since both click
     * handlers call it without a null check.
     */
    private MenuClickListener listener;


    public interface MenuClickListener {
        void onMenuClick(int position, int categoryId, int shwoType);
    }

    /**
     * 设置Item点击事件
     */
    public void setOnMenuClickListener(MenuClickListener listener) {
        this.listener = listener;
    }
}
