package com.pellaro.digitalcatalogue;

/**
 * Details of an order in "Stock Replied": shown the same way as InputQueryCart.
 */
public class InputQueryCartForStockReply extends InputQueryCart {
}
