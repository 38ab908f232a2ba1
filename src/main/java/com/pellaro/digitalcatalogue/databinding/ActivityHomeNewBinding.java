/*
 * Abstract base that holds the three located views of activity_home_new as public final fields for
 * code that uses the binding. Its subclass supplies the views.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_home_new as final fields.
 */
public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNfc;

  @NonNull
  public final Button btnOrders;

  @NonNull
  public final FrameLayout homeContainer;

  protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNfc, Button btnOrders, FrameLayout homeContainer) {
    // The local field count goes straight to ViewDataBinding. The views must already have been
    // found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNfc = btnNfc;
    this.btnOrders = btnOrders;
    this.homeContainer = homeContainer;
  }
}
