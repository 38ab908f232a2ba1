/*
 * Order summary answer; Gson fills data with the quote id and amount, and data stays null if the
 * body has none.
 */
package com.pellaro.digitalcatalogue.network.model;

public class OrderSummaryResponse {
    public Data data;

    public static class Data {
        public int quoteId;
        public double amount;
    }
}
