/*
 * Order details callbacks: pick an image for a position of an OrderformImagesAdapter, or add the
 * given CartParams to the cart.
 */
package com.pellaro.listner;

import com.pellaro.digitalcatalogue.adapter.OrderformImagesAdapter;
import com.pellaro.digitalcatalogue.base.CartParams;

public interface OrderDetailsLister {
    void selectImage(OrderformImagesAdapter adapter, int position);
    void addToCart(CartParams cartParams);
}
