/*
 * Order search answer: status, message and the matching Orders, whose list stays null if the body
 * has no orders key.
 */
package com.pellaro.digitalcatalogue.network.model;

import java.util.ArrayList;

public class VoucherSearchResponse {
    private String status;
    private String message;
    private ArrayList<Orders> orders;

    public String getStatus() {
        return status;
    }

    public ArrayList<Orders> getOrders() {
        return orders;
    }

    public String getMessage() {
        return message;
    }
}
