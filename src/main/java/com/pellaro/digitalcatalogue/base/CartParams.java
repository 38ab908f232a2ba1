/*
 * Mutable holder for one cart line. The caller sets fields one by one and the receiver reads them
 * back, with no checks or conversion in between.
 */
package com.pellaro.digitalcatalogue.base;

/**
 * What CartDialog hands to OrderDetailsLister.addToCart for one line.
 */
public class CartParams {
    /**
     * A double, so fractional quantities such as 2.5 pass through unchanged.
     */
    private double quantity;
    /**
     * Price, discount and size values stay Strings, so turning them into numbers is left to
     * whoever reads them.
     */
    private String mPrice;
    private String foodType;
    private String discount;
    private String discountType;
    private String remarks;
    /**
     * Height and width are carried together in this one String.
     */
    private String heightWidth;
    /**
     * The delivery fields start null and stay null unless their setters are called.
     */
    private String deliveryName;
    private String deliveryPhone;
    private String deliveryAddress;
    private String deliveryCity;
    private String deliveryLandmark;
    private String invoiceImage;

    /**
     * Returns 0.0 if quantity was never set. Every String getter returns null in the same case.
     */
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getmPrice() {
        return mPrice;
    }

    public void setmPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getHeightWidth() {
        return heightWidth;
    }

    public void setHeightWidth(String heightWidth) {
        this.heightWidth = heightWidth;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public void setDeliveryLandmark(String deliveryLandmark) {
        this.deliveryLandmark = deliveryLandmark;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }
}
