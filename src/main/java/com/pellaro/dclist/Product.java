/*
 * One catalogue product or order line. It is Serializable, so whole products, and the QuoteRequest
 * lists that hold them, can travel as Intent extras. String fields start as "" rather than null,
 * and priceToShow and discount start as "0", so unset fields read as empty or zero.
 */
package com.pellaro.dclist;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements Serializable {
    private int productId;
    private String name = "";
    private String itemCode = "";
    private String category = "";
    private int categoryId;
    private String invoiceImage = "";
    /**
     * InputQueryCart takes element 0's id as a line's cart data id, so an order line needs at
     * least one entry here.
     */
    private ArrayList<ProductData> productDataList;
    private String additionalDetails = "";
    private String imageURL = "";
    private String description = "";
    /**
     * InputQueryCart copies this value into the cart, where it is later parsed as a number.
     */
    private String qty = "";
    private String productQty = "";
    /**
     * InputQueryCart parses this with Double.parseDouble, so an order line must carry a numeric
     * price such as "120.50".
     */
    private String actualPrice = "";
    private String priceToShow = "0";
    private String foodType = "";
    private String heightWidth = "";
    private String remarks = "";
    private int multiplexer = 1;
    private String discountType = "";
    private String discount = "0";
    private int minQuantity;

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public ArrayList<ProductData> getProductDataList() {
        return productDataList;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDescription() {
        return description;
    }

    public String getQty() {
        return qty;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPriceToShow() {
        return priceToShow;
    }

    public String getFoodType() {
        return foodType;
    }

    public String getHeightWidth() {
        return heightWidth;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getMultiplexer() {
        return multiplexer;
    }

    public String getDiscountType() {
        return discountType;
    }

    /**
     * InputQueryCart sets this again after each dialog edit, so a reopened dialog starts from the
     * latest discount type.
     */
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getMinQuantity() {
        return minQuantity;
    }
}
