/*
 * User-facing message texts kept in static fields; msgErrorinConn is what WebPanelLoginValidation
 * shows when no reply arrives.
 */
package com.pellaro.dclist;

public class MessageList {
    public static String error_fetching_data = "Error while fetching data. Please try again.";
    public static String msgErrorinConn = "Error in connection. Please try again.";
    public static String msgNoInternetConn = "No internet connection. Please check your connection.";
    public static String no_data_found = "No data found.";
}
