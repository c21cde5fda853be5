package com.raltelor.sdk.connector.pull_recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 对列表适配器的装饰：在内部适配器的前后加上头部和底部布局
 */
public class PullRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers use view types MIN_VALUE to MIN_VALUE+999 and footers use the next 1000. The inner
     * adapter's view types must stay outside both ranges.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1000;

    private RecyclerView.Adapter innerAdapter;
    private ArrayList<View> headerViews = new ArrayList<>();
    private ArrayList<View> footerViews = new ArrayList<>();

    /**
     * Moves each inner-adapter change down by the header count, e.g. inner item 0 with 2 headers
     * is position 2.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are forwarded as a single item move.
            notifyItemMoved(fromPosition + getHeaderViewsCount(), toPosition + getHeaderViewsCount());
        }
    };

    public PullRecyclerAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // The observer stays registered on the inner adapter for the life of that adapter.
        innerAdapter.registerAdapterDataObserver(dataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        // Adding a header or footer refreshes the whole list because every inner position shifts.
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public View getFooterView() {
        // Returns only the first footer, or null when there is none.
        return footerViews.size() > 0 ? footerViews.get(0) : null;
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        // Footers start after all headers and inner items, e.g. 1 header and 5 items puts the
        // first footer at 6.
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    /**
     * 结束加载更多，底部恢复正常状态
     */
    public void stopLoadMore() {
        // Does nothing when there is no footer or it is not an HhyjLoadingFooter.
        if (getFooterView() instanceof HhyjLoadingFooter) {
            ((HhyjLoadingFooter) getFooterView()).setState(HhyjLoadingFooter.State.Normal);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types are below TYPE_FOOTER_VIEW. Their index is the offset from
        // TYPE_HEADER_VIEW.
        if (viewType < TYPE_FOOTER_VIEW) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER_VIEW));
        } else if (viewType < TYPE_FOOTER_VIEW + 1000) {
            return new FixedViewHolder(footerViews.get(viewType - TYPE_FOOTER_VIEW));
        }
        // Any other view type belongs to the inner adapter.
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are fixed, so only inner items are bound, with the header count
        // taken off.
        if (!isHeader(position) && !isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerAdapter.getItemCount();
        if (position < headerViews.size()) {
            return TYPE_HEADER_VIEW + position;
        } else if (position < headerViews.size() + innerCount) {
            return innerAdapter.getItemViewType(position - headerViews.size());
        }
        // With 1 header and 5 items, position 6 gives TYPE_FOOTER_VIEW + 0.
        return TYPE_FOOTER_VIEW + position - headerViews.size() - innerCount;
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
