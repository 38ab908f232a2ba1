/*
 * Maps layout resource ids and view tags to the binding classes of the app's data-bound layouts,
 * and numeric binding-variable ids to their names. A layout resource id is first turned into a
 * small local id (1 to 31) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * local id, checks the root view's tag and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string back to the resource id, and convertBrIdToString reads a table of
 * variable names. The static tables are filled once, by class initializers, and are only read
 * afterwards.
 */
package com.pellaro.digitalcatalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaro.digitalcatalogue.databinding.ActivityFeedBackBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ActivityFullScreenImageBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ActivityHomeNewBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ActivityOrderCheckerBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ActivitySchemeBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ActivitySplashBindingImpl;
import com.pellaro.digitalcatalogue.databinding.CategoryFragmentBindingImpl;
import com.pellaro.digitalcatalogue.databinding.CategoryItemSingleViewBindingImpl;
import com.pellaro.digitalcatalogue.databinding.CategoryItemTwoViewBindingImpl;
import com.pellaro.digitalcatalogue.databinding.CategoryItemTwoViewCardBindingImpl;
import com.pellaro.digitalcatalogue.databinding.CategoryPromoItemBindingImpl;
import com.pellaro.digitalcatalogue.databinding.DialogPutawayBindingImpl;
import com.pellaro.digitalcatalogue.databinding.DisplayTclBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FilterHomeLayoutFourBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FilterHomeLayoutNineBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FilterHomeLayoutOneBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentFormDisplayBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentFormFixtureTclBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentFormPromotersItemTclBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentFormSchemeBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentFormVisibilityItemTclBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentOrderListBindingImpl;
import com.pellaro.digitalcatalogue.databinding.FragmentUserAdditionalFieldsBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ItemAdapterSchemeBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ItemHomeMainFilterFourBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ItemHomeMainFilterOneBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ItemHomeMainFilterSixBindingImpl;
import com.pellaro.digitalcatalogue.databinding.ItemHomeTopFilterBindingImpl;
import com.pellaro.digitalcatalogue.databinding.OrderHistoryItemBindingImpl;
import com.pellaro.digitalcatalogue.databinding.SchemeTclBindingImpl;
import com.pellaro.digitalcatalogue.databinding.TicketItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper so the runtime can ask it for bindings,
 * layout ids and variable names; it holds no instance state, so any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 31, one per layout, in alphabetical order of the layout file
   * names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. A new layout needs a new unique positive value
   * here, an entry in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 2;

  private static final int LAYOUT_ACTIVITYHOMENEW = 3;

  private static final int LAYOUT_ACTIVITYORDERCHECKER = 4;

  private static final int LAYOUT_ACTIVITYSCHEME = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_CATEGORYFRAGMENT = 7;

  private static final int LAYOUT_CATEGORYITEMSINGLEVIEW = 8;

  private static final int LAYOUT_CATEGORYITEMTWOVIEW = 9;

  private static final int LAYOUT_CATEGORYITEMTWOVIEWCARD = 10;

  private static final int LAYOUT_CATEGORYPROMOITEM = 11;

  private static final int LAYOUT_DIALOGPUTAWAY = 12;

  private static final int LAYOUT_DISPLAYTCL = 13;

  private static final int LAYOUT_FILTERHOMELAYOUTFOUR = 14;

  private static final int LAYOUT_FILTERHOMELAYOUTNINE = 15;

  private static final int LAYOUT_FILTERHOMELAYOUTONE = 16;

  private static final int LAYOUT_FRAGMENTFORMDISPLAY = 17;

  private static final int LAYOUT_FRAGMENTFORMFIXTURETCL = 18;

  private static final int LAYOUT_FRAGMENTFORMPROMOTERSITEMTCL = 19;

  private static final int LAYOUT_FRAGMENTFORMSCHEME = 20;

  private static final int LAYOUT_FRAGMENTFORMVISIBILITYITEMTCL = 21;

  private static final int LAYOUT_FRAGMENTORDERLIST = 22;

  private static final int LAYOUT_FRAGMENTUSERADDITIONALFIELDS = 23;

  private static final int LAYOUT_ITEMADAPTERSCHEME = 24;

  private static final int LAYOUT_ITEMHOMEMAINFILTERFOUR = 25;

  private static final int LAYOUT_ITEMHOMEMAINFILTERONE = 26;

  private static final int LAYOUT_ITEMHOMEMAINFILTERSIX = 27;

  private static final int LAYOUT_ITEMHOMETOPFILTER = 28;

  private static final int LAYOUT_ORDERHISTORYITEM = 29;

  private static final int LAYOUT_SCHEMETCL = 30;

  private static final int LAYOUT_TICKETITEM = 31;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 31 holds one entry per layout without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs a resource id with its local constant. A layout left out here makes
    // getDataBinder return null for it, even though a case exists for its constant, because the
    // lookup yields 0 and the switch is never entered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_checker, LAYOUT_ACTIVITYORDERCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme, LAYOUT_ACTIVITYSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_single_view, LAYOUT_CATEGORYITEMSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_two_view, LAYOUT_CATEGORYITEMTWOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_two_view_card, LAYOUT_CATEGORYITEMTWOVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_promo_item, LAYOUT_CATEGORYPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_putaway, LAYOUT_DIALOGPUTAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.display_tcl, LAYOUT_DISPLAYTCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_home_layout_four, LAYOUT_FILTERHOMELAYOUTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_home_layout_nine, LAYOUT_FILTERHOMELAYOUTNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_home_layout_one, LAYOUT_FILTERHOMELAYOUTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_display, LAYOUT_FRAGMENTFORMDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_fixture_tcl, LAYOUT_FRAGMENTFORMFIXTURETCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_promoters_item_tcl, LAYOUT_FRAGMENTFORMPROMOTERSITEMTCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_scheme, LAYOUT_FRAGMENTFORMSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_visibility_item_tcl, LAYOUT_FRAGMENTFORMVISIBILITYITEMTCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_additional_fields, LAYOUT_FRAGMENTUSERADDITIONALFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_scheme, LAYOUT_ITEMADAPTERSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_filter_four, LAYOUT_ITEMHOMEMAINFILTERFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_filter_one, LAYOUT_ITEMHOMEMAINFILTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_main_filter_six, LAYOUT_ITEMHOMEMAINFILTERSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_filter, LAYOUT_ITEMHOMETOPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_history_item, LAYOUT_ORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_tcl, LAYOUT_SCHEMETCL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_item, LAYOUT_TICKETITEM);
  }

  /**
   * Returns the binding for a single inflated root view. Example: for R.layout.activity_splash the
   * lookup gives 6, the view's tag must be exactly "layout/activity_splash_0", and an
   * ActivitySplashBindingImpl is built over the view. A resource id that is not in the table gives
   * 0, and the method returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId is not registered, which the check below treats as "no binding from
    // this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, so views of other layouts may be untagged
      // without causing an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched to a binding, so the method
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string of the form "layout/<name>_0". Any other tag value,
      // including the tag of a different layout, throws IllegalArgumentException naming the
      // expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // equals is called on the literal, so a tag that is not a String never matches and falls
          // through to the throw below.
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when the resource id and the view disagree.
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
          if ("layout/activity_full_screen_image_0".equals(tag)) {
            return new ActivityFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCHECKER: {
          if ("layout/activity_order_checker_0".equals(tag)) {
            return new ActivityOrderCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEME: {
          if ("layout/activity_scheme_0".equals(tag)) {
            return new ActivitySchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The case is chosen by the resource id passed in, not by the tag. If a view carrying
        // "layout/category_item_single_view_0" is passed with R.layout.category_fragment, this
        // case throws and does not fall over to case 8.
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMSINGLEVIEW: {
          if ("layout/category_item_single_view_0".equals(tag)) {
            return new CategoryItemSingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_single_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMTWOVIEW: {
          if ("layout/category_item_two_view_0".equals(tag)) {
            return new CategoryItemTwoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_two_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMTWOVIEWCARD: {
          if ("layout/category_item_two_view_card_0".equals(tag)) {
            return new CategoryItemTwoViewCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_two_view_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYPROMOITEM: {
          if ("layout/category_promo_item_0".equals(tag)) {
            return new CategoryPromoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_promo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUTAWAY: {
          if ("layout/dialog_putaway_0".equals(tag)) {
            return new DialogPutawayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_putaway is invalid. Received: " + tag);
        }
        case  LAYOUT_DISPLAYTCL: {
          if ("layout/display_tcl_0".equals(tag)) {
            return new DisplayTclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for display_tcl is invalid. Received: " + tag);
        }
        // The suffixes four, nine and one name separate layouts, each with its own local id: 14,
        // 15 and 16 in that order.
        case  LAYOUT_FILTERHOMELAYOUTFOUR: {
          if ("layout/filter_home_layout_four_0".equals(tag)) {
            return new FilterHomeLayoutFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_home_layout_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERHOMELAYOUTNINE: {
          if ("layout/filter_home_layout_nine_0".equals(tag)) {
            return new FilterHomeLayoutNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_home_layout_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERHOMELAYOUTONE: {
          if ("layout/filter_home_layout_one_0".equals(tag)) {
            return new FilterHomeLayoutOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_home_layout_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMDISPLAY: {
          if ("layout/fragment_form_display_0".equals(tag)) {
            return new FragmentFormDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_display is invalid. Received: " + tag);
        }
        // Local id 18; the tag literal and the literal in InnerLayoutIdLookup must stay identical
        // for getLayoutId and this check to agree.
        case  LAYOUT_FRAGMENTFORMFIXTURETCL: {
          if ("layout/fragment_form_fixture_tcl_0".equals(tag)) {
            return new FragmentFormFixtureTclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_fixture_tcl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMPROMOTERSITEMTCL: {
          if ("layout/fragment_form_promoters_item_tcl_0".equals(tag)) {
            return new FragmentFormPromotersItemTclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_promoters_item_tcl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMSCHEME: {
          if ("layout/fragment_form_scheme_0".equals(tag)) {
            return new FragmentFormSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMVISIBILITYITEMTCL: {
          if ("layout/fragment_form_visibility_item_tcl_0".equals(tag)) {
            return new FragmentFormVisibilityItemTclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_visibility_item_tcl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERADDITIONALFIELDS: {
          if ("layout/fragment_user_additional_fields_0".equals(tag)) {
            return new FragmentUserAdditionalFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_additional_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERSCHEME: {
          if ("layout/item_adapter_scheme_0".equals(tag)) {
            return new ItemAdapterSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_scheme is invalid. Received: " + tag);
        }
        // Local ids 25 to 27 cover three separate layouts whose names differ only in their last
        // word, so each needs its own exact tag.
        case  LAYOUT_ITEMHOMEMAINFILTERFOUR: {
          if ("layout/item_home_main_filter_four_0".equals(tag)) {
            return new ItemHomeMainFilterFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_filter_four is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINFILTERONE: {
          if ("layout/item_home_main_filter_one_0".equals(tag)) {
            return new ItemHomeMainFilterOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_filter_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMAINFILTERSIX: {
          if ("layout/item_home_main_filter_six_0".equals(tag)) {
            return new ItemHomeMainFilterSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_main_filter_six is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPFILTER: {
          if ("layout/item_home_top_filter_0".equals(tag)) {
            return new ItemHomeTopFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERHISTORYITEM: {
          if ("layout/order_history_item_0".equals(tag)) {
            return new OrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEMETCL: {
          if ("layout/scheme_tcl_0".equals(tag)) {
            return new SchemeTclBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheme_tcl is invalid. Received: " + tag);
        }
        // Last local id, 31. A local id with no case here leaves the switch and reaches the return
        // null below.
        case  LAYOUT_TICKETITEM: {
          if ("layout/ticket_item_0".equals(tag)) {
            return new TicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layout ids; callers get null, not an exception, in that case.
    return null;
  }

  /**
   * Variant that takes an array of root views; only views[0] supplies the tag that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array has no first view to read a tag from, so this check runs before
      // views[0] is indexed.
      return null;
    }
    // Uses the same lookup and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered layout whose first view is untagged
      // throws below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for any registered layout whose first view is tagged, control leaves
      // the switch and null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag such as "layout/ticket_item_0" to R.layout.ticket_item. A
   * null or unknown tag gives 0, the same "not found" value the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return keeps a null tag from being looked up at
    // all and returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup here initializes that nested class and fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and that is mapped to 0 instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id: 19 gives "listener" and 0 gives "_all".
   * An id outside 0 to 60 returns null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one new base-adapters mapper from the androidx data
   * binding library, so the runtime also consults that library's mapper. The capacity of 1 matches
   * the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the 61-entry table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 61 covers ids 0 through 60, one slot per entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is "_all". Ids 1 to 60 follow the ASCII order of the names, which is why names with
      // an uppercase second letter, such as mFixture, come before miAmount.
      sKeys.put(0, "_all");
      sKeys.put(1, "appfeatures");
      sKeys.put(2, "bplAmount");
      sKeys.put(3, "bplPromotersUnits");
      sKeys.put(4, "bplQty");
      sKeys.put(5, "category");
      sKeys.put(6, "createdBy");
      sKeys.put(7, "displaySales");
      sKeys.put(8, "email");
      sKeys.put(9, "haierAmount");
      sKeys.put(10, "haierPromotersUnits");
      sKeys.put(11, "haierQty");
      sKeys.put(12, "hisenseAmount");
      sKeys.put(13, "hisensePromotersUnits");
      sKeys.put(14, "hisenseQty");
      sKeys.put(15, "latitude");
      sKeys.put(16, "lgAmount");
      sKeys.put(17, "lgPromotersUnits");
      sKeys.put(18, "lgQty");
      sKeys.put(19, "listener");
      sKeys.put(20, "longitude");
      sKeys.put(21, "mFixture");
      sKeys.put(22, "mPromoterTcl");
      sKeys.put(23, "mVisibility");
      sKeys.put(24, "miAmount");
      sKeys.put(25, "miPromotersUnits");
      sKeys.put(26, "miQty");
      sKeys.put(27, "mobile");
      sKeys.put(28, "oneplusAmount");
      sKeys.put(29, "oneplusPromotersUnits");
      sKeys.put(30, "oneplusQty");
      sKeys.put(31, "onidaAmount");
      sKeys.put(32, "onidaPromotersUnits");
      sKeys.put(33, "onidaQty");
      sKeys.put(34, "order");
      sKeys.put(35, "otherPromoters");
      sKeys.put(36, "otherPromotersUnits");
      sKeys.put(37, "othersAmount");
      sKeys.put(38, "othersQty");
      sKeys.put(39, "product");
      sKeys.put(40, "promo");
      sKeys.put(41, "samsungAmount");
      sKeys.put(42, "samsungPromotersUnits");
      sKeys.put(43, "samsungQty");
      sKeys.put(44, "sansuiAmount");
      sKeys.put(45, "sansuiPromotersUnits");
      sKeys.put(46, "sansuiQty");
      sKeys.put(47, "scheme");
      sKeys.put(48, "sonyAmount");
      sKeys.put(49, "sonyPromotersUnits");
      sKeys.put(50, "sonyQty");
      sKeys.put(51, "tclAmount");
      sKeys.put(52, "tclPromotersUnits");
      sKeys.put(53, "tclQty");
      sKeys.put(54, "ticket");
      sKeys.put(55, "toshibaAmount");
      sKeys.put(56, "toshibaQty");
      sKeys.put(57, "userId");
      sKeys.put(58, "vuAmount");
      sKeys.put(59, "vuPromotersUnits");
      sKeys.put(60, "vuQty");
    }
  }

  /**
   * Holder class initialized on the first getLayoutId call. Its keys must match, character for
   * character, the literals checked in getDataBinder; otherwise a tag resolved here would still
   * fail the check in the switch.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 gives one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So for a
      // registered layout, passing the tag through getLayoutId and then into getDataBinder reaches
      // the case whose literal equals that tag.
      sKeys.put("layout/activity_feed_back_0", com.pellaro.digitalcatalogue.R.layout.activity_feed_back);
      sKeys.put("layout/activity_full_screen_image_0", com.pellaro.digitalcatalogue.R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_home_new_0", com.pellaro.digitalcatalogue.R.layout.activity_home_new);
      sKeys.put("layout/activity_order_checker_0", com.pellaro.digitalcatalogue.R.layout.activity_order_checker);
      sKeys.put("layout/activity_scheme_0", com.pellaro.digitalcatalogue.R.layout.activity_scheme);
      sKeys.put("layout/activity_splash_0", com.pellaro.digitalcatalogue.R.layout.activity_splash);
      sKeys.put("layout/category_fragment_0", com.pellaro.digitalcatalogue.R.layout.category_fragment);
      sKeys.put("layout/category_item_single_view_0", com.pellaro.digitalcatalogue.R.layout.category_item_single_view);
      sKeys.put("layout/category_item_two_view_0", com.pellaro.digitalcatalogue.R.layout.category_item_two_view);
      sKeys.put("layout/category_item_two_view_card_0", com.pellaro.digitalcatalogue.R.layout.category_item_two_view_card);
      sKeys.put("layout/category_promo_item_0", com.pellaro.digitalcatalogue.R.layout.category_promo_item);
      sKeys.put("layout/dialog_putaway_0", com.pellaro.digitalcatalogue.R.layout.dialog_putaway);
      sKeys.put("layout/display_tcl_0", com.pellaro.digitalcatalogue.R.layout.display_tcl);
      sKeys.put("layout/filter_home_layout_four_0", com.pellaro.digitalcatalogue.R.layout.filter_home_layout_four);
      sKeys.put("layout/filter_home_layout_nine_0", com.pellaro.digitalcatalogue.R.layout.filter_home_layout_nine);
      sKeys.put("layout/filter_home_layout_one_0", com.pellaro.digitalcatalogue.R.layout.filter_home_layout_one);
      sKeys.put("layout/fragment_form_display_0", com.pellaro.digitalcatalogue.R.layout.fragment_form_display);
      sKeys.put("layout/fragment_form_fixture_tcl_0", com.pellaro.digitalcatalogue.R.layout.fragment_form_fixture_tcl);
      sKeys.put("layout/fragment_form_promoters_item_tcl_0", com.pellaro.digitalcatalogue.R.layout.fragment_form_promoters_item_tcl);
      sKeys.put("layout/fragment_form_scheme_0", com.pellaro.digitalcatalogue.R.layout.fragment_form_scheme);
      sKeys.put("layout/fragment_form_visibility_item_tcl_0", com.pellaro.digitalcatalogue.R.layout.fragment_form_visibility_item_tcl);
      sKeys.put("layout/fragment_order_list_0", com.pellaro.digitalcatalogue.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_user_additional_fields_0", com.pellaro.digitalcatalogue.R.layout.fragment_user_additional_fields);
      sKeys.put("layout/item_adapter_scheme_0", com.pellaro.digitalcatalogue.R.layout.item_adapter_scheme);
      sKeys.put("layout/item_home_main_filter_four_0", com.pellaro.digitalcatalogue.R.layout.item_home_main_filter_four);
      sKeys.put("layout/item_home_main_filter_one_0", com.pellaro.digitalcatalogue.R.layout.item_home_main_filter_one);
      sKeys.put("layout/item_home_main_filter_six_0", com.pellaro.digitalcatalogue.R.layout.item_home_main_filter_six);
      sKeys.put("layout/item_home_top_filter_0", com.pellaro.digitalcatalogue.R.layout.item_home_top_filter);
      sKeys.put("layout/order_history_item_0", com.pellaro.digitalcatalogue.R.layout.order_history_item);
      sKeys.put("layout/scheme_tcl_0", com.pellaro.digitalcatalogue.R.layout.scheme_tcl);
      // With this entry the map holds 31 keys, matching the 31 local ids and switch cases; a
      // layout added elsewhere without a key here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/ticket_item_0", com.pellaro.digitalcatalogue.R.layout.ticket_item);
    }
  }
}
