/*
 * Binds each QuoteRequest of the caller's list to a data-bound row showing order number, date,
 * company, net total and status, and sends every tap to one RecyclerTypeListener with a type
 * string and the row's position. The list is held by reference, so the owner calls the notify
 * methods after changing it. Click listeners are set once per ViewHolder and read the position
 * when clicked, so a recycled row reports its current item.
 */
package com.pellaro.digitalcatalogue.updated.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.TabFragment;
import com.pellaro.digitalcatalogue.databinding.OrderHistoryItemBinding;
import com.pellaro.listner.RecyclerTypeListener;

import java.util.ArrayList;

/**
 * Shows the caller's live list. A tap on a row reports ORDER_DETAILS; each action control in the
 * row reports the action named by its tag.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed; the constructor stores the reference without
     * copying.
     */
    private final ArrayList<QuoteRequest> mList;
    private final RecyclerTypeListener mListener;

    public OrderHistoryAdapter(ArrayList<QuoteRequest> list, RecyclerTypeListener listener) {
        mList = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.order_history_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuoteRequest order = mList.get(position);
        OrderHistoryItemBinding binding = ((ViewHolder) holder).binding;
        binding.orderNoTv.setText(order.getOrderNo());
        binding.orderDateTv.setText(order.getRequestDate());
        binding.companyTv.setText(order.getRequestorCompanyName());
        binding.amountTv.setText(order.getNetTotal());
        binding.statusTv.setText(order.getStatus());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner, not static, so its click lambdas can reach mListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final OrderHistoryItemBinding binding;

        ViewHolder(OrderHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition is read at click time, not at bind time, and is -1 while the row
            // is being removed; the listener gets that value unchanged.
            binding.getRoot().setOnClickListener(v -> mListener.OnClickItem(v, TabFragment.ORDER_DETAILS, getAdapterPosition()));
            // Only direct children of actionsLyt get a listener; each child's tag is cast to
            // String as the action type, and a null tag is passed on as null.
            for (int i = 0; i < binding.actionsLyt.getChildCount(); i++) {
                binding.actionsLyt.getChildAt(i).setOnClickListener(v -> mListener.OnClickItem(v, (String) v.getTag(), getAdapterPosition()));
            }
        }
    }
}
