/*
 * Shows a dialog where the user sets quantity, price, discount, finish, remarks, size and
 * reference images for one product before it goes into the cart. A static newInstance overload
 * must run first. It stores the product, customer id, price type, listener and chosen data id in
 * static fields, and onCreateDialog reads those later. onCreateDialog fills the inputs from the
 * product and any matching cart line, then attaches watchers that keep the payable amount in step
 * with the price, the last-order price and the discount. On OK it validates the input and hands a
 * CartParams to the OrderDetailsLister, while image picking and saved cart images go through that
 * listener and CartManager, keyed by the data id.
 */
package com.pellaro.digitalcatalogue.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pellaro.async.GetOldOrderPrice;
import com.pellaro.async.UploadImage;
import com.pellaro.async.WebPanelLoginValidation;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.Cart;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.FeatureConstants;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.Product;
import com.pellaro.dclist.ProductData;
import com.pellaro.digitalcatalogue.R;
import com.pellaro.digitalcatalogue.UILApplication;
import com.pellaro.digitalcatalogue.WebServices;
import com.pellaro.digitalcatalogue.adapter.OrderformImagesAdapter;
import com.pellaro.listner.ActionListner;
import com.pellaro.listner.ActionResult;
import com.pellaro.listner.OrderDetailsLister;
import com.plexussquaredc.util.PreferenceManager;
import com.plexussquaredc.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DialogFragment whose whole UI is built in onCreateDialog from the dialog_quantity layout; every
 * input is local to that method except the few fields below that helpers and watchers also need.
 */
public class CartDialog extends DialogFragment {
    /**
     * Static state written by newInstance and read by onCreateDialog and its listeners. Calling
     * newInstance again replaces these values for any CartDialog that is still showing, because
     * all instances share them.
     */
    static Product mProduct;
    static String mCustomerId;
    static String mPriceType;
    private static ProductData mProductData;
    static OrderDetailsLister mOrderDetailsLister;
    /**
     * Data id the dialog works on. It keys the CartManager image list and is passed to
     * selectImage. In the first overload it is the first data row's id, or the product id when the
     * product has no data list.
     */
    private static int mPdId = 0;
    static Activity mActivity;
    /**
     * Built again on every newInstance call and used only for the product picture: the error
     * drawable while loading, for an empty URI and on failure, memory and disk caching, a 500 ms
     * fade-in and RGB_565 bitmaps.
     */
    private static DisplayImageOptions options;
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    public static final int SELECT_PICTURE = 100;
    /**
     * This is read by loadMainImage and by the "tcl" upload on OK. Both newInstance overloads set
     * it from the product's invoice image.
     */
    public static String mImgPath;
    /**
     * Static view reference assigned in onCreateDialog; loadMainImage draws into it, so it must be
     * set before that method runs.
     */
    public static ImageView single_image;
    private Spinner discount_type_edt;
    private EditText editText_price, last_price_edt;
    private EditText mFoodTypeEdt, mRemarksEdt, mHeightEdt, mWidthEdt;
    private ArrayList<String> foodTypeLIst;
    /**
     * isFromRemarks hides the quantity layout when true. Only the first newInstance overload
     * assigns it.
     */
    private boolean isFromRemarks, isFromOrderFrom;
    private CheckBox mLastOrderCheckBox;
    /**
     * Backs the horizontal image strip. It holds cart image entries plus placeholder entries,
     * which are the image_holder resource id turned into a string, padded to five by
     * addPlaceHolder.
     */
    private ArrayList<String> mImagesList;
    private WebServices wsObj = new WebServices();
    /**
     * Kept as a field so the OK handler can round and reassign it while the upload callback still
     * reads the final value.
     */
    String qty;
    /**
     * Reset to 0 before the last-order price request and replaced by the server's "lastprice" on a
     * successful reply.
     */
    private double mLastOrderPrice = 0;

