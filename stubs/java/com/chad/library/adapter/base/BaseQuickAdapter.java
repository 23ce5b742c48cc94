/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a list of items, each shown in a
 * view inflated from one layout and bound by convert(holder, item). A tap on an item view goes to
 * the OnItemClickListener with the item's position. Holders are plain BaseViewHolders.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    /** Binds one item to its holder. */
    protected abstract void convert(VH holder, T item);

    /** The context of the RecyclerView this adapter is attached to. */
    protected Context getContext() {
        return recyclerView.getContext();
    }

    /** Replaces the items (null means none) and refreshes the list. */
    public void setList(Collection<? extends T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** The item at position. */
    public T getItem(int position) {
        return data.get(position);
    }

    /** The position of item, or -1. */
    public int getItemPosition(T item) {
        return item == null ? -1 : data.indexOf(item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        convert(holder, data.get(position));
    }
}
