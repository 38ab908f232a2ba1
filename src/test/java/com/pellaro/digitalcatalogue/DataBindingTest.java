/*
 * Checks the app's generated data-binding code under Robolectric. Every listed layout must inflate
 * to its expected binding class, and DataBinderMapperImpl must reject a view whose tag names
 * another layout while still answering id and name lookups. One form fragment's image click must
 * start an image pick and then show the picked image. All tests use a plain AppCompatActivity,
 * already set up, as context and host.
 */
package com.pellaro.digitalcatalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaro.digitalcatalogue.databinding.*;
import com.pellaro.digitalcatalogue.form.FormVisibilityTclFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Pairs each layout resource with the exact binding class that inflating it must produce; a
     * new bound layout needs its own row here.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_feed_back, ActivityFeedBackBindingImpl.class},
            {R.layout.activity_full_screen_image, ActivityFullScreenImageBindingImpl.class},
            {R.layout.activity_home_new, ActivityHomeNewBindingImpl.class},
            {R.layout.activity_order_checker, ActivityOrderCheckerBindingImpl.class},
            {R.layout.activity_scheme, ActivitySchemeBindingImpl.class},
            {R.layout.activity_splash, ActivitySplashBindingImpl.class},
            {R.layout.category_fragment, CategoryFragmentBindingImpl.class},
            {R.layout.category_item_single_view, CategoryItemSingleViewBindingImpl.class},
            {R.layout.category_item_two_view, CategoryItemTwoViewBindingImpl.class},
            {R.layout.category_item_two_view_card, CategoryItemTwoViewCardBindingImpl.class},
            {R.layout.category_promo_item, CategoryPromoItemBindingImpl.class},
            {R.layout.dialog_putaway, DialogPutawayBindingImpl.class},
            {R.layout.display_tcl, DisplayTclBindingImpl.class},
            {R.layout.filter_home_layout_four, FilterHomeLayoutFourBindingImpl.class},
            {R.layout.filter_home_layout_nine, FilterHomeLayoutNineBindingImpl.class},
            {R.layout.filter_home_layout_one, FilterHomeLayoutOneBindingImpl.class},
            {R.layout.fragment_form_display, FragmentFormDisplayBindingImpl.class},
            {R.layout.fragment_form_fixture_tcl, FragmentFormFixtureTclBindingImpl.class},
            {R.layout.fragment_form_promoters_item_tcl, FragmentFormPromotersItemTclBindingImpl.class},
            {R.layout.fragment_form_scheme, FragmentFormSchemeBindingImpl.class},
            {R.layout.fragment_form_visibility_item_tcl, FragmentFormVisibilityItemTclBindingImpl.class},
            {R.layout.fragment_order_list, FragmentOrderListBindingImpl.class},
            {R.layout.fragment_user_additional_fields, FragmentUserAdditionalFieldsBindingImpl.class},
            {R.layout.item_adapter_scheme, ItemAdapterSchemeBindingImpl.class},
            {R.layout.item_home_main_filter_four, ItemHomeMainFilterFourBindingImpl.class},
            {R.layout.item_home_main_filter_one, ItemHomeMainFilterOneBindingImpl.class},
            {R.layout.item_home_main_filter_six, ItemHomeMainFilterSixBindingImpl.class},
            {R.layout.item_home_top_filter, ItemHomeTopFilterBindingImpl.class},
            {R.layout.order_history_item, OrderHistoryItemBindingImpl.class},
            {R.layout.scheme_tcl, SchemeTclBindingImpl.class},
            {R.layout.ticket_item, TicketItemBindingImpl.class},
    };

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyLayoutBindsThroughTheMapper() {
        for (Object[] row : LAYOUTS) {
            // Inflated with no parent and not attached, so only the binding is under test. The
            // class is compared exactly, so a subclass or any other implementation fails.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), (int) row[0], null, false);
            assertEquals(row[1], binding.getClass());
        }
    }

    @Test
    public void mapperRefusesWrongTagsAndAnswersLookups() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout view = new FrameLayout(activity);
        // The tag names scheme_tcl while ticket_item is asked for, so the mapper must refuse it
        // with a message naming both.
        view.setTag("layout/scheme_tcl_0");
        try {
            mapper.getDataBinder(null, view, R.layout.ticket_item);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for ticket_item is invalid. Received: layout/scheme_tcl_0", e.getMessage());
        }
        // A framework layout unknown to the app's mapper gives null instead of an exception.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertEquals(R.layout.ticket_item, mapper.getLayoutId("layout/ticket_item_0"));
        // Unknown tags map to 0 and unknown BR ids map to null, while id 19 maps to the name
        // listener.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals("listener", mapper.convertBrIdToString(19));
        assertNull(mapper.convertBrIdToString(99));
    }

    @Test
    public void formImageClickPicksAnImageForItsBrand() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FormVisibilityTclFragment()).commitNow();
        // commitNow runs the transaction at once, and idling a second of looper time lets work the
        // fragment posts finish before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The binding is found from the root view with id parent.
        FragmentFormVisibilityItemTclBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.parent));
        ImageView sony = binding.attachThree;
        Drawable before = sony.getDrawable();
        sony.performClick();

        // The click starts a chooser for a result; its title is the image's brand and the wrapped
        // intent is ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("Sony", pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent target = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        Uri image = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.drawable.c_alert);
        // Returning a drawable resource URI as the picked image must replace the view's drawable
        // with a new one.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertNotNull(sony.getDrawable());
        assertNotSame(before, sony.getDrawable());
    }
}
