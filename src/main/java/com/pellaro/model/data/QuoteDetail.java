/*
 * Holds one order line in public fields with no logic; OrderDetails keeps a list of these, and
 * PickListViewModel passes such lists on for product lookups. Implementing Serializable lets it be
 * written with Java serialization, which works here because every field is a primitive or a
 * String.
 */
package com.pellaro.model.data;

import java.io.Serializable;

public class QuoteDetail implements Serializable {
    public double grossQty;
    public String productTaxType;
    public String color;
    /**
     * productOptions, productAddress and invoiceImage start as empty strings, while the other
     * String fields start as null.
     */
    public String productOptions = "";
    public String productAddress = "";
    public String invoiceImage = "";
    public String productImage;
    public String productDesc;
    public String calculatedValues;
    public boolean packingCalculated;
    public String productJson;
    public int pdId;
    public String sizeUnitValue;
    public double schemeDiscount;
    public String discountStr;
    public int availableStock;
    public int catId;
    public String cGST;
    public String iGST;
    public String sGST;
    public int mrp;
    public int totalqty;
    public double additionalDiscount;
    public int shippingCharges;
    public int productId;
    public double discount;
    public int schemeQuantity;
    public String itemCode;
    public String HSNCode;
    public int quantity;
    public String productStyle;
    public int pieces;
    public String productInfoJson;
    public String productBrand;
    public String productName;
    public int qdid;
    public int qtyToCalculate;
    public double price1;
    public double price2;
    public double price3;
    public double price4;
    public double price5;
    public double price6;
    public double price7;
    public double rebate;
    public String currentMultiStock ;
    public String multiStockData ;
    public String qdFormData;
    public String qdFormUsers;
    public boolean stockDeducted;
    public boolean stockReverted;
    public int netWeight;
    public int grossWeight;
    public String orderingUnit;
    public int sellerId;
    public int stockWhilePlacingOrder;
    /**
     * GST and gST are distinct fields that differ only in case, as are HSNCode and hSNCode, so
     * each must be read and written by its exact name.
     */
    public String GST;
    public String productCategory;
    public String hSNCode;
    public String gST;
    public int quoteId;
}
