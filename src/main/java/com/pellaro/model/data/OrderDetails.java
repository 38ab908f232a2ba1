/*
 * Holds the data for one order or quote in public mutable fields and has no logic, so every field
 * starts at Java's default value (0, false or null) until code or a mapper fills it. The order's
 * lines sit in quoteDetails as QuoteDetail objects, and tax invoice data sits in gstInvoiceData.
 * The totals, discounts and GST amounts are stored values: nothing in the class recalculates them
 * from the lines or from each other.
 */
package com.pellaro.model.data;

import com.pellaro.dclist.GSTInvoiceData;

import java.util.ArrayList;

public class  OrderDetails {

    public int quoteId;
    public int pointsUsed;
    public int invoiceCheck;
    public int totalQty;
    public double grossTotal;
    public double customTotalAmount;
    public int totalNetWeight;
    public int invoiceDataUserId;
    public String leadFrom;
    public String orderwisediscount;
    public int rootQuoteId;
    public int deliveryBoyId;
    public String sellerName;
    /**
     * Held as a long, while requestDate is a String and orderExpiryDate an int, so each date field
     * needs its own handling when read.
     */
    public long dispatchDate;
    public String status;
    public double totalPacking;

    public int exchangeRate;
    /**
     * The seven numbered totals are declared out of numeric order (5, 6, 7, 3, 4, 1, 2), so refer
     * to each by name and not by its position in the class.
     */
    public double totalAmt5;
    public double totalAmt6;
    public double totalAmt7;
    public double totalAmt3;
    public double totalAmt4;
    public double totalAmt1;
    public double totalAmt2;
    /**
     * Independent of the String orderwisediscount and the boolean isorderwisediscount; nothing
     * here keeps these three in step.
     */
    public boolean hasdiscount;
    public String paymentMode;
    public int agentId;
    public double totalDiscount;
    public int goldRate;
    public int oldQuoteId;
    public String requestorRole;
    public int requestorPincode;
    public int companyId;
    public boolean isorderwisediscount;
    public String sellerCompany;
    public boolean pendingOrder;
    public String requestorCity;
    public double totalAdditionalDiscount;
    public String orderNo;
    public int silverRate;
    public int storeId;
    public double totalRebate;
    public int registeredClientId;
    public String orderName;
    public int exchangeValue;
    public int merchantId;
    public String notes;
    public double totalPointsDiscount;
    public int priceType;


    public String requestorGSTNo;
    public int oldPoNumber;
    public String quoteUID;
    public String requestorPhone;
    public int branchId;
    public String transport;
    /**
     * netTotal and netTotalWithoutRoundOff are stored separately, and no code here derives one
     * from the other.
     */
    public double netTotal;
    public double netTotalWithoutRoundOff;
    public int debitNoteQuoteId;
    public int poNumber;
    public boolean clientDeleted;
    public int promoDiscount;
    public String userRoleWiseCommission;
    public int freight;
    public String multiDiscountData;
    public int tableId;
    public String additionalDiscountStr;
    public String requestorCountry;
    public String requestorRemarks;
    public int sellerId;
    public double totalProductGST;
    public int insurance;
    public String insurancegst;
    /**
     * Null until assigned, like every reference field here, so code that iterates the lines needs
     * a null check first.
     */
    public ArrayList<QuoteDetail> quoteDetails;
    public int creditNoteQuoteId;
    public int salesPersonId;
    public int debitNoteFromQuoteId;
    public double totalCess;
    public String requestorAddress;
    public String requestorEmail;

    public String source;
    public int creditNoteFromQuoteId;
    public int totalGrossQty;
    public boolean syncedWithTally;
    public String deliveryTrackingNumber;

    public double additionalDiscount;


    public int preferredDeliveryTime;
    public double totalSGST;
    public String requestorState;
    public double totalInsurance;
    public String promo;

    public String freightgst;
    public String deliveryCharges;
    public String currencySymbol;
    public double totalIGST;
    public int additionalCharges;
    public int totalGrossWeight;
    public String requestorClientType;
    public GSTInvoiceData gstInvoiceData;
    public double totalCGST;
    public int courierId;
    public boolean zeroIGST;
    public boolean voucherCheck;
    public String requestDate;
    public boolean requestorPriceVisibility;
    public boolean applyTax;
    public String lrno;
    public double totalInsuranceGST;
    public int sUID;
    public int stockTransferOutBy;
    public int stockTransferInBy;
    public double totalCommission;
    public int stockTransferTo;
    public int stockTransitFrom;

    public int orderExpiryDate;
    public int packing;
    public String packinggst;
    public double totalFreightGST;

    public int rating;
    public int createdBy;
    public double totalFreight;
    public String voucherRealNo;

    public String requestorName;
    public String requestorCompany;
    public double totalPackingGST;
    public String voucherType;

}
