/*
 * Holds process-wide mutable state in static fields that screens read and write directly instead
 * of passing values between them. Each value lasts until the process ends or a screen resets it.
 */
package com.pellaro.dclist;

import java.util.ArrayList;
import java.util.HashMap;

public class AppProperty {
    public static String buyerLoginID = "";
    public static String buyerName = "";
    public static String buyeremail = "";
    public static String buyerRole = "";
    public static int buyerUserID = 0;
    public static String clickedOn = "";
    public static int currentCounter = 0;
    public static String dayFilter = "";
    public static String fontStyle = "fonts/regular.ttf";
    public static boolean hasMoreData = false;
    public static int limitForDataSize = 20;
    public static String orderSelected = "";
    /**
     * The default order sort is by QuoteID, descending.
     */
    public static String orderSortBy = "QuoteID";
    public static String orderSortType = "desc";
    /**
     * Maps a product id to its cart lines; InputQueryCart clears this map and refills it from an
     * order's lines.
     */
    public static HashMap<Integer, ArrayList<Cart>> productInfo = new HashMap<>();
    public static String selOrderNumber = "";
    public static int selPONumber = 0;
    public static int selQuoteId = 0;
    public static String selQuoteUID = "";
    public static QuoteRequest selectedQuoteDetails;
    public static boolean showPrice = true;
    public static boolean socketException = false;
    public static String updateOrderStatus = "";
    public static ArrayList<String> user_permissions_list = new ArrayList<>();
    public static String viewOrderStatus = "";
    public static ArrayList<String> voucherLIst = new ArrayList<>();
}
