/*
 * One shared instance, made by the first getInstance call, keeps a list of image paths per pdId.
 * Each pdId's list can be appended to, read, or dropped whole.
 */
package com.pellaro.digitalcatalogue.base;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the reference images picked for each product data id (pdId) of the cart.
 */
public class CartManager {
    private static CartManager mInstance;
    private final HashMap<Integer, ArrayList<String>> mCartImages = new HashMap<>();

    public static CartManager getInstance() {
        if (mInstance == null) {
            mInstance = new CartManager();
        }
        return mInstance;
    }

    public ArrayList<String> getCartImagesList(int pdId) {
        // Returns null for a pdId with no images; otherwise returns the stored list itself, not a
        // copy.
        return mCartImages.get(pdId);
    }

    public void addCartImage(int pdId, String path) {
        // The first image for a pdId creates its list. A duplicate path is appended again.
        if (mCartImages.get(pdId) == null) {
            mCartImages.put(pdId, new ArrayList<>());
        }
        mCartImages.get(pdId).add(path);
    }

    public void removeCartImagesList(int pdId) {
        mCartImages.remove(pdId);
    }
}
