/*
 * Base for list adapters such as ChannelListAdapter2. It keeps the items in one ArrayList and
 * counts one row per item by default, and subclasses supply the holder and the binding. addItems
 * appends new items and notifies only the inserted range.
 */
package com.raltelor.sdk.connector.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltelor.sdk.connector.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    protected OnItemClickListener<T> listener;
    protected Context context;
    protected LayoutInflater inflater;

    protected ArrayList<T> items = new ArrayList<>();

    protected RecyclerView.ViewHolder viewHolder;

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * The range starts at the old size. For example, 3 items plus 2 new ones gives
     * notifyItemRangeInserted(3, 2). An empty collection makes addAll return false, so no
     * notification is sent.
     */
    public void addItems(Collection<T> collection) {
        int lastPosition = items.size();
        if (items.addAll(collection)) {
            notifyItemRangeInserted(lastPosition, collection.size());
        }
    }

    /**
     * A null source becomes the empty string, so callers can pass a nullable field straight to
     * setText.
     */
    protected String trimOrEmpty(String source) {
        return source != null ? source.trim() : "";
    }

    /**
     * Returns the live list, not a copy. ChannelListAdapter2 casts it back to ArrayList and writes
     * state flags onto its items.
     */
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
