/*
 * Renders a list of SizeFilter entries as chips and forwards taps to a RecyclerListner. The caller
 * owns the selection state and pushes a new list through setData to change what is shown.
 */
package com.pellaro.digitalcatalogue.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pellaro.dclist.SizeFilter;
import com.pellaro.listner.RecyclerListner;

import java.util.ArrayList;

/**
 * One checkable chip per SizeFilter, checked when it is selected. A tap reports the chip's position.
 */
public class CommonSliderFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerListner mListener;
    private ArrayList<SizeFilter> mList = new ArrayList<>();

    public CommonSliderFilterAdapter(RecyclerListner listener) {
        mListener = listener;
    }

    public void setData(ArrayList<SizeFilter> list) {
        // The caller's list is kept, not copied, so editing it later needs another notify before
        // the chips change.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Chip chip = new Chip(parent.getContext());
        chip.setCheckable(true);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(chip) {
        };
        // The position is read when the chip is tapped, because after creation the holder is
        // reused for other rows.
        chip.setOnClickListener(v -> mListener.OnClickItem(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Chip chip = (Chip) holder.itemView;
        chip.setText(mList.get(position).getName());
        // Set on every bind because a recycled chip keeps the checked state of its previous row. A
        // tap toggles the chip on screen but does not change isSelected.
        chip.setChecked(mList.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
