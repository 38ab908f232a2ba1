/*
 * Checks Util's quantity-text, round-up, additional-details and role helpers against fixed inputs,
 * under Robolectric. The role test sets the static AppProperty.buyerRole before each group of
 * checks, so those assertions depend on the order of assignments.
 */
package com.plexussquaredc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pellaro.dclist.AppProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void quantityTextDropsOnlyAZeroFraction() {
        assertEquals("7", Util.convertQuantity("7.0"));
        assertEquals("7.5", Util.convertQuantity("7.5"));
        assertEquals("2.5", Util.removeCharactersFromString("2.5 ft"));
    }

    @Test
    public void roundUpGoesToTheNextMultipleAndMinimumIsInclusive() {
        // The results show the round-up goes to the smallest multiple of 6 that is not below the
        // value: 10 gives 12, and 12 stays 12.
        assertEquals(12.0, Util.getNextRoundUp(10, 6), 0);
        assertEquals(12.0, Util.getNextRoundUp(12, 6), 0);
        assertTrue(Util.isValidQuantity("5", 5));
        assertFalse(Util.isValidQuantity("4", 5));
    }

    @Test
    public void additionalDetailsReadsJsonOrKeyValueTextAndGivesEmptyWhenAbsent() {
        assertEquals("Yes", Util.hasAdditionalDetails("{\"input_width_height\":\"Yes\"}", "input_width_height"));
        // In key-value text the value after the colon comes back without its leading space and
        // with its case kept.
        assertEquals("YES", Util.hasAdditionalDetails("colour:red, upload_ref_image: YES", "upload_ref_image"));
        assertEquals("", Util.hasAdditionalDetails("colour:red", "upload_ref_image"));
        assertEquals("", Util.hasAdditionalDetails(null, "input_width_height"));
    }

    @Test
    public void roleChecksFollowTheBuyerRole() {
        // Each assignment decides the role for the assertions after it.
        AppProperty.buyerRole = "Sales Executive";
        assertTrue(Util.isSalesExicutive());
        assertTrue(Util.isSalesExicutiveOrAgent());
        assertTrue(Util.isContainsExecutive());
        assertFalse(Util.isAdminExecutiveOrBranch());

        AppProperty.buyerRole = "Manager";
        assertTrue(Util.isAdminExecutiveOrBranchOrManager());
        assertFalse(Util.isAdminExecutiveOrBranch());
        assertFalse(Util.isContainsExecutive());

        AppProperty.buyerRole = "Delivery Boy";
        assertTrue(Util.isDeliveryBoy());
        assertFalse(Util.isSalesExicutiveOrAgent());
        // Clears the shared static role so later tests don't inherit "Delivery Boy".
        AppProperty.buyerRole = "";
    }
}
