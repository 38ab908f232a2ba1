/*
 * Gson fills it from the stock endpoint; PickListRepository also builds one itself with status
 * "error" and null data when a call fails.
 */
package com.pellaro.digitalcatalogue.network.model;

import java.util.ArrayList;

/** Stock of the products of an order's lines, per product detail id (pdId), for one store. */
public class ProductStockInfo {
    public String status;
    public String message;
    public ArrayList<Stock> data;

    public static class Stock {
        public int pdId;
        public int stock;
    }
}
