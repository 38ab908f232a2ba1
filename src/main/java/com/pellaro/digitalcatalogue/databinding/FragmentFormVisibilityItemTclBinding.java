/*
 * Declares the typed view fields and two bindable variables for a form row made of fourteen
 * attachment image views, a set of yes/no radio groups, a parent layout and a submit button. A
 * concrete subclass locates each view in the inflated layout and passes it to the protected
 * constructor, which stores it in a public final field. Callers read views straight from these
 * fields and supply the model and listener through the two abstract setters, whose bodies the
 * subclass provides.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment;
import com.plexussquaredc.util.BrandVisibilityTcl;

/**
 * Holds the views of R.layout.fragment_form_visibility_item_tcl as final fields, each assigned once
 * in the constructor from the views a subclass found in the inflated layout, and the form's two
 * variables.
 */
public abstract class FragmentFormVisibilityItemTclBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, not in the numeric order of attachOne to
   * attachFourteen; the constructor parameters follow the same order, which is what a subclass
   * must match.
   */
  @NonNull
  public final ImageView attachEight;

  @NonNull
  public final ImageView attachEleven;

  @NonNull
  public final ImageView attachFive;

  @NonNull
  public final ImageView attachFour;

  @NonNull
  public final ImageView attachFourteen;

  @NonNull
  public final ImageView attachNine;

  @NonNull
  public final ImageView attachOne;

  @NonNull
  public final ImageView attachSeven;

  @NonNull
  public final ImageView attachSix;

  @NonNull
  public final ImageView attachTen;

  @NonNull
  public final ImageView attachThirteen;

  @NonNull
  public final ImageView attachThree;

  @NonNull
  public final ImageView attachTwelve;

  @NonNull
  public final ImageView attachTwo;

  /**
   * Every RadioGroup field here comes with No and Yes RadioButton fields; inside one RadioGroup
   * the platform keeps at most one button checked, and getCheckedRadioButtonId returns -1 when
   * neither is.
   */
  @NonNull
  public final RadioGroup bplGroup;

  @NonNull
  public final RadioButton bplNo;

  @NonNull
  public final RadioButton bplYes;

  @NonNull
  public final RadioGroup haierGroup;

  @NonNull
  public final RadioButton haierNo;

  @NonNull
  public final RadioButton haierYes;

  @NonNull
  public final RadioGroup hisenseGroup;

  @NonNull
  public final RadioButton hisenseNo;

  @NonNull
  public final RadioButton hisenseYes;

  @NonNull
  public final RadioGroup lgGroup;

  @NonNull
  public final RadioButton lgNo;

  @NonNull
  public final RadioButton lgYes;

  @NonNull
  public final RadioGroup oneplusGroup;

  @NonNull
  public final RadioButton oneplusNo;

  @NonNull
  public final RadioButton oneplusYes;

  @NonNull
  public final RadioGroup onidaGroup;

  @NonNull
  public final RadioButton onidaNo;

  @NonNull
  public final RadioButton onidaYes;

  @NonNull
  public final RadioGroup othersGroup;

  @NonNull
  public final RadioButton othersNo;

  @NonNull
  public final RadioButton othersYes;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RadioGroup samsungGroup;

  @NonNull
  public final RadioButton samsungNo;

  @NonNull
  public final RadioButton samsungYes;

  @NonNull
  public final RadioGroup sansuiGroup;

  @NonNull
  public final RadioButton sansuiNo;

  @NonNull
  public final RadioButton sansuiYes;

  @NonNull
  public final RadioGroup sonyGroup;

  @NonNull
  public final RadioButton sonyNo;

  @NonNull
  public final RadioButton sonyYes;

  @NonNull
  public final Button submit;

  @NonNull
  public final RadioGroup tclGroup;

  @NonNull
  public final RadioButton tclNo;

  @NonNull
  public final RadioButton tclYes;

  @NonNull
  public final RadioGroup toshibaGroup;

  @NonNull
  public final RadioButton toshibaNo;

  @NonNull
  public final RadioButton toshibaYes;

  @NonNull
  public final RadioGroup vuGroup;

  @NonNull
  public final RadioButton vuNo;

  @NonNull
  public final RadioButton vuYes;

  @NonNull
  public final RadioButton xiaomiNo;

  @NonNull
  public final RadioButton xiaomiYes;

  @NonNull
  public final RadioGroup xiomoGroup;

  @Bindable
  protected BrandVisibilityTcl mMVisibility;

  /**
   * Holds the object implementing the fragment's nested VisibilityListener; protected like
   * mMVisibility, so outside code sets it only through setListener.
   */
  @Bindable
  protected FormVisibilityTclFragment.VisibilityListener mListener;

  /**
   * Takes _bindingComponent as a plain Object, as the base constructor does, and every view in
   * alphabetical order of field name; since many arguments share a type, a subclass that passes
   * two RadioButtons in swapped order still compiles but puts each view in the other's field.
   */
  protected FragmentFormVisibilityItemTclBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachEight, ImageView attachEleven, ImageView attachFive,
      ImageView attachFour, ImageView attachFourteen, ImageView attachNine, ImageView attachOne,
      ImageView attachSeven, ImageView attachSix, ImageView attachTen, ImageView attachThirteen,
      ImageView attachThree, ImageView attachTwelve, ImageView attachTwo, RadioGroup bplGroup,
      RadioButton bplNo, RadioButton bplYes, RadioGroup haierGroup, RadioButton haierNo,
      RadioButton haierYes, RadioGroup hisenseGroup, RadioButton hisenseNo, RadioButton hisenseYes,
      RadioGroup lgGroup, RadioButton lgNo, RadioButton lgYes, RadioGroup oneplusGroup,
      RadioButton oneplusNo, RadioButton oneplusYes, RadioGroup onidaGroup, RadioButton onidaNo,
      RadioButton onidaYes, RadioGroup othersGroup, RadioButton othersNo, RadioButton othersYes,
      LinearLayout parent, RadioGroup samsungGroup, RadioButton samsungNo, RadioButton samsungYes,
      RadioGroup sansuiGroup, RadioButton sansuiNo, RadioButton sansuiYes, RadioGroup sonyGroup,
      RadioButton sonyNo, RadioButton sonyYes, Button submit, RadioGroup tclGroup,
      RadioButton tclNo, RadioButton tclYes, RadioGroup toshibaGroup, RadioButton toshibaNo,
      RadioButton toshibaYes, RadioGroup vuGroup, RadioButton vuNo, RadioButton vuYes,
      RadioButton xiaomiNo, RadioButton xiaomiYes, RadioGroup xiomoGroup) {
    // The base constructor must run first, per Java rules; _localFieldCount tells it how many
    // observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so the view references stay fixed for
    // the binding's lifetime.
    this.attachEight = attachEight;
    this.attachEleven = attachEleven;
    this.attachFive = attachFive;
    this.attachFour = attachFour;
    this.attachFourteen = attachFourteen;
    this.attachNine = attachNine;
    this.attachOne = attachOne;
    this.attachSeven = attachSeven;
    this.attachSix = attachSix;
    this.attachTen = attachTen;
    this.attachThirteen = attachThirteen;
    this.attachThree = attachThree;
    this.attachTwelve = attachTwelve;
    this.attachTwo = attachTwo;
    this.bplGroup = bplGroup;
    this.bplNo = bplNo;
    this.bplYes = bplYes;
    this.haierGroup = haierGroup;
    this.haierNo = haierNo;
    this.haierYes = haierYes;
    this.hisenseGroup = hisenseGroup;
    this.hisenseNo = hisenseNo;
    this.hisenseYes = hisenseYes;
    this.lgGroup = lgGroup;
    this.lgNo = lgNo;
    this.lgYes = lgYes;
    this.oneplusGroup = oneplusGroup;
    this.oneplusNo = oneplusNo;
    this.oneplusYes = oneplusYes;
    this.onidaGroup = onidaGroup;
    this.onidaNo = onidaNo;
    this.onidaYes = onidaYes;
    this.othersGroup = othersGroup;
    this.othersNo = othersNo;
    this.othersYes = othersYes;
    this.parent = parent;
    this.samsungGroup = samsungGroup;
    this.samsungNo = samsungNo;
    this.samsungYes = samsungYes;
    this.sansuiGroup = sansuiGroup;
    this.sansuiNo = sansuiNo;
    this.sansuiYes = sansuiYes;
    this.sonyGroup = sonyGroup;
    this.sonyNo = sonyNo;
    this.sonyYes = sonyYes;
    this.submit = submit;
    this.tclGroup = tclGroup;
    this.tclNo = tclNo;
    this.tclYes = tclYes;
    this.toshibaGroup = toshibaGroup;
    this.toshibaNo = toshibaNo;
    this.toshibaYes = toshibaYes;
    this.vuGroup = vuGroup;
    this.vuNo = vuNo;
    this.vuYes = vuYes;
    this.xiaomiNo = xiaomiNo;
    this.xiaomiYes = xiaomiYes;
    this.xiomoGroup = xiomoGroup;
  }

  public abstract void setMVisibility(@Nullable BrandVisibilityTcl mVisibility);

  /**
   * Abstract like setMVisibility; the listener passed here is any object implementing the
   * fragment's nested VisibilityListener, and null is allowed by the annotation.
   */
  public abstract void setListener(@Nullable FormVisibilityTclFragment.VisibilityListener listener);
}
