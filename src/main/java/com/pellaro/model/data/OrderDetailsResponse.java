/*
 * Order details answer; PickListRepository sets status "error" itself when a call fails.
 */
package com.pellaro.model.data;

public class OrderDetailsResponse {
    public String status;
    public String message;
    public OrderDetails data;
}
