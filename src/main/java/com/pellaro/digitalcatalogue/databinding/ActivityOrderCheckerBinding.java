/*
 * Abstract base that exposes the one text view of activity_order_checker, set once at
 * construction.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view of R.layout.activity_order_checker that OrderCheckerActivity fills.
 */
public abstract class ActivityOrderCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtInfo;

  protected ActivityOrderCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtInfo) {
    // txtInfo must already have been located in the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtInfo = txtInfo;
  }
}
