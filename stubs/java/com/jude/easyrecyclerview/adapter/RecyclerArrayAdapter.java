// Stand-in for the unserved library com.jude.easyrecyclerview: a small working replacement with the members this app calls.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list, with header rows (ItemView) and a last row that shows the "more" layout (and
 * asks the listener for the next page when it comes into view), the "no more" layout or the error layout. addAll
 * of a non-empty page shows "more" again, of an empty one "no more"; stopMore shows "no more", pauseMore the error
 * layout (or nothing). Rows: headers, data, that last row.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = -1000, EVENT = -3000, NONE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;
    protected List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private final int[] stateRes = new int[4];
    private OnMoreListener onMore;
    private OnLoadMoreListener onLoadMore;
    private int status = NONE;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) { mContext = context; }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) { holder.setData(getItem(position)); }

    public void addAll(Collection<? extends T> collection) {
        int count = collection == null ? 0 : collection.size();
        if (count > 0) mObjects.addAll(collection);
        if (stateRes[MORE] != 0) setStatus(count > 0 ? MORE : NO_MORE);
        else setStatus(NO_MORE);
    }

    public void clear() {
        mObjects.clear();
        setStatus(NONE);
    }

    public List<T> getAllData() { return new ArrayList<>(mObjects); }

    public T getItem(int position) { return mObjects.get(position); }

    public int getCount() { return mObjects.size(); }

    public Context getContext() { return mContext; }

    public void setMore(int res, OnMoreListener listener) {
        onMore = listener;
        stateRes[MORE] = res;
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        onLoadMore = listener;
        stateRes[MORE] = res;
    }

    public void setNoMore(int res) { stateRes[NO_MORE] = res; }

    public void setError(int res) { stateRes[ERROR] = res; }

    /** Shows "no more": no further pages are asked for. */
    public void stopMore() { setStatus(NO_MORE); }

    /** Shows the error layout (nothing when none was set); no page is asked for until data is added. */
    public void pauseMore() { setStatus(ERROR); }

    private void setStatus(int state) {
        loadingMore = false;
        status = state;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderCount() { return headers.size(); }

    @Override
    public int getItemCount() { return headers.size() + mObjects.size() + (stateRes[status] != 0 ? 1 : 0); }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER - position;
        return position - headers.size() < mObjects.size() ? 0 : EVENT;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EVENT) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            box.setOnClickListener(v -> {
                if (status == MORE && onMore != null) onMore.onMoreClick();
            });
            return new BaseViewHolder(box);
        }
        if (viewType <= HEADER) return new BaseViewHolder(headers.get(HEADER - viewType).onCreateView(parent));
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition() - headers.size();
            if (mItemClickListener != null && pos >= 0) mItemClickListener.onItemClick(pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type > HEADER) OnBindViewHolder(holder, position - headers.size());
        else if (type > EVENT) headers.get(HEADER - type).onBindView(holder.itemView);
        else {
            FrameLayout box = (FrameLayout) holder.itemView;
            box.removeAllViews();
            LayoutInflater.from(box.getContext()).inflate(stateRes[status], box, true);
            if (status == MORE && !loadingMore) {
                loadingMore = true;
                box.post(() -> {
                    if (onMore != null) onMore.onMoreShow();
                    if (onLoadMore != null) onLoadMore.onLoadMore();
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) { mItemClickListener = listener; }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
