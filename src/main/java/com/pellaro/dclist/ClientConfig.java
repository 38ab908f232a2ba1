/*
 * Static, mutable server and branding settings that are used to build request URLs and shown text.
 */
package com.pellaro.dclist;

import java.util.ArrayList;
import java.util.Arrays;

public class ClientConfig {
    /**
     * Callers append merchantPath and then "/Endpoint" directly, so this trailing slash is the
     * only separator before merchantPath.
     */
    public static String REST_HOSTNAME = "http://127.0.0.1:8080/";
    public static String APP_HOSTNAME = "http://127.0.0.1:8080/";
    public static String merchantPath = "demo";
    public static String brandName = "Demo";
    public static String companyInfoForEula = "";
    public static String developerName = "";
    public static String developerAddress = "";
    public static String privacy_policy_details = "";
    public static String privacy_policy_officer_name = "";
    /**
     * The order status filter choices, with "All" last.
     */
    public static ArrayList<String> filterOrderLogin = new ArrayList<>(Arrays.asList("Pending", "Confirmed", "Dispatched", "Delivered", "Cancelled", "Stock Replied", "All"));
    public static boolean hasDepartments = false;
}
