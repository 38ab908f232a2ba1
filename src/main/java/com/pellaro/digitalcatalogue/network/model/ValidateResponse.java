package com.pellaro.digitalcatalogue.network.model;

import java.util.ArrayList;

/**
 * Login validation answer, filled by Gson and only read afterwards. Besides status and message it
 * carries the user's identity, role, permissions, voucher list and the order statuses to view or
 * update; keys missing from the JSON leave null, false or 0.
 */
public class ValidateResponse {
    private String status;
    private String message;
    /**
     * Stays 0 when the JSON has no userId, as does any absent primitive.
     */
    private int userId;
    private String name;
    private String email;
    private String loginId;
    private String role;
    private String viewOrderStatus;
    private ArrayList<String> voucherList;
    private ArrayList<String> permissions;
    private String updateOrderStatus;
    private boolean showPrice;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getRole() {
        return role;
    }

    public String getViewOrderStatus() {
        return viewOrderStatus;
    }

    public ArrayList<String> getVoucherList() {
        return voucherList;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public String getUpdateOrderStatus() {
        return updateOrderStatus;
    }

    public boolean isShowPrice() {
        return showPrice;
    }
}
