/*
 * Per-app feature switches and two texts, read through getters only. Any field not set keeps the
 * default written here, which leaves every flag false.
 */
package com.pellaro.digitalcatalogue;

public class AppFeatures {
    /**
     * Several statuses sit in one comma-separated string, so a reader must split it, e.g. into
     * "Pending" and "Confirmed".
     */
    private String order_status_for_cancellation = "Pending,Confirmed";
    private boolean enableNativeRazorPay;
    /**
     * Starts as "" so the getter yields empty text, not null, when no value was set.
     */
    private String order_invoice_url = "";
    private boolean gradient_theme;
    private boolean show_watermark;
    private boolean showOrderHistoryLog;
    private boolean allowImageUploadForCart;
    private boolean show_quantity_in_double;
    private boolean show_image_order_form;
    private boolean copy_description_btn;
    private boolean show_order_form_food_type;
    private boolean show_remarks_in_quantity_dialog;
    private boolean description_multiselect;
    private boolean show_all_orders_default;

    /**
     * Returns the raw string and leaves splitting it into statuses to the caller.
     */
    public String getOrder_status_for_cancellation() {
        return order_status_for_cancellation;
    }

    public boolean isEnableNativeRazorPay() {
        return enableNativeRazorPay;
    }

    public String getOrder_invoice_url() {
        return order_invoice_url;
    }

    public boolean isGradient_theme() {
        return gradient_theme;
    }

    public boolean isShow_watermark() {
        return show_watermark;
    }

    public boolean isShowOrderHistoryLog() {
        return showOrderHistoryLog;
    }

    public boolean isAllowImageUploadForCart() {
        return allowImageUploadForCart;
    }

    public boolean isShow_quantity_in_double() {
        return show_quantity_in_double;
    }

    public boolean isShow_image_order_form() {
        return show_image_order_form;
    }

    public boolean isCopy_description_btn() {
        return copy_description_btn;
    }

    public boolean isShow_order_form_food_type() {
        return show_order_form_food_type;
    }

    public boolean isShow_remarks_in_quantity_dialog() {
        return show_remarks_in_quantity_dialog;
    }

    public boolean isDescription_multiselect() {
        return description_multiselect;
    }

    public boolean isShow_all_orders_default() {
        return show_all_orders_default;
    }
}
