/*
 * Shows order-update history rows from OrderHistoryResponse.Data. setData swaps in the whole list,
 * and each bind copies one entry's fields into a row of item_order_update_history.
 */
package com.pellaro.digitalcatalogue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.dclist.OrderHistoryResponse;
import com.pellaro.digitalcatalogue.R;
import com.plexussquaredc.util.Util;

import java.util.ArrayList;

/**
 * One row per history entry: date, status, remark, and, for sales executives or agents only, the
 * author and role columns (as the header of dialog_order_history).
 */
public class OrderUpdateHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<OrderHistoryResponse.Data> mList = new ArrayList<>();

    public void setData(ArrayList<OrderHistoryResponse.Data> list) {
        // The list is held by reference, so changes the caller makes afterwards appear only after
        // a further notify.
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_update_history, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderHistoryResponse.Data data = mList.get(position);
        // The views are looked up on each bind rather than cached in the holder.
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.history_date_tv)).setText(data.getModifiedDate());
        ((TextView) row.findViewById(R.id.history_status_tv)).setText(data.getStatus());
        ((TextView) row.findViewById(R.id.history_remark_tv)).setText(data.getRemark());
        TextView author = row.findViewById(R.id.history_modified_by_tv);
        TextView role = row.findViewById(R.id.history_user_role_tv);
        // These texts are filled even when the columns end up hidden.
        author.setText(data.getModifiedBy());
        role.setText(data.getUserRole());
        // Util.isSalesExicutiveOrAgent is checked on every bind, and both visibilities are set
        // either way, because a recycled row keeps the visibility it had before. GONE also frees
        // the space the columns took.
        int visibility = Util.isSalesExicutiveOrAgent() ? View.VISIBLE : View.GONE;
        author.setVisibility(visibility);
        role.setVisibility(visibility);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
