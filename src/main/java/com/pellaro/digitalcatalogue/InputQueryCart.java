/*
 * Builds one Cart per order line on create and keeps the same objects in two places: mCarts, by
 * line position, and AppProperty.productInfo, by product id, so edits through either view agree.
 * showLines rebuilds the list rows and the total from those carts. addToCart edits the selected
 * line's cart and calls showLines again. A tap must set mSelectedProduct before the dialog opens,
 * because addToCart writes to that line. Image picking remembers who asked, then onActivityResult
 * copies the picked image into the cache directory and passes its path on.
 */
package com.pellaro.digitalcatalogue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.Cart;
import com.pellaro.dclist.Product;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.digitalcatalogue.adapter.OrderformImagesAdapter;
import com.pellaro.digitalcatalogue.base.CartDialog;
import com.pellaro.digitalcatalogue.base.CartManager;
import com.pellaro.digitalcatalogue.base.CartParams;
import com.pellaro.listner.OrderDetailsLister;
import com.plexussquaredc.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Order details: the order handed in SELECTED_QUOTE_REQUEST with its lines and total. Its lines
 * become the cart (AppProperty.productInfo); tapping a line opens CartDialog for it, whose result
 * comes back through addToCart. "Cancel order" finishes with result 10.
 */
public class InputQueryCart extends AppCompatActivity implements OrderDetailsLister {
    private QuoteRequest mQuoteRequest;
    /**
     * This is the quote's own productList when it has one, so changes to these Products reach the
     * QuoteRequest too.
     */
    private ArrayList<Product> mLines;
    private ArrayAdapter<String> mLinesAdapter;
    private TextView mTotalTv;
    private Product mSelectedProduct;
    /** Each order line's own cart line, by the line's position. */
    private final ArrayList<Cart> mCarts = new ArrayList<>();
    /**
     * Records who asked for an image, kept from selectImage until onActivityResult; a null adapter
     * means the main image.
     */
    private OrderformImagesAdapter mImagesAdapter;
    private int mImagePdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_query_cart);
        // The next line reads this without a null check, so the caller must supply the extra.
        mQuoteRequest = (QuoteRequest) getIntent().getSerializableExtra("SELECTED_QUOTE_REQUEST");
        mLines = mQuoteRequest.getProductList() != null ? mQuoteRequest.getProductList() : new ArrayList<>();
        ((TextView) findViewById(R.id.order_no_tv)).setText("Order No: " + getIntent().getStringExtra("SELECTED_ORDER_NO"));
        ((TextView) findViewById(R.id.customer_tv)).setText(mQuoteRequest.getRequestorCompanyName());
        mTotalTv = findViewById(R.id.total_tv);

        // Carts left by an earlier screen are dropped, so productInfo holds only this order's
        // lines.
        AppProperty.productInfo.clear();
        for (Product product : mLines) {
            Cart cart = new Cart();
            // Element 0's id becomes the line's data id, so every line needs a non-empty
            // productDataList.
            cart.setCartDataId(product.getProductDataList().get(0).getId());
            cart.setCartQty(product.getQty());
            // Throws NumberFormatException on a non-numeric actualPrice; "120.50" gives 120.5.
            cart.setCartPrice1(Double.parseDouble(product.getActualPrice()));
            cart.setFoodType(product.getFoodType());
            cart.setHeightWidth(product.getHeightWidth());
            cart.setRemarks(product.getRemarks());
            cart.setDiscount(product.getDiscount());
            cart.setDiscountType(product.getDiscountType());
            // Two lines of the same product share one list, in the order they appear.
            if (AppProperty.productInfo.get(product.getProductId()) == null) {
                AppProperty.productInfo.put(product.getProductId(), new ArrayList<>());
            }
            AppProperty.productInfo.get(product.getProductId()).add(cart);
            // mCarts.get(i) is line i's cart, which lineCart relies on.
            mCarts.add(cart);
        }

        ListView linesLv = findViewById(R.id.lines_lv);
        mLinesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        linesLv.setAdapter(mLinesAdapter);
        showLines();
        linesLv.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedProduct = mLines.get(position);
            // CartDialog restores the first cart line of the product with the line's data id: the tapped one
            ArrayList<Cart> productCarts = AppProperty.productInfo.get(mSelectedProduct.getProductId());
            // Cart has no equals, so remove drops this very object. For example, with product 7 at
            // positions 2 and 5, tapping 5 moves that line's cart to index 0 of product 7's list.
            productCarts.remove(mCarts.get(position));
            productCarts.add(0, mCarts.get(position));
            CartDialog.newInstance(this, mSelectedProduct, String.valueOf(mQuoteRequest.getRegisteredClientId()),
                    "price1", mSelectedProduct.getProductDataList().get(0).getId(), false, this)
                    .show(getSupportFragmentManager(), "cart");
        });
        findViewById(R.id.cancel_order_btn).setOnClickListener(v -> {
            // Result code 10 differs from RESULT_OK and RESULT_CANCELED, so the starting screen
            // can tell a cancel request apart.
            setResult(10);
            finish();
        });
    }

    /**
     * The cart line of an order line.
     */
    private Cart lineCart(Product product) {
        // Product has no equals, so indexOf finds only the exact instance from mLines; a Product
        // from anywhere else gives -1, and get then throws.
        return mCarts.get(mLines.indexOf(product));
    }

    /**
     * Quantity times the price less the discount ("Amt" an amount, otherwise a percentage).
     */
    private double amount(Cart cart) {
        double price = cart.getCartPrice1();
        double discount = cart.getDiscount() == null || cart.getDiscount().isEmpty() ? 0 : Double.parseDouble(cart.getDiscount());
        // For example, with price 200 and discount "10", "Amt" gives 190 and any other type gives
        // 180; with quantity "3" the amount is 570 or 540.
        double payable = "Amt".equalsIgnoreCase(cart.getDiscountType()) ? price - discount : price - price * discount / 100.0;
        // A null or non-numeric quantity makes parseDouble throw.
        return Double.parseDouble(cart.getCartQty()) * payable;
    }

    private void showLines() {
        double total = 0;
        // The whole list is rebuilt on every call, so no row keeps stale values after an edit.
        mLinesAdapter.clear();
        for (Product product : mLines) {
            Cart cart = lineCart(product);
            total += amount(cart);
            mLinesAdapter.add(product.getName() + " (" + product.getItemCode() + ")\nQty: "
                    + Util.convertQuantity(cart.getCartQty()) + "  Price: " + Util.format(cart.getCartPrice1())
                    + "  Amount: " + Util.format(amount(cart)));
        }
        mTotalTv.setText("Total: " + Util.format(total));
    }

    @Override
    public void addToCart(CartParams cartParams) {
        Cart cart = lineCart(mSelectedProduct);
        cart.setCartQty(Util.convertQuantity(String.valueOf(cartParams.getQuantity())));
        // An empty price from the dialog keeps the line's previous price.
        if (!cartParams.getmPrice().isEmpty()) {
            cart.setCartPrice1(Double.parseDouble(cartParams.getmPrice()));
        }
        // Unlike the price, the discount is always replaced, even by an empty value, which amount
        // then treats as zero.
        cart.setDiscount(cartParams.getDiscount());
        cart.setDiscountType(cartParams.getDiscountType());
        // CartDialog takes the discount and its type from the product it is handed
        mSelectedProduct.setDiscount(cartParams.getDiscount());
        mSelectedProduct.setDiscountType(cartParams.getDiscountType());
        cart.setFoodType(cartParams.getFoodType());
        cart.setRemarks(cartParams.getRemarks());
        // A null size keeps the previous one.
        if (cartParams.getHeightWidth() != null) {
            cart.setHeightWidth(cartParams.getHeightWidth());
        }
        showLines();
    }

    /**
     * Picks an image for the line with data id pdId; with no adapter (the single image button)
     * it becomes CartDialog's main image.
     */
    @Override
    public void selectImage(OrderformImagesAdapter adapter, int pdId) {
        mImagesAdapter = adapter;
        mImagePdId = pdId;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CartDialog.SELECT_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or a missing URI leave everything unchanged.
        if (requestCode != CartDialog.SELECT_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The current time in milliseconds gives each copy a distinct name within the cache
        // directory.
        File file = new File(getCacheDir(), "cart_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy hands no path to the dialog or the adapter.
            return;
        }
        if (mImagesAdapter == null) {
            CartDialog.mImgPath = file.getPath();
            CartDialog.loadMainImage();
        } else {
            // The path is stored under the line's data id and also shown in the adapter that asked
            // for it.
            CartManager.getInstance().addCartImage(mImagePdId, file.getPath());
            mImagesAdapter.addImage(file.getPath());
        }
    }
}
