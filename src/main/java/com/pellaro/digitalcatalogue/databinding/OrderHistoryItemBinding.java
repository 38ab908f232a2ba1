/*
 * Exposes six views of an order history row as public final fields that a subclass fills from the
 * inflated layout.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.order_history_item as final fields.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsLyt;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Views arrive in alphabetical order of field name, not layout order; five are TextViews, so two
   * swapped arguments still compile but put text in the wrong field.
   */
  protected OrderHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLyt, TextView amountTv, TextView companyTv, TextView orderDateTv,
      TextView orderNoTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is set once here and cannot change afterwards.
    this.actionsLyt = actionsLyt;
    this.amountTv = amountTv;
    this.companyTv = companyTv;
    this.orderDateTv = orderDateTv;
    this.orderNoTv = orderNoTv;
    this.statusTv = statusTv;
  }
}
