/*
 * One order with its requestor details, totals, delivery data and product lines. It is
 * Serializable, so the whole object graph, products included, travels as the
 * SELECTED_QUOTE_REQUEST extra, and AppProperty.selectedQuoteDetails can hold one. Nothing here
 * derives one field from another, so totals and lines stay exactly as they were filled in.
 */
package com.pellaro.dclist;

import java.io.Serializable;
import java.util.ArrayList;

public class QuoteRequest implements Serializable {
    /**
     * quoteId is numeric while quoteUID is a separate string identifier; AppProperty keeps
     * selQuoteId and selQuoteUID for them side by side.
     */
    private int quoteId;
    private String quoteUID;
    private String orderNo;
    private int poNumber;
    /**
     * This field has a getter and no setter, so only deserialization fills it.
     */
    private int oldQuoteId;
    private String status;
    private String substatus;
    private String requestDate;
    /**
     * The requestor's name, city, address, phone and landmark have setters only, while company
     * name and email can be read back.
     */
    private String requestorName;
    private String requestorCompanyName;
    private String requestorCity;
    private String requestorAddress;
    private String requestorPhone;
    private String requestorLandmark;
    private String requestorEmail;
    /**
     * InputQueryCart passes this to CartDialog as a decimal string, so 42 becomes "42".
     */
    private int registeredClientId;
    private String formData;
    private String voucherNo;
    private String voucherType;
    /**
     * These are seven separate totals set one by one; netTotal beside them is a string and is not
     * computed from them.
     */
    private double totalAmt1;
    private double totalAmt2;
    private double totalAmt3;
    private double totalAmt4;
    private double totalAmt5;
    private double totalAmt6;
    private double totalAmt7;
    private String netTotal;
    /**
     * totalQty is a whole count while totalGrossQty is a double, so only the latter can hold
     * fractional quantities.
     */
    private int totalQty;
    private double totalGrossQty;
    /**
     * The coordinates are strings that default to "", so their getters give empty text, not null,
     * when unset.
     */
    private String sellerLatitude = "";
    private String sellerLongitude = "";
    private String latitude = "";
    private String longitude = "";
    /**
     * The tracking and payment fields have getters only, so they keep whatever deserialization put
     * in them.
     */
    private String trackingno;
    private String paymentMode;
    private String paymentType;
    private String deliveryType;
    private int preferredDeliveryTime;
    /**
     * This may be null, in which case InputQueryCart substitutes an empty list; otherwise
     * InputQueryCart edits the Product objects of this same list.
     */
    private ArrayList<Product> productList;

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public String getQuoteUID() {
        return quoteUID;
    }

    public void setQuoteUID(String quoteUID) {
        this.quoteUID = quoteUID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(int poNumber) {
        this.poNumber = poNumber;
    }

    public int getOldQuoteId() {
        return oldQuoteId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Only status has a getter; substatus can be set but not read back here.
        this.status = status;
    }

    public void setSubstatus(String substatus) {
        this.substatus = substatus;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public void setRequestorName(String requestorName) {
        this.requestorName = requestorName;
    }

    public String getRequestorCompanyName() {
        return requestorCompanyName;
    }

    public void setRequestorCompanyName(String requestorCompanyName) {
        this.requestorCompanyName = requestorCompanyName;
    }

    public void setRequestorCity(String requestorCity) {
        this.requestorCity = requestorCity;
    }

    public void setRequestorAddress(String requestorAddress) {
        this.requestorAddress = requestorAddress;
    }

    public void setRequestorPhone(String requestorPhone) {
        this.requestorPhone = requestorPhone;
    }

    public void setRequestorLandmark(String requestorLandmark) {
        this.requestorLandmark = requestorLandmark;
    }

    public String getRequestorEmail() {
        return requestorEmail;
    }

    public int getRegisteredClientId() {
        return registeredClientId;
    }

    public String getFormData() {
        return formData;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public void setTotalAmt1(double totalAmt1) {
        this.totalAmt1 = totalAmt1;
    }

    public void setTotalAmt2(double totalAmt2) {
        this.totalAmt2 = totalAmt2;
    }

    public void setTotalAmt3(double totalAmt3) {
        this.totalAmt3 = totalAmt3;
    }

    public void setTotalAmt4(double totalAmt4) {
        this.totalAmt4 = totalAmt4;
    }

    public void setTotalAmt5(double totalAmt5) {
        this.totalAmt5 = totalAmt5;
    }

    public void setTotalAmt6(double totalAmt6) {
        this.totalAmt6 = totalAmt6;
    }

    public void setTotalAmt7(double totalAmt7) {
        this.totalAmt7 = totalAmt7;
    }

    public String getNetTotal() {
        return netTotal;
    }

    public void setNetTotal(String netTotal) {
        this.netTotal = netTotal;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public void setTotalGrossQty(double totalGrossQty) {
        this.totalGrossQty = totalGrossQty;
    }

    public String getSellerLatitude() {
        return sellerLatitude;
    }

    public String getSellerLongitude() {
        return sellerLongitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTrackingno() {
        return trackingno;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public int getPreferredDeliveryTime() {
        return preferredDeliveryTime;
    }

    public ArrayList<Product> getProductList() {
        // Returns the stored list itself, so a caller's changes show up in this request.
        return productList;
    }
}