    /**
     * Prepares a dialog for a product when the caller does not name a data row. It picks the first
     * row, sets the shared image options and stores everything in static fields, and the returned
     * fragment carries an empty argument Bundle.
     */
    public static CartDialog newInstance(Activity activity, Product product,
                                         String customerId, String priceType, boolean isFromRemarks,
                                         boolean isFromOrderForm, OrderDetailsLister orderDetailsLister) {

        CartDialog cartDialog = new CartDialog();
        Bundle args = new Bundle();
        mImgPath = product.getInvoiceImage();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_error)
                .showImageForEmptyUri(R.drawable.ic_error)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(500, true, true, true))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        mActivity = activity;
        mProduct = product;
        // The first data row is used when the list and its first element exist. The cart-line
        // lookup in onCreateDialog later matches cart entries against this row's id.
        if (product.getProductDataList() != null
                && product.getProductDataList().get(0) != null) {
            mPdId = product.getProductDataList().get(0).getId();
            mProductData = product.getProductDataList().get(0);
        } else {
            // With no data list, the product id serves as the data id for CartManager image
            // lookups and selectImage.
            mPdId = product.getProductId();
        }
        mOrderDetailsLister = orderDetailsLister;
        mCustomerId = customerId;
        mPriceType = priceType;
        // The other overload never sets this flag, so dialogs made through it keep the default
        // false and always show the quantity layout.
        cartDialog.isFromRemarks = isFromRemarks;
        cartDialog.setArguments(args);
        return cartDialog;
    }


    /**
     * Prepares a dialog for a specific data row chosen by the caller. The stored data row is the
     * first entry in the product's data list whose id equals pdId.
     */
    public static CartDialog newInstance(Activity activity, Product product,
                                         String customerId, String priceType, int pdId,
                                         boolean isFromCategory, OrderDetailsLister orderDetailsLister) {

        CartDialog cartDialog = new CartDialog();
        Bundle args = new Bundle();
        mImgPath = product.getInvoiceImage();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_error)
                .showImageForEmptyUri(R.drawable.ic_error)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(500, true, true, true))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        mActivity = activity;
        mProduct = product;
        // Unlike the first overload, the id comes straight from the caller even if no data row has
        // it.
        mPdId = pdId;
        mOrderDetailsLister = orderDetailsLister;
        mCustomerId = customerId;
        mPriceType = priceType;

        if (product.getProductDataList() != null) {
            for (int i = 0; i < product.getProductDataList().size(); i++) {
                if (product.getProductDataList().get(i).getId() == mPdId) {
                    mProductData = product.getProductDataList().get(i);
                    break;
                }
            }
        }

        cartDialog.setArguments(args);
        return cartDialog;
    }

    private OrderformImagesAdapter mOrderformImagesAdapter;

    /**
     * Applies the curved background drawable to the dialog's window, the same one onCreateDialog
     * sets, then falls back to the default view creation. The visible content is the layout set on
     * the dialog itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            Window window = getDialog().getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(R.drawable.curved_background_dialog);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built on the activity that hosts it now, also when it is made again after
        // that activity was recreated.
        mActivity = requireActivity();
        // A fresh list on each build, so images from an earlier dialog are not carried over. It is
        // filled from CartManager for mPdId and then padded with placeholders.
        mImagesList = new ArrayList<>();
        Dialog dialog;
        // Uses the Material light alert theme on API 21 and above and the default dialog theme
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(mActivity);
        }

        Window window = dialog.getWindow();
        if (window != null) {
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(R.drawable.curved_background_dialog);
        }
        // The no-title feature has to be requested before setContentView further down, which
        // Android requires for window features.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setTitle("Enter Details");
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_quantity);
        LinearLayout layout_foodtype = (LinearLayout) dialog
                .findViewById(R.id.food_type_lyt);
        LinearLayout layout_quantity = dialog.findViewById(R.id.quantity_lyt);
        LinearLayout layout_height_width = dialog.findViewById(R.id.height_width_lyt);
        LinearLayout layout_remarks = dialog.findViewById(R.id.remarks_lyt);
        LinearLayout layout_foodtypespn = (LinearLayout) dialog
                .findViewById(R.id.food_type_spn_lyt);
        LinearLayout customer_details_lyt = dialog.findViewById(R.id.customer_details_lyt);
        LinearLayout single_image_lyt = dialog.findViewById(R.id.single_image_lyt);
        LinearLayout name_lyt = dialog.findViewById(R.id.name_lyt);
        LinearLayout mobile_lyt = dialog.findViewById(R.id.mobile_lyt);
        LinearLayout address_lyt = dialog.findViewById(R.id.address_lyt);
        LinearLayout landmark_lyt = dialog.findViewById(R.id.landmark_lyt);
        LinearLayout city_lyt = dialog.findViewById(R.id.city_lyt);
        ImageButton addSingleImage = dialog.findViewById(R.id.add_single_image_btn);
        single_image = dialog.findViewById(R.id.single_image);
        EditText name_edt = dialog.findViewById(R.id.delivery_name_edt);
        EditText mobile_edt = dialog.findViewById(R.id.delivery_mobile_edt);
        EditText address_edt = dialog.findViewById(R.id.delivery_address_edt);
        EditText landmark_edt = dialog.findViewById(R.id.delivery_landmark_edt);
        EditText city_edt = dialog.findViewById(R.id.delivery_city_edt);
        Spinner food_type_spn = dialog.findViewById(R.id.food_type_spn);

        ImageButton delete_image = dialog.findViewById(R.id.clear_images_button);
        mFoodTypeEdt = dialog.findViewById(R.id.food_type_edt);
        mRemarksEdt = dialog.findViewById(R.id.remarks_edt);
        mHeightEdt = dialog.findViewById(R.id.height_edt);
        mWidthEdt = dialog.findViewById(R.id.width_edt);



        if (ClientConfig.merchantPath.equalsIgnoreCase("tcl")) {
            customer_details_lyt.setVisibility(View.GONE);
            single_image_lyt.setVisibility(View.GONE);
        }
        else {
            customer_details_lyt.setVisibility(View.GONE);
            single_image_lyt.setVisibility(View.GONE);
        }
        // Runs only after single_image has been found above, because the image loader callbacks
        // write into that static view.
        loadMainImage();
        LinearLayout image_lyt = dialog.findViewById(R.id.image_lyt);
        RecyclerView rv_images = dialog.findViewById(R.id.image_rv);
        ImageButton add_images = dialog.findViewById(R.id.add_image_btn);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mActivity);
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Cart images already saved for this data id are copied into the local list, so the strip
        // reopens with them. Removing them later clears both this copy and the CartManager entry.
        if (CartManager.getInstance().getCartImagesList(mPdId) != null) {
            mImagesList.addAll(CartManager.getInstance().getCartImagesList(mPdId));
        }
        // hasAdditionalDetails returns the product's value for the key as a string. Only "Yes", in
        // any letter case, shows the height and width inputs, and the same test decides later
        // whether a W*H value is read or saved.
        if (!Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes")) {
            layout_height_width.setVisibility(View.GONE);
        } else {
            layout_height_width.setVisibility(View.VISIBLE);
        }
        if (!isFromRemarks) {
            layout_quantity.setVisibility(View.VISIBLE);
        } else {
            layout_quantity.setVisibility(View.GONE);
        }

        // Pads the list before the adapter is created, so the strip opens with empty slots. For
        // example, two saved images give three placeholders and five entries in all.
        addPlaceHolder();
        // The strip appears when the product asks for a reference image or the app feature allows
        // cart images in general.
        if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.UPLOAD_REF_IMAGE).equalsIgnoreCase("YES") || UILApplication.getAppFeatures().isAllowImageUploadForCart()) {
            image_lyt.setVisibility(View.VISIBLE);
        } else {
            image_lyt.setVisibility(View.GONE);
        }
        mOrderformImagesAdapter = new OrderformImagesAdapter(mActivity, mImagesList, (view, position) -> {
        });

        rv_images.setLayoutManager(horizontalLayoutManagaer);
        rv_images.setHasFixedSize(true);
        rv_images.setAdapter(mOrderformImagesAdapter);


        // The host listener gets the adapter and data id, so it can add the picked image to this
        // strip and to CartManager under the same key.
        add_images.setOnClickListener(v -> {
            mOrderDetailsLister.selectImage(mOrderformImagesAdapter, mPdId);

        });

        // Acts only when CartManager holds images for this id. It empties the local list, drops
        // the stored entry and refills five placeholders before redrawing.
        delete_image.setOnClickListener(v -> {
            if (CartManager.getInstance().getCartImagesList(mPdId) != null) {
                mImagesList.clear();
                CartManager.getInstance().removeCartImagesList(mPdId);
                addPlaceHolder();
                mOrderformImagesAdapter.notifyDataSetChanged();
            }
        });

        ImageView mIv_productImage = dialog.findViewById(R.id.product_iv);
        ImageButton imgBtn_foodtype = dialog.findViewById(R.id.add_food_type_btn);
        ImageButton imgBtn_copy = dialog.findViewById(R.id.add_copy_btn);
        EditText editText_Quantity = dialog.findViewById(R.id.quantity_edt);
        editText_price = dialog.findViewById(R.id.price_edt);
        last_price_edt = dialog.findViewById(R.id.last_price_edt);
        mLastOrderCheckBox = dialog.findViewById(R.id.last_order_price_cbx);
        // The checkbox starts from the saved "last_order_price" preference, so the choice between
        // the last-order price and the entered price persists between dialogs.
        mLastOrderCheckBox.setChecked(PreferenceManager.getBooleanPreference(UILApplication.getAppContext(), "last_order_price"));
        discount_type_edt = dialog.findViewById(R.id.discount_type__edt);
        EditText editText_payable_amount = dialog.findViewById(R.id.payable_amount_edt);
        AutoCompleteTextView editText_discount = dialog.findViewById(R.id.discount_edt);

        foodTypeLIst = new ArrayList<>();
        /*enable decimal point for quantity*/
        if (Util.hasFeatureShow("has_gross_quantity") || UILApplication.getAppFeatures().isShow_quantity_in_double()) {
            // Decimal quantities are accepted when gross quantity or double quantities are
            // enabled. Otherwise the keyboard is limited to signed whole numbers.
            editText_Quantity.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL |
                    InputType.TYPE_CLASS_NUMBER);
        } else {
            editText_Quantity.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED |
                    InputType.TYPE_CLASS_NUMBER);
        }

        /*intialize the food type spinner*/
        String categories = Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), "Select Finish");
        // The "Select Finish" detail is a comma-separated option list. "Matt,Gloss,All" gives
        // three options and "Matt" gives one. An empty value gives none, and then both finish
        // layouts are hidden further down. Items are not trimmed here, but setFoodType trims them
        // when it compares.
        if (!categories.isEmpty()) {
            if (categories.contains(",")) {
                foodTypeLIst.addAll(Arrays.asList(categories.split(",")));
            } else {
                foodTypeLIst.add(categories);
            }
        }
        ArrayAdapter<String> foodTypeAdapter = new ArrayAdapter<String>(mActivity, R.layout.spinner_item_center,
                foodTypeLIst);

        food_type_spn.setAdapter(foodTypeAdapter);

        // A spinner choice is copied into mFoodTypeEdt, which is the only finish value the OK
        // button reads.
        food_type_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                mFoodTypeEdt.setText(adapterView.getItemAtPosition(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The product picture is shown only when it has a non-empty URL and the order-form image
        // feature is on. Otherwise its view is removed from the layout.
        if (mProduct.getImageURL() != null && !mProduct.getImageURL().isEmpty() && UILApplication.getAppFeatures().isShow_image_order_form()) {
            imageLoader.displayImage(mProduct.getImageURL(), mIv_productImage, options);
            mIv_productImage.setVisibility(View.VISIBLE);
        } else {
            mIv_productImage.setVisibility(View.GONE);
        }
        if (UILApplication.getAppFeatures().isCopy_description_btn() && !mProduct.getDescription().trim().isEmpty()) {
            imgBtn_copy.setVisibility(View.VISIBLE);
        } else {
            imgBtn_copy.setVisibility(View.GONE);
        }
        // The starting quantity comes from the product's qty when it is non-empty, then from
        // productQty when that is non-empty and not "0", and is "1" otherwise. Both values are
        // parsed as doubles before convertQuantity formats them.
        if (mProduct.getQty() != null && !mProduct.getQty().isEmpty()) {
            editText_Quantity.setText(Util.convertQuantity(String.valueOf(Double.parseDouble(mProduct.getQty()))));
        } else if (mProduct.getProductQty() != null && !mProduct.getProductQty().isEmpty() && !mProduct.getProductQty().equalsIgnoreCase("0")) {
            editText_Quantity.setText(Util.convertQuantity(String.valueOf(Double.parseDouble(mProduct.getProductQty()))));
        } else {
            editText_Quantity.setText("1");
        }
        // A missing or zero actual price is filled in: from the first data row's price1 when the
        // price to show is "Multi", and otherwise from the price-to-show string itself.
        if (mProduct.getActualPrice().isEmpty() || mProduct.getActualPrice().equalsIgnoreCase("0")) {
            if (mProduct.getPriceToShow().equalsIgnoreCase("Multi")) {
                mProduct.setActualPrice(String.valueOf(mProduct.getProductDataList().get(0).getPrice1()));
            } else {
                mProduct.setActualPrice(mProduct.getPriceToShow());
            }
        }
        if (UILApplication.getAppFeatures().isShow_order_form_food_type()) {
            layout_foodtype.setVisibility(View.VISIBLE);
            mFoodTypeEdt.setText(mProduct.getFoodType());
            // setFoodType maps the saved finish to its option index, falling back to index 0 when
            // nothing matches.
            food_type_spn.setSelection(setFoodType(mProduct.getFoodType()));

        } else {
            layout_foodtype.setVisibility(View.GONE);
        }

        // A saved size is stored as width*height, and the '*' is escaped because split takes a
        // regex. For example, "10*4" puts 10 in width and 4 in height. The size watchers are
        // attached later, so this prefill does not recompute the quantity.
        if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && mProduct.getHeightWidth() != null && !mProduct.getHeightWidth().isEmpty() &&
                mProduct.getHeightWidth().contains("*")) {
            String[] heightWidth = mProduct.getHeightWidth().split("\\*");
            mHeightEdt.setText(heightWidth[1]);
            mWidthEdt.setText(heightWidth[0]);
        }

        if (UILApplication.getAppFeatures().isShow_remarks_in_quantity_dialog()) {
            layout_remarks.setVisibility(View.VISIBLE);
            mRemarksEdt.setText(mProduct.getRemarks());
        } else {
            layout_remarks.setVisibility(View.GONE);
        }
        if (UILApplication.getAppFeatures().isShow_remarks_in_quantity_dialog()) {
            layout_remarks.setVisibility(View.VISIBLE);
            mRemarksEdt.setText(mProduct.getRemarks());
        } else {
            layout_remarks.setVisibility(View.GONE);
        }
        // The price starts from the first data row's price1. Its watcher is attached later, so
        // this does not yet touch the payable amount.
        editText_price.setText(String.valueOf(mProduct.getProductDataList().get(0).getPrice1()));
        editText_Quantity.setSelection(editText_Quantity.getText().length());

        int size = mProduct.getProductDataList().size();
        // AppProperty.productInfo maps a product id to its cart lines. If one line has this data
        // row's id, its quantity, finish, size, remarks and price replace the values set above.
        if (AppProperty.productInfo.get(mProduct.getProductId()) != null &&
                mProductData != null) {

            for (Cart cart : AppProperty.productInfo.get(mProduct.getProductId())) {
                if (cart.getCartDataId() == mProductData.getId()) {
                    editText_Quantity.setText(Util.convertQuantity(cart.getCartQty()));
                    if (UILApplication.getAppFeatures().isShow_order_form_food_type()) {
                        layout_foodtype.setVisibility(View.VISIBLE);
                        if (mProductData != null) {
                            mFoodTypeEdt.setText(cart.getFoodType());
                            food_type_spn.setSelection(setFoodType(cart.getFoodType()));
                        } else {
                            mFoodTypeEdt.setText(mProduct.getFoodType());
                            food_type_spn.setSelection(setFoodType(mProduct.getFoodType()));
                        }
                    }
                    // The extra check rejects a lone "*", which split would turn into an empty
                    // array.
                    if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && cart.getHeightWidth() != null && !cart.getHeightWidth().isEmpty() &&
                            cart.getHeightWidth().contains("*") && !cart.getHeightWidth().equalsIgnoreCase("*")) {
                        String[] heightWidth = cart.getHeightWidth().split("\\*");
                        if (heightWidth[1] != null) {
                            mHeightEdt.setText(heightWidth[1]);
                        }
                        if (heightWidth[0] != null) {
                            mWidthEdt.setText(heightWidth[0]);
                        }
                    }
                    if (UILApplication.getAppFeatures().isShow_remarks_in_quantity_dialog()) {
                        layout_remarks.setVisibility(View.VISIBLE);
                        if (mProductData != null) {
                            mRemarksEdt.setText(cart.getRemarks());
                        } else
                            mRemarksEdt.setText(mProduct.getRemarks());
                    }
                    // The price stored on the cart line replaces the catalogue price, and the loop
                    // stops at the first matching line.
                    editText_price.setText(String.valueOf(cart.getCartPrice1()));
                    break;
                }
            }


        }

        // With finish options, the multiselect feature shows the text field with its picker button
        // and hides the spinner; without it, only the spinner shows. With no options both are
        // hidden, which overrides the visibility set earlier.
        if (foodTypeLIst != null && foodTypeLIst.size() > 0) {
            if (UILApplication.getAppFeatures().isDescription_multiselect()) {
                layout_foodtype.setVisibility(View.VISIBLE);
                layout_foodtypespn.setVisibility(View.GONE);
            } else {
                layout_foodtype.setVisibility(View.GONE);
                layout_foodtypespn.setVisibility(View.VISIBLE);
            }
        } else {
            layout_foodtype.setVisibility(View.GONE);
            layout_foodtypespn.setVisibility(View.GONE);
        }

        // Runs after the cart lookup, so an empty or zero quantity falls back to the pack size
        // when it is above 1. For example, a multiplexer of 6 gives "6"; otherwise the quantity is
        // "1".
        if ((editText_Quantity.getText().toString().equalsIgnoreCase("") || editText_Quantity.getText().toString().equalsIgnoreCase("0"))) {
            if (mProduct.getMultiplexer() > 1) {
                editText_Quantity.setText(String.valueOf(mProduct.getMultiplexer()));
            } else {
                editText_Quantity.setText("1");
            }
        }

        addSingleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single invoice image is requested with no adapter and id 0, unlike the
                // strip's add button.
                mOrderDetailsLister.selectImage(null, 0);
            }
        });

        imgBtn_foodtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFoodType(mFoodTypeEdt.getText().toString().trim());
            }
        });

        imgBtn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the full product description into the finish field, replacing whatever
                // was typed there.
                mFoodTypeEdt.setText(mProduct.getDescription());
            }
        });

        // Touching a filled quantity clears it and both size fields, so the user starts over.
        // Returning false lets the normal touch handling (focus, cursor) continue.
        editText_Quantity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!editText_Quantity.getText().toString().trim().isEmpty()) {
                    editText_Quantity.setText("");
                    mWidthEdt.setText("");
                    mHeightEdt.setText("");
                }
                return false;
            }
        });

        // Touching height clears only height. Width keeps its value, so typing a new height
        // recomputes the quantity through the watchers.
        mHeightEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mHeightEdt.getText().toString().trim().isEmpty()) {
                    mHeightEdt.setText("");
                }
                return false;
            }
        });

        mWidthEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mWidthEdt.getText().toString().trim().isEmpty()) {
                    mWidthEdt.setText("");
                }
                return false;
            }
        });
        // When both size fields hold a value after Util.removeCharactersFromString, the quantity
        // becomes ceil(height × width). For example, 2.5 and 3 give ceil(7.5) = 8.0, passed
        // through convertQuantity. A value that does not parse leaves the quantity as it was.
        mWidthEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mHeight = Util.removeCharactersFromString(mHeightEdt.getText().toString().trim());
                String mWidth = Util.removeCharactersFromString(mWidthEdt.getText().toString().trim());

                try {
                    if (!mHeight.isEmpty() && !mWidth.isEmpty()) {
                        double parsedHeight = Double.parseDouble(mHeight.trim());
                        double parsedWidth = Double.parseDouble(mWidth.trim());
                        editText_Quantity.setText(Util.convertQuantity(String.valueOf(Math.ceil(parsedHeight * parsedWidth))));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same calculation as the width watcher, so editing either field keeps the quantity equal
        // to the rounded-up area.
        mHeightEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mHeight = Util.removeCharactersFromString(mHeightEdt.getText().toString().trim());
                String mWidth = Util.removeCharactersFromString(mWidthEdt.getText().toString().trim());

                try {
                    if (!mHeight.isEmpty() && !mWidth.isEmpty()) {
                        double parsedHeight = Double.parseDouble(mHeight.trim());
                        double parsedWidth = Double.parseDouble(mWidth.trim());
                        editText_Quantity.setText(Util.convertQuantity(String.valueOf(Math.ceil(parsedHeight * parsedWidth))));

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Besides saving the preference, re-setting the discount text to its own value fires the
        // discount watcher, which recomputes the payable amount from whichever price now applies.
        mLastOrderCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                PreferenceManager.setBooleanPreference(UILApplication.getAppContext(), "last_order_price", isChecked);
                editText_discount.setText(editText_discount.getText().toString().trim());
            }
        });

        // Position 0 is "%" and position 1 is "Amt", following the list order at 610. This
        // listener uses the last-order price while it is in effect, as the discount watcher does,
        // and the price field otherwise. A Spinner reports its
        // first selection once it is laid out, and setSelection(1) at 840 also lands here.
        discount_type_edt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                double mPayablePrice, mDiscount;
                String price = !last_price_edt.getText().toString().trim().isEmpty() && Double.parseDouble(last_price_edt.getText().toString().trim()) > 0 && mLastOrderCheckBox.isChecked()
                        ? last_price_edt.getText().toString().trim() : editText_price.getText().toString().trim();
                // With no discount the payable amount is the price itself. With price 200 and
                // discount 10, "%" gives 200 − 20 = 180.0 and "Amt" gives 200 − 10 = 190.0, both
                // written with String.valueOf rather than Util.format.
                if (editText_discount.getText().toString().isEmpty() || price.isEmpty()) {
                    editText_payable_amount.setText(price);
                } else {
                    String str_discount = editText_discount.getText().toString().trim();
                    if (!str_discount.isEmpty()) {
                        if (position == 0) {
                            mDiscount = (Double.parseDouble(str_discount) * Double.parseDouble(price)) / 100.0;
                            mPayablePrice = Double.parseDouble(price) - mDiscount;
                            editText_payable_amount.setText(String.valueOf(mPayablePrice));
                        } else {
                            mDiscount = Double.parseDouble(str_discount);
                            mPayablePrice = Double.parseDouble(price) - mDiscount;
                            editText_payable_amount.setText(String.valueOf(mPayablePrice));
                        }
                    } else
                        editText_payable_amount.setText(price);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Suggested percentage values offered by the discount field's drop-down. The user can
        // still type any other number.
        ArrayList<String> list_percntage = new ArrayList<>();
        list_percntage.add("5");
        list_percntage.add("10");
        list_percntage.add("15");
        list_percntage.add("20");
        list_percntage.add("25");
        list_percntage.add("30");

        ArrayList<String> list_discount_type = new ArrayList<>();
        list_discount_type.add("%");
        list_discount_type.add("Amt");

        editText_discount.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_list_item_1_for_spinner, list_percntage));
        ArrayAdapter<String> type_adapter = new ArrayAdapter<>(mActivity, R.layout.simple_list_item_1_for_spinner, list_discount_type);
        discount_type_edt.setAdapter(type_adapter);

        editText_discount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_discount.showDropDown();
                return false;
            }
        });

        LinearLayout discount_lyt = dialog.findViewById(R.id.discount_lyt);
        LinearLayout price_lyt = dialog.findViewById(R.id.price_lyt);
        LinearLayout payable_amount_lyt = dialog.findViewById(R.id.payable_amount_lyt);

        // Recomputes the payable amount whenever the discount text changes. It is also triggered
        // on purpose when the checkbox toggles and when the stored discount is written near the
        // end of setup.
        editText_discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double mPayablePrice, mDiscount;
                // Last-order mode applies only while that field holds a number above 0 and the
                // checkbox is ticked. This is the same test the spinner listener and the OK button
                // use.
                if (!last_price_edt.getText().toString().trim().isEmpty() && Double.parseDouble(last_price_edt.getText().toString().trim()) > 0 && mLastOrderCheckBox.isChecked()) {
                    if (s == null || s.toString().isEmpty() || last_price_edt.getText().toString().trim().isEmpty()) {
                        editText_payable_amount.setText(last_price_edt.getText().toString().trim());
                    } else {
                        String str_discount = s.toString().trim();
                        if (!str_discount.isEmpty()) {
                            if (discount_type_edt.getSelectedItem().toString().equalsIgnoreCase("%")) {
                                // With a last price of 150 and 10 in "%" mode, the discount is 15
                                // and the payable amount is Util.format(135).
                                mDiscount = (Double.parseDouble(last_price_edt.getText().toString().trim()) * Double.parseDouble(str_discount)) / 100.0;
                                mPayablePrice = Double.parseDouble(last_price_edt.getText().toString().trim()) - mDiscount;
                                editText_payable_amount.setText(Util.format(mPayablePrice));
                            } else {
                                // In "Amt" mode the subtraction is done in one step, so this
                                // variable already holds the payable amount. For example, 150 − 20
                                // gives 130.
                                mDiscount = Double.parseDouble(last_price_edt.getText().toString().trim()) - Double.parseDouble(str_discount);
                                editText_payable_amount.setText(Util.format(mDiscount));
                            }
                        } else
                            editText_payable_amount.setText(last_price_edt.getText().toString().trim());
                    }
                } else {
                    // Outside last-order mode the entered price is the base. An empty price is
                    // copied through unchanged, so the payable amount shows empty too.
                    if (!editText_price.getText().toString().trim().isEmpty()) {
                        String str_discount = s.toString().trim();
                        if (!str_discount.isEmpty()) {
                            if (discount_type_edt.getSelectedItem().toString().equalsIgnoreCase("%")) {
                                mDiscount = (Double.parseDouble(editText_price.getText().toString().trim()) * Double.parseDouble(str_discount)) / 100.0;
                                mPayablePrice = Double.parseDouble(editText_price.getText().toString().trim()) - mDiscount;
                                editText_payable_amount.setText(Util.format(mPayablePrice));
                            } else {
                                mDiscount = Double.parseDouble(editText_price.getText().toString().trim()) - Double.parseDouble(str_discount);
                                editText_payable_amount.setText(Util.format(mDiscount));
                            }
                        } else
                            editText_payable_amount.setText(editText_price.getText().toString().trim());
                    } else
                        editText_payable_amount.setText(editText_price.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Price edits affect the payable amount only outside last-order mode. While the last-order
        // price applies, changing the entered price leaves the payable amount alone.
        editText_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double mPayablePrice, mDiscount;
                if (last_price_edt.getText().toString().trim().isEmpty() || !(Double.parseDouble(last_price_edt.getText().toString().trim()) > 0) || !mLastOrderCheckBox.isChecked()) {
                    if (s == null || s.toString().isEmpty() || editText_price.getText().toString().trim().isEmpty()) {
                        editText_payable_amount.setText(editText_price.getText().toString().trim());
                    } else {
                        String str_discount = editText_discount.getText().toString().trim();
                        if (!str_discount.isEmpty()) {
                            if (discount_type_edt.getSelectedItem().toString().equalsIgnoreCase("%")) {
                                mDiscount = (Double.parseDouble(editText_price.getText().toString().trim()) * Double.parseDouble(str_discount)) / 100.0;
                                mPayablePrice = Double.parseDouble(editText_price.getText().toString().trim()) - mDiscount;
                                editText_payable_amount.setText(Util.format(mPayablePrice));
                            } else {
                                mDiscount = Double.parseDouble(editText_price.getText().toString().trim()) - Double.parseDouble(str_discount);
                                editText_payable_amount.setText(Util.format(mDiscount));
                            }
                        } else
                            editText_payable_amount.setText(editText_price.getText().toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A change to the last-order price switches the base. If that price is no longer above 0,
        // or the checkbox is off, the payable amount falls back to the entered price with no
        // discount applied. Otherwise the discount is applied to the new last price.
        last_price_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double mPayablePrice, mDiscount;
                if (last_price_edt.getText().toString().trim().isEmpty() || !(Double.parseDouble(last_price_edt.getText().toString().trim()) > 0) || !mLastOrderCheckBox.isChecked()) {
                    editText_payable_amount.setText(editText_price.getText().toString().trim());
                } else {
                    if (s == null || s.toString().isEmpty() || last_price_edt.getText().toString().trim().isEmpty()) {
                        editText_payable_amount.setText(last_price_edt.getText().toString().trim());
                    } else {
                        String str_discount = editText_discount.getText().toString().trim();
                        if (!str_discount.isEmpty()) {
                            if (discount_type_edt.getSelectedItem().toString().equalsIgnoreCase("%")) {
                                mDiscount = (Double.parseDouble(last_price_edt.getText().toString().trim()) * Double.parseDouble(str_discount)) / 100.0;
                                mPayablePrice = Double.parseDouble(last_price_edt.getText().toString().trim()) - mDiscount;
                                editText_payable_amount.setText(Util.format(mPayablePrice));
                            } else {
                                mDiscount = Double.parseDouble(last_price_edt.getText().toString().trim()) - Double.parseDouble(str_discount);
                                editText_payable_amount.setText(Util.format(mDiscount));
                            }
                        } else
                            editText_payable_amount.setText(last_price_edt.getText().toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Price, discount and payable inputs stay in whatever default state the layout gives them
        // unless prices are shown and the user holds the custom discount or custom price
        // permission.
        if (Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_DISCOUNT)) && AppProperty.showPrice) {
            discount_lyt.setVisibility(View.VISIBLE);
            price_lyt.setVisibility(View.VISIBLE);
            payable_amount_lyt.setVisibility(View.VISIBLE);
        }

        if (Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_PRICE)) && AppProperty.showPrice) {
            price_lyt.setVisibility(View.VISIBLE);
            discount_lyt.setVisibility(View.VISIBLE);
            // The code "61" in the permission list decides whether the last-order price field and
            // checkbox appear and whether that price is fetched.
            if (AppProperty.user_permissions_list.contains("61")) {
                last_price_edt.setVisibility(View.VISIBLE);
                mLastOrderCheckBox.setVisibility(View.VISIBLE);
                // The fetch needs a connection, a customer id and a product data list. Otherwise
                // the field keeps its layout default and the entered price is used.
                if (wsObj.isOnline()) {
                    if (mCustomerId != null) {
                        mLastOrderPrice = 0;
                        if (mProduct.getProductDataList() != null) {
                            // Login validation runs first, and only its onSuccess starts
                            // GetOldOrderPrice, with the customer id, the first data row's id and
                            // the price type as arguments.
                            new WebPanelLoginValidation(new ActionListner() {
                                @Override
                                public void onSuccess(JsonObject jsonObject) {
                                    Util.removeProgressDialog();
                                    new GetOldOrderPrice(
                                            new ActionResult() {
                                                @Override
                                                public void onResult(String result) {
                                                    if (!result.isEmpty()) {
                                                        try {
                                                            JSONObject jsonObj = new JSONObject(result);
                                                            String status = (jsonObj.has("status")) ? jsonObj
                                                                    .getString("status") : "failed";
                                                            if (status.equalsIgnoreCase("success")) {
                                                                // Only a reply whose "status" is "success" is used.
                                                                // A missing status counts as "failed". Writing the
                                                                // value into the visible field fires its watcher,
                                                                // which updates the payable amount when last-order
                                                                // mode applies.
                                                                mLastOrderPrice = jsonObj.getDouble("lastprice");
                                                                if (last_price_edt != null && last_price_edt.getVisibility() == View.VISIBLE && mLastOrderPrice >= 0) {
                                                                    last_price_edt.setText(Util.format(mLastOrderPrice));
                                                                }
                                                            }
                                                        } catch (JSONException j) {
                                                            j.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                    ).execute(mCustomerId, String.valueOf(mProduct.getProductDataList().get(0).getId()), mPriceType);
                                }

                                @Override
                                public void onResult() {

                                }
                            }).execute();
                        }
                    }
                }

            } else {
                last_price_edt.setVisibility(View.GONE);
                mLastOrderCheckBox.setVisibility(View.GONE);
            }
            if (!Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_PRICE))) {
                editText_price.setEnabled(false);
                editText_price.setClickable(false);
                editText_payable_amount.setEnabled(false);
                editText_payable_amount.setClickable(false);
                last_price_edt.setClickable(false);
                last_price_edt.setEnabled(false);
            }
            if (!Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_DISCOUNT))) {
                editText_discount.setEnabled(false);
                editText_discount.setClickable(false);
                discount_type_edt.setEnabled(false);
                discount_type_edt.setClickable(false);
            }
        }

        // Without the custom price permission, the price, payable and last-price fields are
        // disabled, and without the custom discount permission the discount inputs are disabled,
        // whether or not prices are shown.
        if (!Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_PRICE))) {
            editText_price.setEnabled(false);
            editText_price.setClickable(false);
            editText_payable_amount.setEnabled(false);
            editText_payable_amount.setClickable(false);
            last_price_edt.setClickable(false);
            last_price_edt.setEnabled(false);
        }
        if (!Util.hasUserPermission(UILApplication.getAppContext().getString(R.string.CUSTOM_DISCOUNT))) {
            editText_discount.setEnabled(false);
            editText_discount.setClickable(false);
            discount_type_edt.setEnabled(false);
            discount_type_edt.setClickable(false);
        }
        // Selecting position 1 switches the spinner to "Amt". Any other stored type, including an
        // empty one, keeps the default "%".
        if (!mProduct.getDiscountType().isEmpty() && mProduct.getDiscountType().trim().equalsIgnoreCase("Amt")) {
            discount_type_edt.setSelection(1);
        }
        // This runs after all price watchers are attached, so setting the stored discount also
        // computes the first payable amount.
        editText_discount.setText(Util.format(Double.parseDouble(mProduct.getDiscount())));
        Button btn_ok = dialog.findViewById(R.id.ok_quantity_btn);
        ImageButton almost_plus = dialog.findViewById(R.id.float_plus);
        ImageButton almost_minus = dialog.findViewById(R.id.float_minus);
        TextView tv_prodcode = dialog.findViewById(R.id.tv_prodcode);
        TextView tv_prodname = dialog.findViewById(R.id.tv_prodname);
        ViewGroup parent = dialog.findViewById(R.id.parent);
        String fontPath = AppProperty.fontStyle;

        // The font file named by AppProperty.fontStyle is loaded from assets and applied by
        // setFont to the views under the parent layout.
        Typeface tf = Typeface.createFromAsset(mActivity.getAssets(), fontPath);
        new WebServices().setFont(parent, tf);
        if (mProduct != null) {
            tv_prodcode.setText(mProduct.getItemCode().trim());
            tv_prodname.setText(mProduct.getName().trim());
        }

        // This replaces the touch listener set at 617, because a view keeps only one
        // OnTouchListener. Touching the discount field clears a zero or negative value so the user
        // can type a new one, and opens the suggestion drop-down as the earlier listener did.
        editText_discount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!editText_discount.getText().toString().trim().isEmpty()) {
                    double discount = Double.parseDouble(editText_discount.getText().toString().trim());
                    if (discount <= 0) {
                        editText_discount.setText("");
                    }
                }
                editText_discount.showDropDown();
                return false;
            }
        });

        // Touching the price clears a zero or negative value so a new one can be typed; a positive
        // price is kept.
        editText_price.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!editText_price.getText().toString().trim().isEmpty()) {
                    double discount = Double.parseDouble(editText_price.getText().toString().trim());
                    if (discount <= 0) {
                        editText_price.setText("");
                    }
                }
                return false;
            }
        });

        // Same clearing rule for the last-order price. Emptying it fires its watcher, which
        // returns the payable amount to the entered price.
        last_price_edt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!last_price_edt.getText().toString().trim().isEmpty()) {
                    double discount = Double.parseDouble(last_price_edt.getText().toString().trim());
                    if (discount <= 0) {
                        last_price_edt.setText("");
                    }
                }
                return false;
            }
        });

        /* Add to cart Button */
        btn_ok.setOnClickListener(v -> {
            // The quantity is read first, but a filled size replaces it below, so the size fields
            // take priority over a typed quantity.
            qty = editText_Quantity.getText().toString().trim();
            String price ="";
            // The last-order price is used whenever its field holds a price above 0 and the checkbox
            // is ticked, as in the watchers. Otherwise the editable price is used.
            if (!last_price_edt.getText().toString().trim().isEmpty() && Double.parseDouble(last_price_edt.getText().toString().trim()) > 0 && mLastOrderCheckBox.isChecked()) {
                price = last_price_edt.getText().toString().trim();
            } else {
                price = editText_price.getText().toString().trim();
            }
            String discount = editText_discount.getText().toString().trim();
            String discountType = discount_type_edt.getSelectedItem().toString();
            String foodType = mFoodTypeEdt.getText().toString().trim();
            String remarks = mRemarksEdt.getText().toString().trim();
            String mStrHeight = Util.removeCharactersFromString(mHeightEdt.getText().toString().trim());
            String mStrWidth = Util.removeCharactersFromString(mWidthEdt.getText().toString().trim());

            // The size-derived quantity is cast to int after rounding up. For example, 2.5 × 3
            // gives "8", whereas the live watchers pass 8.0 to convertQuantity.
            if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && !mStrHeight.isEmpty() && !mStrWidth.isEmpty()) {
                qty = String.valueOf((int) Math.ceil(Double.parseDouble(mStrHeight) * Double.parseDouble(mStrWidth)));
            }

            try {
                // Checks run in order: quantity first, then price and discount. Price and discount
                // count as missing only when their layouts are visible, so hidden fields may stay
                // empty.
                if (qty.isEmpty() || (Double.parseDouble(qty) <= 0)) {
                    wsObj.displayMessage(editText_Quantity,
                            "Invalid Quantity", Toast.LENGTH_SHORT);
                } else if (price.isEmpty() && price_lyt.getVisibility() == View.VISIBLE) {
                    wsObj.displayMessage(editText_Quantity,
                            "Invalid Price",
                            Toast.LENGTH_SHORT);
                } else if (discount.isEmpty() && discount_lyt.getVisibility() == View.VISIBLE) {
                    wsObj.displayMessage(editText_Quantity,
                            "Invalid Discount",
                            Toast.LENGTH_SHORT);
                } else {
                    // A quantity that is not a whole number of packs is passed to
                    // Util.getNextRoundUp with the multiplexer. A quantity that already divides
                    // evenly is kept.
                    if (mProduct.getMultiplexer() > 1) {
                        double dQuantity = Double.parseDouble(qty);
                        if (dQuantity % mProduct.getMultiplexer() > 0) {
                            try {
                                qty = String.valueOf(Util.getNextRoundUp(Double.parseDouble(qty), mProduct.getMultiplexer()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    CartParams cartParams = new CartParams();
                    cartParams.setQuantity(Double.parseDouble(Util.convertQuantity(qty)));
                    cartParams.setmPrice(price);
                    cartParams.setFoodType(foodType);
                    cartParams.setDiscount(discount);
                    cartParams.setDiscountType(discountType);
                    cartParams.setRemarks(remarks);
                    // The delivery fields are read even though their layout is hidden in both
                    // merchant branches, so they normally contribute whatever text the layout
                    // starts with.
                    cartParams.setDeliveryName(name_edt.getText().toString().trim());
                    cartParams.setDeliveryPhone(mobile_edt.getText().toString().trim());
                    cartParams.setDeliveryAddress(address_edt.getText().toString().trim());
                    cartParams.setDeliveryCity(city_edt.getText().toString().trim());
                    cartParams.setDeliveryLandmark(landmark_edt.getText().toString().trim());
                    // For the "tcl" merchant with a picked image, the image is uploaded first. The
                    // cart is updated only in the upload's success callback, and the progress
                    // dialog is removed on both outcomes.
                    if (ClientConfig.merchantPath.equalsIgnoreCase("tcl")) {
                        if (!TextUtils.isEmpty(mImgPath)) {
                            Util.showProgressDialog(mActivity);
                            new UploadImage(new UploadImage.DataResult() {
                                @Override
                                public void onResult(String base64img) {
                                    Util.removeProgressDialog();
                                    cartParams.setInvoiceImage(base64img);

                                    if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && !mStrHeight.isEmpty() && !mStrWidth.isEmpty()) {
                                        // Size is saved as width*height, the same order the
                                        // prefill code splits it back into width and height.
                                        cartParams.setHeightWidth(mStrWidth + "*" + mStrHeight);
                                    }

                                    // Below the product's minimum quantity, a toast names the
                                    // minimum and the dialog stays open, so nothing is added.
                                    if (!Util.isValidQuantity(qty, mProduct.getMinQuantity())) {
                                        Util.showToast("Minimum Qty Required is :" + mProduct.getMinQuantity());
                                        return;
                                    } else {
                                        mOrderDetailsLister.addToCart(cartParams);
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onError() {
                                    Util.removeProgressDialog();
                                    Util.showToast(MessageList.msgErrorinConn);
                                }
                            }).execute(mImgPath);
                        } else {
                            if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && !mStrHeight.isEmpty() && !mStrWidth.isEmpty()) {
                                cartParams.setHeightWidth(mStrWidth + "*" + mStrHeight);
                            }

                            if (!Util.isValidQuantity(qty, mProduct.getMinQuantity())) {
                                Util.showToast("Minimum Qty Required is :" + mProduct.getMinQuantity());
                                return;
                            } else {
                                mOrderDetailsLister.addToCart(cartParams);
                                dialog.dismiss();
                            }
                        }
                    } else {

                        if (Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), FeatureConstants.INPUT_WIDTH_HEIGHT).equalsIgnoreCase("Yes") && !mStrHeight.isEmpty() && !mStrWidth.isEmpty()) {
                            cartParams.setHeightWidth(mStrWidth + "*" + mStrHeight);
                        }

                        if (!Util.isValidQuantity(qty, mProduct.getMinQuantity())) {
                            Util.showToast("Minimum Qty Required is :" + mProduct.getMinQuantity());
                            return;
                        } else {
                            mOrderDetailsLister.addToCart(cartParams);
                            dialog.dismiss();
                        }
                    }

                }
            } catch (NumberFormatException e) {
                // Any quantity that fails to parse in the block above ends here with the same
                // message as a zero quantity.
                wsObj.displayMessage(editText_Quantity,
                        "Invalid Quantity", Toast.LENGTH_SHORT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The plus button treats an empty field as 1 before stepping.
        almost_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText_Quantity.getText().toString().equals("")) {
                    editText_Quantity.setText("1");
                }
                double quantity = Double.parseDouble(editText_Quantity.getText().toString());

                // With a pack size above 1, an off-pack quantity is first rounded with
                // getNextRoundUp, and an exact multiple moves up one pack. For example, 12 with
                // packs of 6 becomes 18.0, then goes through convertQuantity.
                if (mProduct.getMultiplexer() > 1) {
                    if (quantity % mProduct.getMultiplexer() > 0) {
                        quantity = Util.getNextRoundUp(quantity, mProduct.getMultiplexer());
                    } else {
                        quantity += mProduct.getMultiplexer();
                    }
                } else {
                    quantity += 1;
                }
                if (quantity > 0) {
                    editText_Quantity.setText(Util
                            .convertQuantity(String.format("%s", quantity)));
                    editText_Quantity.setSelection(editText_Quantity.getText().length());
                }
            }
        });

        // The minus button also treats an empty field as 1 first.
        almost_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText_Quantity.getText().toString().equals("")) {
                    editText_Quantity.setText("1");
                }
                double quantity = Double.parseDouble(editText_Quantity.getText().toString());
                // An off-pack quantity is rounded with getNextRoundUp before one pack is taken
                // off. For example, 12 with packs of 6 becomes 6.
                if (mProduct.getMultiplexer() > 1) {
                    if (quantity % mProduct.getMultiplexer() > 0) {
                        quantity = Util.getNextRoundUp(quantity, mProduct.getMultiplexer());
                    }
                    quantity -= mProduct.getMultiplexer();
                } else {
                    quantity -= 1;
                }
                // A result of 0 or less is discarded, so the field keeps its value. For example, 6
                // with packs of 6, or 1 without packs, stays unchanged.
                if (quantity > 0) {
                    editText_Quantity.setText(Util
                            .convertQuantity(String.format("%s", quantity)));
                    editText_Quantity.setSelection(editText_Quantity.getText().length());
                }
            }
        });

        return dialog;

    }

    /**
     * Returns the index of the first option equal to foodType after trimming, ignoring case, or 0
     * when nothing matches or the list is empty. The spinner then shows its first option.
     */
    private int setFoodType(String foodType) {
        for (int i = 0; i < foodTypeLIst.size(); i++) {
            if (foodTypeLIst.get(i).toString().trim().equalsIgnoreCase(foodType)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Static so it needs only the static path and view. It reads the local file at mImgPath into
     * single_image and shows the error drawable when loading fails or yields no bitmap.
     */
    public static void loadMainImage() {

        imageLoader.loadImage("file://" + mImgPath,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        single_image.setImageResource(R.drawable.ic_error);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        if (loadedImage != null) {
                            single_image.setImageBitmap(loadedImage);
                        } else {
                            single_image
                                    .setImageResource(R.drawable.ic_error);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                });
    }


    /**
     * Opens a multiple-choice list of the finish options, pre-ticks the ones in foodTypeString,
     * and on Select writes the ticked options back into mFoodTypeEdt.
     */
    private void showFoodType(final String foodTypeString) {
        // The option list is rebuilt from "Select Finish" each time, so the field now points to
        // this new list. Later setFoodType calls search it instead of the list the spinner adapter
        // was built with.
        foodTypeLIst = new ArrayList<>();
        String categories = Util.hasAdditionalDetails(mProduct.getAdditionalDetails(), "Select Finish");
        if (!categories.isEmpty()) {
            if (categories.contains(",")) {
                foodTypeLIst.addAll(Arrays.asList(categories.split(",")));
            } else {
                foodTypeLIst.add(categories);
            }
        }
        Dialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(mActivity);
        }
        dialog.setContentView(R.layout.dialog_foodtype);
        dialog.setTitle(UILApplication.getAppContext().getString(R.string.select_description));

        ListView departmentList = dialog.findViewById(R.id.departmentlist_lv);
        Button btnSelectDepartment = dialog.findViewById(R.id.select_department);

        ArrayAdapter<String> departmentsAdapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_list_item_multiple_choice, foodTypeLIst);
        // In multiple-choice mode, every saved value that matches an option stays checked.
        departmentList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        departmentList.setAdapter(departmentsAdapter);
        // A comma-separated value such as "Matt,Gloss" ticks every option equal to one of its
        // parts, ignoring case. An empty string ticks nothing.
        if (!foodTypeString.equalsIgnoreCase("")) {
            if (foodTypeString.contains(",")) {
                String[] textArray = foodTypeString.split(",");
                ArrayList<String> finishList = new ArrayList<>();

                for (String aTextArray : textArray) {
                    finishList.add(aTextArray);
                }
                for (int i = 0; i < foodTypeLIst.size(); i++) {
                    for (int k = 0; k < finishList.size(); k++) {
                        if (foodTypeLIst.get(i).equalsIgnoreCase(finishList.get(k))) {
                            departmentList.setItemChecked(i, true);
                        }
                    }
                }

            } else {
                // A single value must first appear exactly in the list, since contains is
                // case-sensitive, before the loop ticks the options that match it ignoring case.
                if (foodTypeLIst.contains(foodTypeString)) {
                    for (int i = 0; i < foodTypeLIst.size(); i++) {
                        if (foodTypeLIst.get(i).equalsIgnoreCase(foodTypeString)) {
                            departmentList.setItemChecked(i, true);
                        }
                    }
                }
            }
        }
        departmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
            }
        });
        btnSelectDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SparseBooleanArray checked = departmentList
                        .getCheckedItemPositions();
                ArrayList<String> selectedItems = new ArrayList<>();
                // getCheckedItemPositions can also hold positions that were unticked, so only
                // entries whose value is true are collected.
                for (int i = 0; i < checked.size(); i++) {
                    int position = checked.keyAt(i);
                    if (checked.valueAt(i))
                        selectedItems.add(departmentsAdapter.getItem(position));
                }

                String[] outputStrArr = new String[selectedItems.size()];

                for (int i = 0; i < selectedItems.size(); i++) {
                    outputStrArr[i] = selectedItems.get(i);
                }

                // Each choice is followed by a comma. For example, ticking Matt and Gloss gives
                // "Matt,Gloss,".
                StringBuilder sb = new StringBuilder();
                for (String s : outputStrArr) {
                    sb.append(s).append(",");
                }

                String combinedList = sb.toString();
                // "All" is dropped from the result. For example, "All,Matt," becomes "Matt,".
                if (combinedList.contains("All,")) {
                    combinedList = combinedList.replaceAll("All,", "");
                }

                // Util.removeCommas tidies the joined string before it becomes the finish value
                // read by the OK button.
                mFoodTypeEdt.setText(Util.removeCommas(combinedList));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps the image strip at five entries or more by topping it up with placeholder entries.
     */
    private void addPlaceHolder() {
        ArrayList<String> addImages = new ArrayList<String>();
        addImages.add(String.valueOf(R.drawable.image_holder));

        // All existing placeholders are removed first, so repeated calls do not pile them up. For
        // example, three real images end with two placeholders.
        mImagesList.removeAll(addImages);

        // With five or more real images no placeholder is added, and the list is left as long as
        // it is.
        if (mImagesList.size() < 5) {
            int size = 5 - mImagesList.size();
            for (int i = 0; i < size; i++) {
                mImagesList.add(String.valueOf(R.drawable.image_holder));
            }
        }
    }


}
