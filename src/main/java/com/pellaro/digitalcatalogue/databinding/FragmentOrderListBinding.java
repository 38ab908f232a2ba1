/*
 * Declares the view fields for the order-list layout and the static ways to get a binding for it.
 * inflate creates the views from R.layout.fragment_order_list, while bind wraps views that already
 * exist. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those hand off to ViewDataBinding. A concrete subclass supplies the
 * resolved views to the protected constructor.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pellaro.digitalcatalogue.R;

/**
 * Abstract, so instances come from the library's inflate and bind paths, which produce a concrete
 * subclass for this layout.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabFileList;

  @NonNull
  public final GridView mainGv1;

  @NonNull
  public final LinearLayout mymainlayout;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final FrameLayout orderFrame;

  @NonNull
  public final LinearLayout orderStatusLyt;

  @NonNull
  public final EditText search;

  @NonNull
  public final Spinner spnrVoucherfilter;

  @NonNull
  public final Spinner spnrfilter;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tooldivider;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The parameter order must match the order in which the subclass passes its cast views, or
   * fields would point at the wrong widgets.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabFileList, GridView mainGv1, LinearLayout mymainlayout,
      TextView orderCount, FrameLayout orderFrame, LinearLayout orderStatusLyt, EditText search,
      Spinner spnrVoucherfilter, Spinner spnrfilter, TabLayout tabs, TextView title, Toolbar toolbar,
      View tooldivider, ViewPager viewpager) {
    // _localFieldCount is the number of observable objects the library tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFileList = fabFileList;
    this.mainGv1 = mainGv1;
    this.mymainlayout = mymainlayout;
    this.orderCount = orderCount;
    this.orderFrame = orderFrame;
    this.orderStatusLyt = orderStatusLyt;
    this.search = search;
    this.spnrVoucherfilter = spnrVoucherfilter;
    this.spnrfilter = spnrfilter;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.tooldivider = tooldivider;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_order_list; the library picks the binding
    // class by that layout id.
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
