package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the unserved library com.jude.easyrecyclerview: a RecyclerView adapter over a list, with
 * header and footer rows (ItemView) and a last row that shows "more" (and asks for the next page when
 * it comes into view), "no more" or "error". Row order: headers, data, footers, that last row.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = -1000, FOOTER = -2000, EVENT = -3000;
    private static final int NONE = 0, MORE = 1, NO_MORE = 2, ERROR = 3;

    protected List<T> mObjects;
    private final Context mContext;
    private boolean mNotifyOnChange = true;
    private final List<ItemView> headers = new ArrayList<>(), footers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    private final View[] stateViews = new View[4];
    private final int[] stateRes = new int[4];
    private OnMoreListener onMore;
    private OnLoadMoreListener onLoadMore;
    private OnNoMoreListener onNoMore;
    private OnErrorListener onError;
    private int status = NONE;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, new ArrayList<>(Arrays.asList(objects)));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    // ---- data

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        dataAdded(collection == null ? 0 : collection.size());
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(Arrays.asList(items));
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        changed();
    }

    public void update(T object, int pos) {
        mObjects.set(pos, object);
        changed();
    }

    public void remove(T object) {
        mObjects.remove(object);
        changed();
    }

    public void remove(int position) {
        mObjects.remove(position);
        changed();
    }

    public void clear() {
        mObjects.clear();
        status = NONE;
        loadingMore = false;
        changed();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        mNotifyOnChange = notifyOnChange;
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getCount() {
        return mObjects.size();
    }

    public Context getContext() {
        return mContext;
    }

    private void dataAdded(int count) {
        loadingMore = false;
        if (has(MORE)) status = count > 0 ? MORE : has(NO_MORE) ? NO_MORE : NONE;
        else if (has(NO_MORE)) status = NO_MORE;
        changed();
    }

    private void changed() {
        if (mNotifyOnChange) notifyDataSetChanged();
    }

    // ---- more, no more, error

    public void setMore(int res, OnMoreListener listener) {
        onMore = listener;
        setState(MORE, res, null);
    }

    public void setMore(View view, OnMoreListener listener) {
        onMore = listener;
        setState(MORE, 0, view);
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        onLoadMore = listener;
        setState(MORE, res, null);
    }

    public void setMore(View view, OnLoadMoreListener listener) {
        onLoadMore = listener;
        setState(MORE, 0, view);
    }

    public void setNoMore(int res) {
        setState(NO_MORE, res, null);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        onNoMore = listener;
        setState(NO_MORE, res, null);
    }

    public void setNoMore(View view) {
        setState(NO_MORE, 0, view);
    }

    public void setError(int res) {
        setState(ERROR, res, null);
    }

    public void setError(int res, OnErrorListener listener) {
        onError = listener;
        setState(ERROR, res, null);
    }

    public void setError(View view) {
        setState(ERROR, 0, view);
    }

    private void setState(int state, int res, View view) {
        stateRes[state] = res;
        stateViews[state] = view;
        if (state == MORE && status == NONE && !mObjects.isEmpty()) status = MORE;
    }

    private boolean has(int state) {
        return stateRes[state] != 0 || stateViews[state] != null;
    }

    /** Shows "no more": no further pages are asked for. */
    public void stopMore() {
        loadingMore = false;
        status = has(NO_MORE) ? NO_MORE : NONE;
        changed();
    }

    /** Shows the error row: the page failed. */
    public void pauseMore() {
        loadingMore = false;
        status = has(ERROR) ? ERROR : NONE;
        changed();
    }

    /** Shows "more" again, so the next page is asked for when that row comes into view. */
    public void resumeMore() {
        loadingMore = false;
        status = has(MORE) ? MORE : NONE;
        changed();
    }

    private int eventCount() {
        return status != NONE && has(status) ? 1 : 0;
    }

    private void bindEvent(FrameLayout box) {
        box.removeAllViews();
        if (eventCount() == 0) return;
        if (stateViews[status] == null) stateViews[status] = LayoutInflater.from(box.getContext()).inflate(stateRes[status], box, false);
        View v = stateViews[status];
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        box.addView(v);
        if (status == MORE && !loadingMore) {
            loadingMore = true;
            box.post(() -> {
                if (onMore != null) onMore.onMoreShow();
                if (onLoadMore != null) onLoadMore.onLoadMore();
            });
        } else if (status == NO_MORE && onNoMore != null) onNoMore.onNoMoreShow();
        else if (status == ERROR && onError != null) onError.onErrorShow();
    }

    private void clickEvent() {
        if (status == MORE && onMore != null) onMore.onMoreClick();
        else if (status == NO_MORE && onNoMore != null) onNoMore.onNoMoreClick();
        else if (status == ERROR && onError != null) onError.onErrorClick();
    }

    // ---- headers and footers

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void removeAllFooter() {
        footers.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    // ---- rows

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + footers.size() + eventCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER - position;
        position -= headers.size();
        if (position < mObjects.size()) return getViewType(position);
        position -= mObjects.size();
        return position < footers.size() ? FOOTER - position : EVENT;
    }

    private static boolean isFixed(int type) {
        return type <= HEADER && type > HEADER - 3000;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EVENT) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            box.setOnClickListener(v -> clickEvent());
            return new BaseViewHolder(box);
        }
        if (isFixed(viewType)) {
            ItemView item = viewType > FOOTER ? headers.get(HEADER - viewType) : footers.get(FOOTER - viewType);
            return new BaseViewHolder(item.onCreateView(parent));
        }
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.owner = this;
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getDataPosition();
            if (mItemClickListener != null && pos >= 0) mItemClickListener.onItemClick(pos);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getDataPosition();
            return mItemLongClickListener != null && pos >= 0 && mItemLongClickListener.onItemLongClick(pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == EVENT) bindEvent((FrameLayout) holder.itemView);
        else if (type <= FOOTER) footers.get(FOOTER - type).onBindView(holder.itemView);
        else if (type <= HEADER) headers.get(HEADER - type).onBindView(holder.itemView);
        else OnBindViewHolder(holder, position - headers.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixed(getItemViewType(position)) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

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

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }
}
