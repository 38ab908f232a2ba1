/*
 * A mutable holder that InputQueryCart fills from an order line and later edits from CartDialog's
 * result; it has no logic of its own.
 */
package com.pellaro.dclist;

/**
 * One cart line of a product: the product data id it is for and what the quantity dialog set.
 * AppProperty.productInfo maps a product id to its lines.
 */
public class Cart {
    private int cartDataId;
    /**
     * The quantity is kept as text but parsed with Double.parseDouble for amounts, so it must hold
     * a number such as "2" or "1.5".
     */
    private String cartQty;
    /**
     * The unit price before the discount.
     */
    private double cartPrice1;
    private String foodType;
    private String heightWidth;
    private String remarks;
    /**
     * Null or empty counts as no discount; any other value is parsed as a number.
     */
    private String discount;
    /**
     * "Amt", in any letter case, makes the discount a fixed amount per unit; any other value
     * treats it as a percentage.
     */
    private String discountType;

    public int getCartDataId() {
        return cartDataId;
    }

    public void setCartDataId(int cartDataId) {
        this.cartDataId = cartDataId;
    }

    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
    }

    public double getCartPrice1() {
        return cartPrice1;
    }

    public void setCartPrice1(double cartPrice1) {
        this.cartPrice1 = cartPrice1;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public String getHeightWidth() {
        return heightWidth;
    }

    public void setHeightWidth(String heightWidth) {
        this.heightWidth = heightWidth;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
}
