/*
 * Base RecyclerView adapter that stores items in a list and hands each row's ViewBinding and item
 * to the subclass's onBindViewHolder. Binding casts every holder to BaseViewHolder, so subclasses
 * must create holders of that type. loadData replaces the list and addData appends to it, each
 * notifying the whole data set. Every position is given its own view type.
 */
package com.dorrivik.elderlyhealthservices.base;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T,VB extends ViewBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected ArrayList<T> data = new ArrayList<>();
    public Context context;
    protected onItemListener itemListener;


    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The context is refreshed from the item view on each bind, so it stays null until the
        // first row is bound.
        context = holder.itemView.getContext();
        // A position past the end of the list is bound with a null item, which can happen only if
        // a subclass reports more rows than the list holds.
        if (position >= data.size()){
            onBindViewHolder(position,((BaseViewHolder)holder).binding,null);
        }else {
            onBindViewHolder(position,((BaseViewHolder)holder).binding,data.get(position));
        }
    }

    protected abstract void onBindViewHolder(int position, VB binding, T t);

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * A null list clears everything; otherwise the list is cleared and notified, then refilled and
     * notified again.
     */
    public void loadData(List<T> data) {
        if (data == null) {
            this.data.clear();
        } else {
            this.data.clear();
            this.notifyDataSetChanged();
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Null or empty input is ignored and triggers no notification.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setItemListener(onItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Callback for row clicks, receiving the row's view or binding, the item and its position.
     */
    public interface onItemListener<T,VH> {
        void onItem(VH view,T t, int position);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public VB binding;
        public CountDownTimer countDownTimer;

        public BaseViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
