/*
 * One priced entry of a product, holding its id and price1, read-only here.
 */
package com.pellaro.dclist;

import java.io.Serializable;

public class ProductData implements Serializable {
    private int id;
    private double price1;

    public int getId() {
        return id;
    }

    public double getPrice1() {
        return price1;
    }
}
