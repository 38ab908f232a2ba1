/*
 * One static field shared across screens and changed only by assignment.
 */
package com.pellaro.digitalcatalogue;

public class CustomerListForOrders {
    /**
     * Key of the customer whose orders are shown; 0 shows the logged-in user's own orders.
     */
    public static int selCustKey = 0;
}
