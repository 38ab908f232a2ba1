/*
 * Shows one tab of the order list. Order rows are paged in from OrderHistoryViewModel into
 * QR_Result, which OrderHistoryAdapter draws. Each row or popup action becomes a dialog, an
 * activity launch, an invoice download or a view-model call. The tab name comes in through
 * newInstance, is read in init, and drives getOrders and the choice of detail screen. Most results
 * come back through LiveData observers registered in init, which fill the lists and call updateUI.
 * Selected-order ids, sort keys, the day filter and the paging counter live in static AppProperty
 * fields, so other screens share the same values.
 */
package com.pellaro.digitalcatalogue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.pellaro.async.DownloadFileFromURL;
import com.pellaro.async.WebPanelLoginValidation;
import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.Constants;
import com.pellaro.dclist.MessageList;
import com.pellaro.dclist.OrderHistoryResponse;
import com.pellaro.dclist.QuoteRequest;
import com.pellaro.dclist.SizeFilter;
import com.pellaro.digitalcatalogue.activity.DeliveryBoyMapsActivity;
import com.pellaro.digitalcatalogue.activity.OrderCheckerActivity;
import com.pellaro.digitalcatalogue.activity.PickListActivity;
import com.pellaro.digitalcatalogue.activity.PutawayActivity;
import com.pellaro.digitalcatalogue.activity.RazorPayActivity;
import com.pellaro.digitalcatalogue.adapter.CommonSliderFilterAdapter;
import com.pellaro.digitalcatalogue.adapter.EndlessRecyclerViewScrollListener;
import com.pellaro.digitalcatalogue.adapter.OrderUpdateHistoryAdapter;
import com.pellaro.digitalcatalogue.dialog.ImageSelectionDialog;
import com.pellaro.digitalcatalogue.dialog.UpdateOrderStatusDialog;
import com.pellaro.digitalcatalogue.fragment.MakePayment;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.digitalcatalogue.network.APIInterface;
import com.pellaro.digitalcatalogue.updated.view.adapter.OrderHistoryAdapter;
import com.pellaro.digitalcatalogue.updated.view_model.OrderHistoryViewModel;
import com.pellaro.listner.ActionDeleteListner;
import com.pellaro.listner.ActionListner;
import com.pellaro.listner.RecyclerListner;
import com.pellaro.listner.RecyclerTypeListener;
import com.plexussquaredc.util.CommonUtils;
import com.plexussquaredc.util.FeedbackAlertDialog;
import com.plexussquaredc.util.MyToastMessage;
import com.plexussquaredc.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabFragment extends Fragment {

    /**
     * Request code passed when the SHARE action asks for storage write permission.
     * openDefaultViewer asks for the same permission under its own literal code instead.
     */
    private static final int REQUEST_WRITE = 100;
    /**
     * Set to the newest instance in onViewCreated. MyAlertDialogFragment calls back through this
     * static reference on its negative button, so with several tabs alive it reaches whichever one
     * built its view last.
     */
    public static TabFragment mTabFragment;
    /**
     * The action strings from here down (except the request codes) are matched by the row-click
     * switch in init. The adapter must pass exactly these values; any other string falls to the
     * default branch, which opens order details.
     */
    public static final String NAVIGATION = "NAVIGATION";
    public static final String ORDER_DETAILS = "ORDER_DETAILS";
    public static final String UPDATE_ORDER_HISTORY = "UPDATE_ORDER_HISTORY";
    public static final String RECEIPT = "RECEIPT";
    public static final String PDF_INVOICE = "PDF_INVOICE";
    public static final String PAYMENT_RECEIVED = "PAYMENT_RECEIVED";
    public static final String CANCEL_ORDER = "CANCEL_ORDER";
    public static final String PAYMENT = "PAYMENT";
    public static final String PAYMENT_INFO = "PAYMENT_INFO";
    public static final String THERMAL_INVOICE = "THERMAL_INVOICE";
    public static final String ATTACHMENT = "ATTACHMENT";
    public static final String DELETE_ORDER = "DELETE_ORDER";
    public static final String SHARE = "SHARE";
    /**
     * Request code for the order detail screen. onActivityResult reacts only to results that come
     * back under this code.
     */
    private static final int REQ_CODE = 1;
    public static final String SELECTED = "SELECTED";
    public static final String RATING = "RATING";
    public static final String OVERFLOW = "OVERFLOW";
    public static final String UPDATE_STATUS = "UPDATE_STATUS";
    /**
     * Request codes for the put-away, pick-list and order-checker screens launched from the
     * overflow popup. onActivityResult branches only on REQ_CODE, so results under these codes
     * cause no action in this class.
     */
    public static final int REQUEST_PICK_LIST = 2000;
    public static final int REQUEST_PUTAWAY = 2001;
    public static final int REQUEST_ORDER_CHECKER = 2002;
    /**
     * Shared helper for connectivity checks (isOnline, isInternetOn), snackbar/toast messages and
     * fonts, used by nearly every action below.
     */
    private final WebServices wsObj = new WebServices();
    /**
     * Holds the most recent SHARE download task. It is replaced on each share tap.
     */
    private AsyncTask<String, String, String> mDownloadFileFromURL;
    private ProgressDialog mProgressDialog;
    /**
     * Tab name passed to getOrders. It is overwritten from the fragment arguments in init, and set
     * to "All" by the reload result in onActivityResult or by an empty value in the update-status
     * success path. "Stock Replied" makes the detail observer open the stock-reply cart screen.
     */
    public String SELECTED_TAB = "Ordered";
    /**
     * Built over the QR_Result list object itself, so every change to that list must be followed
     * by notifyDataSetChanged to reach the screen.
     */
    public OrderHistoryAdapter mOrderAdapter = null;
    private ImageSelectionDialog mImageSelectionDialog;
    private View mView;
    private RecyclerView listView;
    private SwipeRefreshLayout refreshLayout;
    private TextView mTVNoItem;
    public ProgressBar mProgressIndicator;
    public String mScreenName = "OrderList";
    public double shippingAmt = 0;
    public double taxTotal = 0;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Accumulates only the pages delivered through mOrderHistoryList. Search results never enter
     * it, and refreshOrder clears it together with QR_Result.
     */
    public ArrayList<QuoteRequest> QR_Result_Orig;
    /**
     * Rows currently displayed and the adapter's backing list. Row positions from click callbacks
     * index into it.
     */
    public ArrayList<QuoteRequest> QR_Result;
    private final String mSelectedtatus = "";
    private final String mRemarks = "";
    private final String mSelectedVoucher = "";
    private CommonSliderFilterAdapter mFilterAdapter;
    private String selectedStatus = "Ordered";
    private Context mContext;
    private OrderHistoryViewModel mViewModel;
    UpdateOrderStatusDialog mUpdateOrderStatusDialog;
    /**
     * Guard that stops refreshOrder from starting a second load. It is set when a refresh starts
     * and cleared in updateUI, which every list and error observer calls.
     */
    private boolean isRefreshing = false;
    /**
     * Row index stored by the SHARE action, because shareFile runs later from the download
     * callback and needs the row to read the requestor's email.
     */
    private int mSelectedPosion = 0;


    /**
     * Packs the tab name under SELECTED. init reads it back with getArguments(), so the fragment
     * must be built through this factory, or be given the same argument, before its view is
     * created.
     */
    public static final TabFragment newInstance(String selected) {
        TabFragment fragmentFirst = new TabFragment();
        Bundle args = new Bundle(1);
        args.putString(SELECTED, selected);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must supply every id init looks up: main_gv1, tv_no_item, loading,
        // day_sort_rv and swipe_container.
        return inflater.inflate(R.layout.fragment_tabs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext and mViewModel must be set before init, because the adapter callback, the
        // filter callback and the observers built there all use them. The ViewModelProvider keyed
        // to this fragment returns the same view model for as long as the fragment lives.
        mContext = getActivity();
        mViewModel = new ViewModelProvider(this).get(OrderHistoryViewModel.class);
        mTabFragment = this;
        mView = view;
        init(view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, but onViewCreated still runs
        // for each new view and init then builds fresh QR_Result and QR_Result_Orig lists. Rows
        // loaded before the change are not carried over through these fields.
        setRetainInstance(true);
    }

    private void init(View view) {
        QR_Result = new ArrayList<>();

        listView = view.findViewById(R.id.main_gv1);
        mTVNoItem = view.findViewById(R.id.tv_no_item);
        mProgressIndicator = view.findViewById(R.id.loading);
        RecyclerView dayRecycler = view.findViewById(R.id.day_sort_rv);
        // The day filter strip is made visible for one merchant path only. For the others it keeps
        // the layout's visibility, although the adapter is still attached to it below.
        if (ClientConfig.merchantPath.equalsIgnoreCase("idc")) {
            dayRecycler.setVisibility(View.VISIBLE);
        }

        // These lists are rebuilt on every init, and the adapter built next wraps this QR_Result
        // object. Later code must mutate the list in place rather than reassign it, or the adapter
        // would keep drawing the old list.
        QR_Result = new ArrayList<QuoteRequest>();
        QR_Result_Orig = new ArrayList<QuoteRequest>();
        mProgressIndicator.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.app_theme), PorterDuff.Mode.SRC_IN);

        // Row callback. Each action first resolves the row at pos and copies its PO number, order
        // number, quote id and quote UID into static AppProperty fields. The cancel and delete
        // dialogs read those fields later, after the row may have changed.
        mOrderAdapter = new OrderHistoryAdapter(QR_Result, new RecyclerTypeListener() {
            @Override
            public void OnClickItem(View view, String action, int pos) {
                QuoteRequest selQuoteRequest;
                // If pos is outside QR_Result, get throws. The catch returns silently, so a click
                // on a row removed by a refresh is ignored.
                try {
                    selQuoteRequest = QR_Result.get(pos);
                    AppProperty.selPONumber = selQuoteRequest.getPoNumber();
                    AppProperty.selOrderNumber = selQuoteRequest.getOrderNo();
                    AppProperty.selQuoteId = selQuoteRequest.getQuoteId();
                    AppProperty.selQuoteUID = selQuoteRequest.getQuoteUID();

                } catch (Exception e) {
                    return;
                }

                switch (action) {
                    case CANCEL_ORDER:
                        // The order can be cancelled when its status, lower-cased, is a substring
                        // of the configured status text. For example, with a configuration of "new
                        // order,ordered", a status "Ordered" matches, and so would "order". Only a
                        // match opens the confirm dialog.
                        if (UILApplication.getAppFeatures().getOrder_status_for_cancellation().toLowerCase().contains(selQuoteRequest.getStatus().toLowerCase())) {
                            showDialog("Order once Cancelled cannot be changed", R.drawable.cancel_order,
                                    "Dismiss", "Cancel Order");
                        } else {
                            // Rejected cancellations only differ in wording: "under" for the four
                            // in-progress statuses, "has been" for every other status.
                            if (selQuoteRequest.getStatus().equalsIgnoreCase("Packing") || selQuoteRequest.getStatus().equalsIgnoreCase("Processing") || selQuoteRequest.getStatus()
                                    .equalsIgnoreCase("In Process") || selQuoteRequest.getStatus().equalsIgnoreCase("Shipping")) {
                                wsObj.displayMessage(mView, "Order is under " + selQuoteRequest.getStatus() + ", Cannot be Cancelled", 1);
                            } else {
                                wsObj.displayMessage(mView, "Order has been " + selQuoteRequest.getStatus() + ", Cannot be Cancelled", 1);
                            }
                        }
                        break;

                    case RATING:
                        showDialog();
                        break;

                    case NAVIGATION:

                        // MapsActivity is the default target. A buyer whose role equals "Delivery
                        // Boy", ignoring case, gets the delivery map screen instead.
                        Intent intent = new Intent(mContext, MapsActivity.class);
                        if (AppProperty.buyerRole.equalsIgnoreCase("Delivery Boy")) {
                            intent = new Intent(mContext, DeliveryBoyMapsActivity.class);
                        }
                        // order_reference prefers a non-blank order number and otherwise falls
                        // back to the PO number as text.
                        if (selQuoteRequest.getOrderNo() != null && !selQuoteRequest.getOrderNo().trim().isEmpty()) {
                            intent.putExtra("order_reference", selQuoteRequest.getOrderNo());
                        } else {
                            intent.putExtra("order_reference", String.valueOf(selQuoteRequest.getPoNumber()));
                        }
                        // Each coordinate extra is added only when its string is non-empty, so the
                        // receiving screen must handle absent extras. Double.parseDouble throws
                        // NumberFormatException on non-numeric text, which is not caught here.
                        if (!selQuoteRequest.getSellerLatitude().isEmpty()) {
                            intent.putExtra("seller_latitude", Double.parseDouble(selQuoteRequest.getSellerLatitude()));
                        }
                        if (!selQuoteRequest.getSellerLongitude().isEmpty()) {
                            intent.putExtra("seller_longitude", Double.parseDouble(selQuoteRequest.getSellerLongitude()));
                        }
                        if (!selQuoteRequest.getLatitude().isEmpty()) {
                            intent.putExtra("latitude", Double.parseDouble(selQuoteRequest.getLatitude()));
                        }
                        if (!selQuoteRequest.getLongitude().isEmpty()) {
                            intent.putExtra("longitude", Double.parseDouble(selQuoteRequest.getLongitude()));
                        }
                        intent.putExtra("status", selQuoteRequest.getStatus());
                        startActivity(intent);
                        break;

                    case DELETE_ORDER:

                        // For most merchant paths a row can be deleted only when its status is
                        // exactly "Delivered" or "Cancelled" (case-sensitive). For the one path
                        // checked here it can be deleted only when its status is "New Order".
                        if (!ClientConfig.merchantPath.equalsIgnoreCase("PHOTOGIFTSEXPRESS")) {
                            if (selQuoteRequest.getStatus().equals("Delivered") || selQuoteRequest.getStatus().equals
                                    ("Cancelled")) {
                                showDialog("Order once deleted cannot be retrieved", R.drawable.del_popup,
                                        "Close", "Delete Order");
                            } else {
                                wsObj.displayMessage(mView, "Order cannot be Deleted until Delivered", 1);
                            }
                        } else {
                            if (selQuoteRequest.getStatus().equals("New Order")) {
                                showDialog("Order once deleted cannot be retrieved", R.drawable.del_popup,
                                        "Close", "Delete Order");
                            } else {
                                wsObj.displayMessage(mView, "Order cannot be Deleted until Delivered", 1);
                            }
                        }

                        break;

                    case PAYMENT:
                        if (wsObj.isOnline()) {
                            // The native payment flag chooses the path. getOrderSummaryData
                            // answers through mOrderSummaryResponse, which opens RazorPayActivity.
                            // getPaymentData answers through mPaymentData, which opens
                            // MakePayment.
                            if (UILApplication.getAppFeatures().isEnableNativeRazorPay()) {
                                // A positive selected-customer key wins; otherwise the order's
                                // registered client id is used. For example, with selCustKey 0 and
                                // a registered client id of 57, the user id is 57.
                                int userId = CustomerListForOrders.selCustKey > 0 ? CustomerListForOrders.selCustKey
                                        : selQuoteRequest.getRegisteredClientId();
                                mViewModel.getOrderSummaryData(userId, selQuoteRequest.getPoNumber());
                            } else {
                                mViewModel.getPaymentData(String.valueOf(selQuoteRequest.getQuoteId()));
                            }
                        } else {
                            wsObj.displayMessage(null, MessageList.msgNoInternetConn, 0);
                        }
                        break;
                    case ATTACHMENT:

                        // After onAdd, refreshOrder reloads from the first page so the updated
                        // attachment data shows. Cancel only closes the dialog.
                        mImageSelectionDialog = ImageSelectionDialog.newInstance(selQuoteRequest, view, selQuoteRequest.getFormData(), new ImageSelectionDialog.DialogClickListener() {
                            @Override
                            public void onAdd(String reason) {
                                wsObj.displayMessage(null, "Order No:" + selQuoteRequest.getOrderNo() + "Updated succesfully", 2);
                                refreshOrder();
                                mImageSelectionDialog.dismiss();

                            }

                            @Override
                            public void onCancel() {
                                mImageSelectionDialog.dismiss();
                            }
                        });
                        mImageSelectionDialog.show(requireActivity().getSupportFragmentManager(), "dialog");
                        break;
                    case SHARE:
                        // Stored before the permission check, because shareFile reads this index
                        // only when the download finishes.
                        mSelectedPosion = pos;
                        // When the permission is missing, checkPermissionView asks for it and
                        // returns false, so this tap ends there. The file is shared only on a tap
                        // made while the permission is already granted.
                        if (checkPermissionView(view, requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE)) {
                            if (wsObj.isOnline()) {
                                Util.showProgressDialog(mContext);
                                mDownloadFileFromURL = new DownloadFileFromURL(new DownloadFileFromURL.DownloadListner() {
                                    @Override
                                    public void onProgress(int percentage) {
                                    }

                                    @Override
                                    public void onResult(String path) {
                                        // The returned path is resolved against Util.FILE_PATH.
                                        // Only an existing file is shared, and the progress dialog
                                        // is removed whether or not the file was found.
                                        File file = new File(Util.FILE_PATH, path);
                                        if (file.exists()) {
                                            shareFile("", "application/pdf", file);
                                        } else {
                                            wsObj.displayMessage(null, "File not found.", 0);
                                        }
                                        Util.removeProgressDialog();
                                    }
                                });
                                // The invoice URL is host, merchant path, then
                                // GeneratePDFInvoice?id= and the quote UID; for example
                                // HOST/shop/GeneratePDFInvoice?id=abc. The two further strings are
                                // passed to the task as it takes them.
                                mDownloadFileFromURL.execute(ClientConfig.APP_HOSTNAME + "/" + ClientConfig.merchantPath + "/GeneratePDFInvoice?id=" + selQuoteRequest.getQuoteUID(),
                                        "GeneratePDFInvoice.pdf", Util.createFileName(selQuoteRequest));
                            } else {
                                Util.showToast(MessageList.msgNoInternetConn);
                            }
                        }
                        break;
                    case RECEIPT:
                        if (wsObj.isOnline()) {
                            Util.showProgressDialog(mContext);
                            // The receipt screen opens only from onSuccess of this validation
                            // task. voucher_type is the row's status when AppProperty.voucherLIst
                            // contains it, otherwise "Sales Order".
                            WebPanelLoginValidation webPanelLoginValidation = new WebPanelLoginValidation(new ActionListner() {
                                @Override
                                public void onSuccess(JsonObject jsonObject) {
                                    Util.removeProgressDialog();
                                    Intent i = new Intent(requireActivity(), ReceiptActivity.class);
                                    i.putExtra("customer_id", selQuoteRequest.getRegisteredClientId());
                                    i.putExtra("voucher_type", AppProperty.voucherLIst.contains(selQuoteRequest.getStatus()) ? selQuoteRequest.getStatus() : "Sales Order");
                                    startActivity(i);
                                }

                                @Override
                                public void onResult() {

                                }
                            });
                            webPanelLoginValidation.execute();
                        } else {
                            wsObj.displayMessage(null, MessageList.msgNoInternetConn, 0);
                        }
                        break;
                    case UPDATE_ORDER_HISTORY:
                        if (wsObj.isOnline()) {
                            // The result returns through mOrderUpdateHistory, whose observer shows
                            // showOrderHistoryDialog.
                            mViewModel.getOrderUpdateSummary(selQuoteRequest.getOrderNo());
                        } else {
                            Util.showToast(MessageList.msgNoInternetConn);
                        }
                        break;
                    case THERMAL_INVOICE:
                        if (wsObj.isOnline()) {
                            // A configured invoice endpoint replaces the default thermal one when
                            // it is non-empty. forcedownload=true is appended, and the URL is
                            // opened with ACTION_VIEW typed as PDF. If no app can handle that
                            // intent, startActivity throws ActivityNotFoundException and the row
                            // falls back to openDefaultViewer.
                            String url_string = UILApplication.getAppFeatures().getOrder_invoice_url().isEmpty() ? "GenerateThermalInvoice" : UILApplication.getAppFeatures().getOrder_invoice_url();
                            try {
                                String url = ClientConfig.APP_HOSTNAME + "/" + ClientConfig.merchantPath + "/" + url_string + "?id=" + selQuoteRequest.getQuoteUID() + "&forcedownload=true";
                                Util.logError("INVOICE", url);
                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
                                startActivity(pdfIntent);
                            } catch (ActivityNotFoundException e) {
                                // no PDF viewer available
                                openDefaultViewer(view, pos);
                            }
                        } else {
                            Util.showToast(MessageList.msgNoInternetConn);
                        }

                        break;
                    case PDF_INVOICE:
                        if (wsObj.isOnline()) {
                            // Same flow as the thermal invoice with a different default endpoint.
                            // When the configured URL is non-empty, both actions open the same
                            // address.
                            String url_string = UILApplication.getAppFeatures().getOrder_invoice_url().isEmpty() ? "GeneratePDFInvoice" : UILApplication.getAppFeatures().getOrder_invoice_url();
                            try {
                                String url = ClientConfig.APP_HOSTNAME + "/" + ClientConfig.merchantPath + "/" + url_string + "?id=" + selQuoteRequest.getQuoteUID() + "&forcedownload=true";
                                Util.logError("invoice url", url);
                                Intent pdfIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
                                startActivity(pdfIntent);
                            } catch (ActivityNotFoundException e) {
                                // no PDF viewer available
                                openDefaultViewer(view, pos);
                            }
                        } else {
                            Util.showToast(MessageList.msgNoInternetConn);
                        }

                        break;
                    case PAYMENT_RECEIVED:
                        // Opens Alert Delivered with Confirm option
                        recievedOrdersAlert(selQuoteRequest);
                        break;
                    case PAYMENT_INFO:
                        showPaymentInfoDialog(selQuoteRequest);
                        break;

                    case OVERFLOW:
                        // The popup is anchored to the clicked view, and pos is kept so each menu
                        // item can act on the same row.
                        showMoreOptionsPopup(view, pos);
                        break;
                    case UPDATE_STATUS:
                        // Opens the status dialog for QR_Result at pos. A pos outside the list was
                        // already rejected by the try block above.
                        showOrderUpdateDialog(pos);
                        break;
                    // Any other action string, including an empty one, asks the view model for
                    // full details. The mOrderDetails observer then opens the cart screen.
                    default:
                        // for navigation to next page
                        mViewModel.getOrderDetails(String.valueOf(selQuoteRequest.getQuoteId()),
                                String.valueOf(selQuoteRequest.getRegisteredClientId()));


                }
            }
        });

        // The tab argument is read online or offline, so a later refresh loads this tab's orders.
        SELECTED_TAB = getArguments().getString(SELECTED);
        // The first page loads only when a connection is present. Offline, a message is shown, and
        // a later swipe refresh retries through refreshOrder.
        if (wsObj.isInternetOn()) {
            loadOrders();
        } else {
            wsObj.displayMessage(mView, MessageList.msgNoInternetConn, 1);
        }
        // Must be assigned before any observer runs, because updateUI calls setRefreshing on it.
        // The observers are registered below this line, which keeps that order.
        refreshLayout = view.findViewById(R.id.swipe_container);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {

            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                // Further pages are requested only while AppProperty.hasMoreData is true. Each
                // page comes back through mOrderHistoryList and is appended, not replaced.
                if (AppProperty.hasMoreData) {
                    loadOrders();
                }
                return false;
            }
        };

        listView.setLayoutManager(layoutManager);
        listView.setHasFixedSize(false);
        listView.setAdapter(mOrderAdapter);
        listView.addOnScrollListener(scrollListener);
        // A swipe clears the rows and reloads the first page.
        refreshLayout.setOnRefreshListener(() -> refreshOrder());

        //filter adapter
        LinearLayoutManager filterManager = new LinearLayoutManager(mContext);
        filterManager.setOrientation(RecyclerView.HORIZONTAL);
        // addAll copies the references to the DAY_LIST entries, so the setSelected calls below
        // change those shared SizeFilter objects too.
        ArrayList<SizeFilter> filterList = new ArrayList<>();
        filterList.addAll(Constants.DAY_LIST);
        mFilterAdapter = new CommonSliderFilterAdapter(new RecyclerListner() {
            @Override
            public void OnClickItem(View view, int pos) {
                // Single choice with toggle-off. With A selected, tapping A leaves nothing
                // selected and the day filter becomes ""; tapping B clears A, selects B, and the
                // filter becomes B's name in lower case.
                for (int i = 0; i < filterList.size(); i++) {
                    if (pos == i) {
                        filterList.get(i).setSelected(!filterList.get(i).isSelected());
                    } else {
                        filterList.get(i).setSelected(false);
                    }
                }
                // The choice is kept in static AppProperty.dayFilter, then refreshOrder reloads
                // from the first page.
                AppProperty.dayFilter = filterList.get(pos).isSelected() ? filterList.get(pos).getName().toLowerCase() : "";
                mFilterAdapter.setData(filterList);
                refreshOrder();
            }

        });
        dayRecycler.setLayoutManager(filterManager);
        dayRecycler.setHasFixedSize(false);
        dayRecycler.setAdapter(mFilterAdapter);
        mFilterAdapter.setData(filterList);

        // These observers are tied to this fragment's view, so each set is removed when the view
        // that init was called for is destroyed.
        mViewModel.mSearchData.observe(getViewLifecycleOwner(), s -> {
            mViewModel.searchOrder(s);
        });
        mViewModel.mOrderHistoryList.observe(getViewLifecycleOwner(), list -> {
            // Pages are appended to both lists. A list delivered twice is added twice, because
            // nothing here drops duplicates.
            QR_Result.addAll(list);
            QR_Result_Orig.addAll(list);
            updateUI();
            mOrderAdapter.notifyDataSetChanged();
        });
        mViewModel.mOrderSearchHistoryList.observe(getViewLifecycleOwner(), list -> {
            // A first page of search results (the offset was 0) replaces the displayed rows but not
            // QR_Result_Orig; a further page of the same search is added below them.
            if (AppProperty.currentCounter == list.size()) {
                // For example, with AppProperty.currentCounter at 20 and 20 rows delivered, the
                // rows are cleared and refilled. With the counter at 40 and 20 rows delivered, the
                // rows are kept and the new 20 are appended.
                QR_Result.clear();
            }
            QR_Result.addAll(list);
            updateUI();
            mOrderAdapter.notifyDataSetChanged();
        });
        // Opens the payment screen with the fetched data. from_order tells that screen it was
        // reached from an order.
        mViewModel.mPaymentData.observe(getViewLifecycleOwner(), paymentData -> {
            Intent intent = new Intent(getActivity(), MakePayment.class);
            intent.putExtra("paymentData", paymentData);
            intent.putExtra("from_order", true);
            startActivity(intent);

        });
        // Opens the native payment screen with the quote id and amount taken from the response
        // data.
        mViewModel.mOrderSummaryResponse.observe(getViewLifecycleOwner(), orderSummaryResponse -> {
            Intent intent = new Intent(getActivity(), RazorPayActivity.class);
            intent.putExtra("quoteId", orderSummaryResponse.data.quoteId);
            intent.putExtra("amount", orderSummaryResponse.data.amount);
            startActivity(intent);

        });
        mViewModel.mOrderUpdateHistory.observe(getViewLifecycleOwner(), list -> showOrderHistoryDialog(list));

        mViewModel.mOrderDetails.observe(getViewLifecycleOwner(), quoteRequest -> {
            // The full quote is also kept in static AppProperty.selectedQuoteDetails for screens
            // that read it from there.
            AppProperty.selectedQuoteDetails = quoteRequest;
            Intent intent;

            if (SELECTED_TAB.equalsIgnoreCase("Stock Replied")) {
                intent = new Intent(mContext, InputQueryCartForStockReply.class);
            } else {
                intent = new Intent(mContext, InputQueryCart.class);
            }
            intent.putExtra("SELECTED_QUOTE_REQUEST", quoteRequest);
            intent.putExtra("SELECTED_UUID", quoteRequest.getQuoteUID());

            // SELECTED_ORDER_NO falls back to the PO number when the order number is null or
            // empty, the same rule the navigation action uses.
            if (quoteRequest.getOrderNo() != null && !quoteRequest.getOrderNo().isEmpty()) {
                intent.putExtra("SELECTED_ORDER_NO", quoteRequest.getOrderNo());
            } else {
                intent.putExtra("SELECTED_ORDER_NO", String.valueOf(quoteRequest.getPoNumber()));
            }
            intent.putExtra("SELECTED_QUOTE_ID", String.valueOf(quoteRequest.getQuoteId()));
            intent.putExtra("SELECTED_OLD_QUOTE_ID", quoteRequest.getOldQuoteId());
            intent.putExtra("SELECTED_PO_NUMBER", String.valueOf(quoteRequest.getPoNumber()));
            // Started under REQ_CODE, so that screen's result codes 10 and 111 reach
            // onActivityResult.
            startActivityForResult(intent, REQ_CODE);
            getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        });

        mViewModel.mErrorMessage.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Empty messages are not shown, but updateUI runs in every case, so the spinner
                // and refresh indicator stop even after a failed load.
                if (!TextUtils.isEmpty(msg)) {
                    Util.showToast(msg);
                }
                updateUI();
            }
        });
    }

    /**
     * Ends any loading state: hides the spinner, clears isRefreshing so the next refresh can
     * start, and stops the swipe animation. With zero rows the "no item" text is shown and the
     * list hidden; with one or more rows it is the reverse.
     */
    private void updateUI() {
        mProgressIndicator.setVisibility(View.GONE);
        isRefreshing = false;
        refreshLayout.setRefreshing(false);
        mTVNoItem.setVisibility(QR_Result.size() > 0 ? View.GONE : View.VISIBLE);
        listView.setVisibility(QR_Result.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the spinner, then asks for the next page of this tab. While the static
     * OrderList.isFromSearch is true, the host activity's customer search runs instead, which
     * needs the host to be an OrderList or the cast throws ClassCastException.
     */
    private void loadOrders() {
        mProgressIndicator.setVisibility(View.VISIBLE);
        if (!OrderList.isFromSearch) {
            mViewModel.getOrders(SELECTED_TAB);
        } else {
            ((OrderList) requireActivity()).searchOrderByCustomer();
        }

    }

    private void refreshOrder() {
        // The lists are cleared before the guard. A call made while a refresh is already running
        // empties them but starts no load, and the running load's result fills them.
        QR_Result.clear();
        QR_Result_Orig.clear();
        if (!isRefreshing) {
            // The counter is reset to 0 so paging and the search observer's first-page check start
            // over.
            AppProperty.currentCounter = 0;
            isRefreshing = true;
            refreshLayout.setRefreshing(isRefreshing);
            if (wsObj.isInternetOn()) {
                loadOrders();
            } else {
                // Offline, updateUI is called at once to end the refresh state and show the
                // empty-list text for the cleared lists.
                wsObj.displayMessage(refreshLayout, MessageList.msgNoInternetConn, 1);
                updateUI();
            }
        }

    }

    /**
     * Picks the gradient or plain round drawable from the gradient-theme flag. Only four of the
     * sort buttons in dialogSort get it.
     */
    public void setThemeBackgroundCircularButton(View buttonView) {

        if (UILApplication.getAppFeatures().isGradient_theme()) {
            buttonView.setBackground(ContextCompat.getDrawable(UILApplication.getAppContext(), R.drawable.gradient_round_button_2));
        } else {
            buttonView.setBackground(ContextCompat.getDrawable(UILApplication.getAppContext(), R.drawable.round_button_2));
        }

    }

    // content URI via FileProvider
    private Uri getFileUri(File file) {
        // The authority is the package name plus ".provider" and must match the provider declared
        // in the manifest. A file outside that provider's configured paths makes getUriForFile
        // throw IllegalArgumentException.
        return FileProvider.getUriForFile(UILApplication.getAppContext(), UILApplication.getAppContext().getPackageName() + ".provider", file);
    }

    /**
     * Restores the default sort, QuoteID descending, clears the highlighted choice, and reloads.
     */
    private void resetProductSort() {
        AppProperty.orderSortBy = "QuoteID";
        AppProperty.orderSortType = "desc";
        AppProperty.orderSelected = "";
        refreshOrder();
    }

    public void setBackgroundCurvedButton(@NonNull View buttonView) {
        if (UILApplication.getAppFeatures().isGradient_theme()) {
            buttonView.setBackground(ContextCompat.getDrawable(UILApplication.getAppContext(), R.drawable.gradient_login_button_background));
        } else {
            buttonView.setBackground(ContextCompat.getDrawable(UILApplication.getAppContext(), R.drawable.login_button_background));
        }
    }

    /**
     * The right-button label decides what confirm does. "Cancel Order" opens the feedback form
     * first; any other label deletes at once. Both paths act on the order whose ids the caller has
     * already put into AppProperty.
     */
    public void showDialog(String msg, int icon, String bLeft, String bRight) {
        DialogFragment newFragment = MyAlertDialogFragment.newInstance(
                R.string.confirm, icon, msg, bLeft, bRight,
                new ActionDeleteListner() {
                    @Override
                    public void onClickDelete() {
                        if (wsObj.isInternetOn()) {
                            if (bRight.equalsIgnoreCase("Cancel Order")) {

                                final FeedbackAlertDialog feedbackAlertDialog = new FeedbackAlertDialog(getActivity(), 0);
                                feedbackAlertDialog.setOnOkClickListener(new FeedbackAlertDialog.OnSendEventClickListener() {
                                    @Override
                                    public void onClick(FeedbackAlertDialog dialog) {
                                        // The checks apply only while the reason spinner is at
                                        // index 0. Then the message needs at least 5 characters
                                        // (so "late" is refused) and the mobile field at least 10.
                                        // Any other reason skips both checks.
                                        if (feedbackAlertDialog.mReasonSpn.getSelectedItemPosition() == 0 &&
                                                feedbackAlertDialog.edtMessage.getText().length() < 5)
                                            MyToastMessage.displayMessage(0, "Message should consist atleast 5 Characters", 1, getActivity());
                                        else if (feedbackAlertDialog.mReasonSpn.getSelectedItemPosition() == 0 && feedbackAlertDialog.edtMobile
                                                .getText().length() < 10)
                                            MyToastMessage.displayMessage(0, "Invalid Number", 1, getActivity());
                                        else {
                                            feedbackAlertDialog.dismiss();
                                            // Feedback is sent first, then the cancel request. The
                                            // cancel call carries no order id.
                                            CommonUtils.sendfeedback(getActivity(), feedbackAlertDialog.getMessage(), false, 0);
                                            mViewModel.cancelOrder();
                                        }
                                    }
                                });

                                feedbackAlertDialog.setOnCancelClickListener(new FeedbackAlertDialog.OnSendEventClickListener() {
                                    @Override
                                    public void onClick(FeedbackAlertDialog dialog) {
                                        feedbackAlertDialog.dismiss();
                                    }
                                });
                                feedbackAlertDialog.setOnTextChangeListener(new FeedbackAlertDialog.OnMessageTextChangeListener() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int what, int start, int before) {

                                    }
                                });
                                // This prefix, with the PO and voucher numbers from AppProperty,
                                // heads the feedback text sent on cancellation.
                                feedbackAlertDialog.appendMsg = "Order Id : " + AppProperty.selPONumber + "\n" +
                                        "Voucher No : " + AppProperty.selOrderNumber + "\n" +
                                        "Cancellation Feedback : ";

                                feedbackAlertDialog.show();
                            } else
                                mViewModel.deleteOrder();
                        } else {
                            CommonUtils.showSockerError(1, listView);
                        }
                    }

                });
        newFragment.show(getFragmentManager(), "dialog");
    }


    /**
     * Deletes through the view model only when a connection is present; otherwise it shows the
     * socket error on the list.
     */
    public void doPositiveClick() {
        if (wsObj.isInternetOn()) {
            mViewModel.deleteOrder();
        } else {
            CommonUtils.showSockerError(1, listView);
        }
    }

    /**
     * Called from the confirm dialog's negative button. The dialog itself closes when that button
     * is pressed.
     */
    public void doNegativeClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the detail screen are handled. Result code 10 cancels through the view
        // model; 111 with a "reload" extra is covered by the comment below. Other codes do
        // nothing.
        if (requestCode == REQ_CODE) {
            if (resultCode == 10)
                cancelOrder();
            else {
                try {
                    // Result code 111 with a "reload" extra switches this tab to "All" and loads
                    // it afresh, as a refresh does.
                    if (resultCode == 111 && data != null && data.hasExtra("reload")) {
                        SELECTED_TAB = "All";
                        refreshOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Delegates to the view model with no order id, like the feedback path in showDialog.
     */
    private void cancelOrder() {
        mViewModel.cancelOrder();
    }

    private void openDefaultViewer(View view,int position){
        // The permission check runs first because of the && order, so it may ask for storage
        // permission even when the merchant path does not match. Without both the permission and
        // that path, the toast below is shown.
        if (checkPermissionView(view, getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 1021) && ClientConfig.merchantPath.equalsIgnoreCase("MEDIFEET")) {
            if (wsObj.isOnline()) {
                Util.showProgressDialog(mContext);
                // The row is read from QR_Result at position when the task is built, so position
                // must still be valid then. The downloaded file is opened by name through
                // Util.openPdfCustomViewer.
                new DownloadFileFromURL(new DownloadFileFromURL.DownloadListner() {
                    @Override
                    public void onProgress(int percentage) {
                    }

                    @Override
                    public void onResult(String path) {
                        File file = new File(Util.FILE_PATH, path);
                        if (file.exists()) {
                            Util.openPdfCustomViewer(file.getName());
                        } else {
                            wsObj.displayMessage(null, "File not found.", 0);
                        }
                        Util.removeProgressDialog();
                    }
                }).execute(ClientConfig.APP_HOSTNAME + "/" + ClientConfig.merchantPath + "/GeneratePDFInvoice?id=" + QR_Result.get(position)
                                .getQuoteUID(),
                        "GeneratePDFInvoice.pdf", Util.createFileName(QR_Result.get(position)));
            } else {
                Util.showToast(MessageList.msgNoInternetConn);
            }

        } else {
            Toast.makeText(UILApplication.getAppContext(), "No application found to open this file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Title, icon, message and both labels travel in the fragment arguments and are read back in
     * onCreateDialog. The listener is a plain field set only by newInstance.
     */
    public static class MyAlertDialogFragment extends DialogFragment {
        ActionDeleteListner mActionDeleteListner;

        public static MyAlertDialogFragment newInstance(int title, int icon,
                                                        String msg, String bLeft, String bRight,
                                                        ActionDeleteListner mActionDeleteListner) {
            MyAlertDialogFragment frag = new MyAlertDialogFragment();
            frag.mActionDeleteListner = mActionDeleteListner;

            Bundle args = new Bundle();
            args.putInt("title", title);
            args.putInt("icon", icon);
            args.putString("message", msg);
            args.putString("bleft", bLeft);
            args.putString("bright", bRight);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int title = getArguments().getInt("title");
            int icon = getArguments().getInt("icon");
            String msg = getArguments().getString("message");
            String bLeft = getArguments().getString("bleft");
            String bRight = getArguments().getString("bright");

            AlertDialog.Builder dialog;
            // On API 21 and above the dialog uses the Material light alert theme; below that, the
            // activity's default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                dialog = new AlertDialog.Builder(getActivity());
            }
            return dialog.setIcon(icon).setTitle(title)
                    .setCancelable(true)
                    .setMessage(msg).setPositiveButton(bRight, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            mActionDeleteListner.onClickDelete();
                        }
                    })
                    .setNegativeButton(bLeft, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            mTabFragment.doNegativeClick();
                        }
                    }).create();
        }
    }

    /**
     * Builds the payment info dialog. With a null quote, only the OK button is wired and the
     * fields keep their layout defaults.
     */
    private void showPaymentInfoDialog(QuoteRequest quoteRequest) {
        Dialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(getActivity());
        }
        dialog.setContentView(R.layout.dialog_payment_info);
        dialog.setTitle("Payment Info");
        TextView transactionTV = dialog.findViewById(R.id.transactionid_tv);
        TextView paymentModeTV = dialog.findViewById(R.id.paymentmode_tv);
        TextView paymentTypeTV = dialog.findViewById(R.id.paymenttype_tv);
        TextView deliveryTypeTV = dialog.findViewById(R.id.deliverytype_tv);
        TextView deliveryTimeTV = dialog.findViewById(R.id.deliverytime_tv);

        Button okBtn = dialog.findViewById(R.id.payment_info_ok_btn);
        LinearLayout transactionIdLayout = dialog.findViewById(R.id.transationId_layout);
        LinearLayout payment_mode_lyt = dialog.findViewById(R.id.payment_mode_lyt);
        LinearLayout deliveryTimeLayout = dialog.findViewById(R.id.layout_deliverytime);

        if (quoteRequest != null) {

            // The transaction row appears only for a non-blank tracking number, shown as the
            // transaction id.
            if (quoteRequest.getTrackingno() != null && !quoteRequest.getTrackingno().trim().equalsIgnoreCase("")) {
                transactionTV.setVisibility(View.VISIBLE);
                transactionIdLayout.setVisibility(View.VISIBLE);
                transactionTV.setText(quoteRequest.getTrackingno());
            } else {
                transactionTV.setVisibility(View.GONE);
                transactionIdLayout.setVisibility(View.GONE);
            }

            // The delivery-time row is hidden when the preferred time is 0. Its text is still set
            // below in either case.
            if (quoteRequest.getPreferredDeliveryTime() != 0) {
                deliveryTimeLayout.setVisibility(View.VISIBLE);

            } else {
                deliveryTimeLayout.setVisibility(View.GONE);
            }
            // The payment mode row is made visible only when a mode is present. Otherwise its
            // visibility stays as the layout sets it.
            if (quoteRequest.getPaymentMode() != null && !quoteRequest.getPaymentMode().isEmpty()) {
                payment_mode_lyt.setVisibility(View.VISIBLE);
                paymentModeTV.setText(quoteRequest.getPaymentMode());

            }

            paymentTypeTV.setText(quoteRequest.getPaymentType());
            deliveryTypeTV.setText(quoteRequest.getDeliveryType());
            deliveryTimeTV.setText(String.valueOf(quoteRequest.getPreferredDeliveryTime()));
        }

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*****
     * For ORDER HISTORY
     ******/
    private void showOrderHistoryDialog(ArrayList<OrderHistoryResponse.Data> list) {
        Dialog dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            dialog = new Dialog(getActivity());
        }


        if (dialog.getWindow() != null) {
            // requestWindowFeature must come before setContentView, which Android requires for
            // window features. The curved background replaces the theme's dialog frame.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawableResource(R.drawable.curved_background_dialog);
        }

        dialog.setContentView(R.layout.dialog_order_history);
        dialog.setTitle("Order history");

        OrderUpdateHistoryAdapter adapter = new OrderUpdateHistoryAdapter();

        RecyclerView updateHistoryListView = dialog.findViewById(R.id.order_history_rv);
        TextView txtAuthorName = dialog.findViewById(R.id.modified_by_tv);
        TextView txtUserRole = dialog.findViewById(R.id.user_role_tv);
        LinearLayout parentLayout = dialog.findViewById(R.id.parent);
        // The author and role columns are shown only to sales executives or agents.
        if (Util.isSalesExicutiveOrAgent()) {
            txtAuthorName.setVisibility(View.VISIBLE);
            txtUserRole.setVisibility(View.VISIBLE);
        } else {
            txtUserRole.setVisibility(View.GONE);
            txtAuthorName.setVisibility(View.GONE);

        }

        updateHistoryListView.setLayoutManager(new LinearLayoutManager(UILApplication.getAppContext()));
        updateHistoryListView.setHasFixedSize(false);
        updateHistoryListView.setAdapter(adapter);
        adapter.setData(list);
        wsObj.setFont(parentLayout);
        dialog.show();
    }

    /**
     * Shows the status update dialog for the row at pos.
     */
    private void showOrderUpdateDialog(int pos) {
        mUpdateOrderStatusDialog = UpdateOrderStatusDialog.newInstance(QR_Result.get(pos), new UpdateOrderStatusDialog.dialogOnClickListener() {
            @Override
            public void onCancel(String msg) {
                // A non-empty cancel message is shown as a toast and the dialog stays open. An
                // empty message closes it.
                if (!TextUtils.isEmpty(msg)) {
                    Util.showToast(msg);
                } else {
                    mUpdateOrderStatusDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String msg) {
                Util.hideKeyboard(getActivity());
                // An empty tab name becomes "All". This success path closes the dialog but does
                // not reload the list.
                if (SELECTED_TAB.equals("")) {
                    SELECTED_TAB = "All";
                }
                mUpdateOrderStatusDialog.dismiss();

            }
        });
        mUpdateOrderStatusDialog.show(getFragmentManager(), "");
    }

    /**
     * Shows the rating dialog. The window layout is set before setContentView, and the stars start
     * at 5.
     */
    private void showDialog() {
        Dialog dialog;
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                dialog = new Dialog(getActivity());
            }
            dialog.setTitle("Rate this order");
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_order_rating);

            ViewGroup viewGroup = dialog.findViewById(R.id.parent);

            RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);


            Button feedbackBtn = dialog.findViewById(R.id.feedback_btn);
            Button cancelBtn = dialog.findViewById(R.id.cancel_btn);

            ratingBar.setRating(5);

            feedbackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Both buttons close the dialog and switch the host to the department or home
                    // screen, depending on ClientConfig.hasDepartments. This cast needs the host
                    // activity to be MainActivity.
                    if (ClientConfig.hasDepartments) {
                        ((MainActivity) getActivity()).loadDepartmentFragment();
                    } else {
                        ((MainActivity) getActivity()).loadHomeFragment();
                    }
                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (ClientConfig.hasDepartments) {
                        ((MainActivity) getActivity()).loadDepartmentFragment();
                    } else {
                        ((MainActivity) getActivity()).loadHomeFragment();
                    }
                }
            });
            wsObj.setFont(viewGroup);
        }
        dialog.show();
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. Only Confirm marks the quote
     * delivered through the view model; the other button just closes it.
     */
    public void recievedOrdersAlert(final QuoteRequest quoteRequest) {

        android.app.AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new android.app.AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new android.app.AlertDialog.Builder(getActivity());
        }
        builder.setCancelable(false);
        builder.setTitle("Order Received");
        builder.setMessage("I confirm that Order is Received").setPositiveButton("Confirm",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mViewModel.updateStatusDelivered(quoteRequest.getQuoteId());
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.drawable.c_alert).show();

    }

    /**
     * Returns true when the permission is held. Otherwise it starts a request and returns false,
     * and the request's outcome goes to the activity under REQUEST_CODE.
     */
    public boolean checkPermissionView(View view, Activity activity, final String permission, final int REQUEST_CODE) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(view, activity, permission, REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    public void showPermissionDialog(View view, Activity activity, final String permission, final int REQUEST_CODE) {

        // After an earlier denial, the system reports that a rationale should be shown, and a
        // snackbar explains the need with an Enable action that repeats the request. Otherwise the
        // request is made directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {

            Snackbar snackbar = Snackbar.make(view, getString(R.string.permission_rationale),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.text_enable), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, REQUEST_CODE);
                        }
                    });
            snackbar.setActionTextColor(Color.GREEN);
            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each call builds a new non-cancellable spinner and replaces the reference to any earlier
     * one.
     */
    public void showProgressDialogs(String message) {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void showProgressDialog() {
        // Util's progress dialog is removed first, then a new non-cancellable "Please wait..."
        // spinner replaces the stored one.
        Util.removeProgressDialog();
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void shareFile(String msg, String mime, final File file) {
        Intent shareIntent = new Intent();
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, ClientConfig.merchantPath);
        // The image branch decodes the file, adds a watermark when the feature is on, and shares
        // the copy Util.saveFileForShare returns. The share action only sends PDFs, so it takes
        // the else branch.
        if (file.exists() && mime.equalsIgnoreCase("image/*")) {
            Bitmap bitmapImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (UILApplication.getAppFeatures().isShow_watermark()) {
                bitmapImage = Util.mark(bitmapImage, null);
                Uri imgToShare = Util.saveFileForShare(bitmapImage);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imgToShare);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Util.saveFileForShare(bitmapImage));
            }
        } else {
            // QR_Result must still hold the row at mSelectedPosion when the download finishes. A
            // refresh in between that shrinks the list makes get throw.
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{QR_Result.get(mSelectedPosion).getRequestorEmail()});
            shareIntent.putExtra(Intent.EXTRA_STREAM, getFileUri(file));
        }
        shareIntent.setType(mime);
        // Lets the receiving app read the content URI without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "send"));
    }

    /**
     * Reloads the first page; it is called after the sort fields are updated.
     */
    public void getSorted() {
        refreshOrder();
    }

    /**
     * Sort choices are stored in static AppProperty fields. Tapping the button that is already
     * active restores the default sort; any other button sets the sort type, the chosen label and
     * the server key.
     */
    private void dialogSort() {

        Dialog dialog;
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new Dialog(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
            } else {
                dialog = new Dialog(getActivity());
            }
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.setTitle(getString(R.string.sort_type));
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_order_sort);

            Button resetButton = dialog.findViewById(R.id.reset_button);
            ImageButton orderNoAsc = dialog.findViewById(R.id.order_no_ascending_tv);
            ImageButton orderNoDesc = dialog.findViewById(R.id.order_no_descending_tv);
            ImageButton dispatchDateAsc = dialog.findViewById(R.id.dispatch_ascending_tv);
            ImageButton dispatchDateDesc = dialog.findViewById(R.id.dispatch_descending_tv);
            ImageButton dateAsc = dialog.findViewById(R.id.date_ascending_tv);
            ImageButton dateDesc = dialog.findViewById(R.id.date_descending_tv);
            ImageButton voucherNoAsc = dialog.findViewById(R.id.voucher_no_ascending_tv);
            ImageButton voucherNoDesc = dialog.findViewById(R.id.voucher_no_descending_tv);
            ImageButton nameAsc = dialog.findViewById(R.id.name_ascending_tv);
            ImageButton nameDesc = dialog.findViewById(R.id.name_descending_tv);
            ImageButton companyAsc = dialog.findViewById(R.id.company_ascending_tv);
            ImageButton companyDesc = dialog.findViewById(R.id.company_descending_tv);
            ImageButton totalQtyAsc = dialog.findViewById(R.id.totalqty_ascending_tv);
            ImageButton totalQtyDesc = dialog.findViewById(R.id.totalqty_descending_tv);
            ImageButton totalAmtAsc = dialog.findViewById(R.id.totalamt_ascending_tv);
            ImageButton totalAmtDesc = dialog.findViewById(R.id.totalamt_descending_tv);

            setThemeBackgroundCircularButton(orderNoAsc);
            setThemeBackgroundCircularButton(orderNoDesc);
            setThemeBackgroundCircularButton(dateAsc);
            setThemeBackgroundCircularButton(dateDesc);


            // Tints the button matching the current label and direction. For example, an
            // order-number label with "asc" tints orderNoAsc, and with any other direction it
            // tints orderNoDesc.
            if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_no_sort))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    orderNoAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    orderNoDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_date))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    dateAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    dateDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.dispatch_date))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    dispatchDateAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    dispatchDateDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.voucher_no))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    voucherNoAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    voucherNoDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_name))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    nameAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    nameDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_qty))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    totalQtyAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    totalQtyDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            } else if (AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_amount))) {
                if (AppProperty.orderSortType.equalsIgnoreCase("asc")) {
                    totalAmtAsc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                } else {
                    totalAmtDesc.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.bottom_layout_background)));
                }

            }

            dialog.show();
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetProductSort();
                    // resetProductSort has already started a refresh, so when online this call
                    // finds isRefreshing set and only clears the lists again.
                    getSorted();
                    dialog.dismiss();
                }
            });
            orderNoAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With order number ascending already active, a second tap resets to QuoteID
                    // descending. Otherwise the sort becomes ascending by "orderno".
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_no_sort))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.order_no_sort);
                        AppProperty.orderSortBy = "orderno";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
            orderNoDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_no_sort))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.order_no_sort);
                        AppProperty.orderSortBy = "orderno";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            dateAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_date))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.order_date);
                        AppProperty.orderSortBy = "orderdate";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
            dateDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.order_date))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.order_date);
                        AppProperty.orderSortBy = "orderdate";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            voucherNoAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.voucher_no))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.voucher_no);
                        AppProperty.orderSortBy = "voucherno";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
            voucherNoDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.voucher_no))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.voucher_no);
                        AppProperty.orderSortBy = "voucherno";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            dispatchDateAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.dispatch_date))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.dispatch_date);
                        AppProperty.orderSortBy = "dispatchdate";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            dispatchDateDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.dispatch_date))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.dispatch_date);
                        AppProperty.orderSortBy = "dispatchdate";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            nameAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_name))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.sort_name);
                        AppProperty.orderSortBy = "name";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            nameDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_name))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.sort_name);
                        AppProperty.orderSortBy = "name";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            companyAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_company))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.sort_company);
                        AppProperty.orderSortBy = "companyname";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            companyDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_company))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.sort_company);
                        AppProperty.orderSortBy = "companyname";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            totalQtyAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_qty))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.sort_total_qty);
                        AppProperty.orderSortBy = "totalqty";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });

            totalQtyDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_qty))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.sort_total_qty);
                        AppProperty.orderSortBy = "totalqty";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
            totalAmtAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("asc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_amount))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "asc";
                        AppProperty.orderSelected = getString(R.string.sort_total_amount);
                        AppProperty.orderSortBy = "totalamt";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
            totalAmtDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppProperty.orderSortType.equalsIgnoreCase("desc") && AppProperty.orderSelected.equalsIgnoreCase(getString(R.string.sort_total_amount))) {
                        resetProductSort();
                    } else {
                        AppProperty.orderSortType = "desc";
                        AppProperty.orderSelected = getString(R.string.sort_total_amount);
                        AppProperty.orderSortBy = "totalamt";
                    }
                    getSorted();
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Builds the overflow menu for the row at pos. Item visibility follows the user's permissions,
     * role and the row's status.
     */
    private void showMoreOptionsPopup(View view, int pos) {
        PopupMenu popup = new PopupMenu(getActivity(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.order_history_more_options_menu, popup.getMenu());

        Menu popupMenu = popup.getMenu();
        // Receipt needs that entry in AppProperty.user_permissions_list and an admin, executive or
        // branch role.
        boolean hasReceiptPermission = AppProperty.user_permissions_list.contains("87") && Util.isAdminExecutiveOrBranch();
        popupMenu.findItem(R.id.item_receipt).setVisible(hasReceiptPermission);

        popupMenu.findItem(R.id.item_payment_history).setVisible(true);


        popupMenu.findItem(R.id.item_history).setVisible(Util.isSalesExicutive() && UILApplication.getAppFeatures().isShowOrderHistoryLog());
        // The pick-list item is offered only for these outgoing statuses or statuses listed in
        // OrderList.orderStatusList. Among those rows, it shows for the same roles, or the same
        // non-empty update-status setting, as put-away and the order checker.
        if (QR_Result.get(pos).getStatus().equalsIgnoreCase("Purchase Return") || QR_Result.get(pos).getStatus().equalsIgnoreCase("Sales Invoice")
                || OrderList.orderStatusList.contains(QR_Result.get(pos).getStatus()) || QR_Result.get(pos).getStatus().equalsIgnoreCase("Sales")
                || QR_Result.get(pos).getStatus().equalsIgnoreCase("Stock Transfer In")) {
            popupMenu.findItem(R.id.item_picklist).setVisible(Util.isAdminExecutiveOrBranchOrManager() || Util.isDeliveryBoy() || Util.isContainsExecutive() || !TextUtils.isEmpty(AppProperty.updateOrderStatus));
        } else {
            popupMenu.findItem(R.id.item_picklist).setVisible(false);
        }

        // The put-away item is offered only for these incoming statuses; role visibility matches
        // the pick-list rule.
        if (QR_Result.get(pos).getStatus().equalsIgnoreCase("Purchase") || QR_Result.get(pos).getStatus().equalsIgnoreCase("Purchase Order")
                || QR_Result.get(pos).getStatus().equalsIgnoreCase("Sales Return")
                || QR_Result.get(pos).getStatus().equalsIgnoreCase("GRN") || QR_Result.get(pos).getStatus().equalsIgnoreCase("Put Away")) {
            popupMenu.findItem(R.id.item_putaway).setVisible(Util.isAdminExecutiveOrBranchOrManager() || Util.isDeliveryBoy() || Util.isContainsExecutive() || !TextUtils.isEmpty(AppProperty.updateOrderStatus));
        } else {
            popupMenu.findItem(R.id.item_putaway).setVisible(false);
        }

        popupMenu.findItem(R.id.item_order_checker).setVisible(Util.isAdminExecutiveOrBranchOrManager() || Util.isDeliveryBoy() || Util.isContainsExecutive() || !TextUtils.isEmpty(AppProperty.updateOrderStatus));

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their displayed title, so titles in
                // order_history_more_options_menu must equal these labels exactly. A renamed or
                // translated title does nothing.
                String action = item.getTitle().toString();
                switch (action) {
                    case "Cancel Order":
                        QuoteRequest selQuoteRequest = QR_Result.get(pos);

                        AppProperty.selPONumber = selQuoteRequest.getPoNumber();
                        AppProperty.selOrderNumber = selQuoteRequest.getOrderNo();
                        AppProperty.selQuoteId = selQuoteRequest.getQuoteId();
                        AppProperty.selQuoteUID = selQuoteRequest.getQuoteUID();

                        // Uses the same cancellation rule and messages as the CANCEL_ORDER row
                        // action.
                        if (UILApplication.getAppFeatures().getOrder_status_for_cancellation().toLowerCase().contains(selQuoteRequest.getStatus().toLowerCase())) {
                            showDialog("Order once Cancelled cannot be changed", R.drawable.cancel_order,
                                    "Dismiss", "Cancel Order");
                        } else {
                            if (selQuoteRequest.getStatus().equalsIgnoreCase("Packing") || selQuoteRequest.getStatus().equalsIgnoreCase("Processing") || selQuoteRequest.getStatus()
                                    .equalsIgnoreCase("In Process") || selQuoteRequest.getStatus().equalsIgnoreCase("Shipping")) {
                                wsObj.displayMessage(mView, "Order is under " + selQuoteRequest.getStatus() + ", Cannot be Cancelled", 1);
                            } else {
                                wsObj.displayMessage(mView, "Order has been " + selQuoteRequest.getStatus() + ", Cannot be Cancelled", 1);
                            }
                        }

                        break;

                    case "Receipt":
                        if (wsObj.isOnline()) {
                            Util.showProgressDialog(mContext);
                            WebPanelLoginValidation webPanelLoginValidation = new WebPanelLoginValidation(new ActionListner() {
                                @Override
                                public void onSuccess(JsonObject jsonObject) {
                                    Util.removeProgressDialog();
                                    Intent i = new Intent(getActivity(), ReceiptActivity.class);
                                    i.putExtra("customer_id", QR_Result.get(pos).getRegisteredClientId());
                                    i.putExtra("voucher_type", AppProperty.voucherLIst.contains(QR_Result.get(pos).getStatus()) ? QR_Result.get(pos).getStatus() : "Sales Order");
                                    startActivity(i);


                                }

                                @Override
                                public void onResult() {

                                }
                            });
                            webPanelLoginValidation.execute();
                        } else {
                            wsObj.displayMessage(null, MessageList.msgNoInternetConn, 0);
                        }
                        break;
                    case "History":
                        AppProperty.selQuoteId = QR_Result.get(pos).getQuoteId();
                        AppProperty.selQuoteUID = QR_Result.get(pos).getQuoteUID();
                        if (wsObj.isOnline()) {
                            //Call API to get order history
                            APIClient.getClient(String.format("%s%s/", ClientConfig.REST_HOSTNAME, ClientConfig.merchantPath)).create(APIInterface.class)
                                    .orderHistory(QR_Result.get(pos).getOrderNo()).enqueue(new Callback<OrderHistoryResponse>() {
                                @Override
                                public void onResponse(@NonNull Call<OrderHistoryResponse> call, @NonNull Response<OrderHistoryResponse> response) {
                                    OrderHistoryResponse orderHistoryResponse = response.body();
                                    // A null body, null data or an empty list all give the same
                                    // "No data found" toast. A network failure tells its own
                                    // message in onFailure.
                                    if (orderHistoryResponse != null && orderHistoryResponse.getData() != null && orderHistoryResponse.getData().size() > 0) {
                                        showOrderHistoryDialog(orderHistoryResponse.getData());
                                    } else {
                                        Toast.makeText(mContext, "No data found", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<OrderHistoryResponse> call, @NonNull Throwable t) {
                                    Util.showToast(MessageList.error_fetching_data);
                                }
                            });


                        } else {
                            Util.showToast(MessageList.msgNoInternetConn);
                        }
                        break;
                    case "Attachment":
                        mImageSelectionDialog = ImageSelectionDialog.newInstance(QR_Result.get(pos), view,
                                QR_Result.get(pos).getFormData(), new ImageSelectionDialog.DialogClickListener() {
                                    @Override
                                    public void onAdd(String reason) {
                                        wsObj.displayMessage(null, "Order No:" + QR_Result.get(pos).getOrderNo() + "Updated succesfully", 2);
                                        refreshOrder();
                                        mImageSelectionDialog.dismiss();

                                    }

                                    @Override
                                    public void onCancel() {
                                        mImageSelectionDialog.dismiss();
                                    }
                                });
                        mImageSelectionDialog.show(getActivity().getSupportFragmentManager(), "dialog");
                        break;
                    case "Info":
                        showPaymentInfoDialog(QR_Result.get(pos));
                        break;
                    case "Put Away":
                        Intent intent = new Intent(getActivity(), PutawayActivity.class);
                        // The user id choice is the same as in the payment flow: a positive
                        // selected-customer key, else the row's registered client id.
                        intent.putExtra("user_id", CustomerListForOrders.selCustKey > 0 ? CustomerListForOrders.selCustKey
                                : QR_Result.get(pos).getRegisteredClientId());
                        intent.putExtra("quoteId", QR_Result.get(pos).getQuoteId());
                        startActivityForResult(intent, REQUEST_PUTAWAY);
                        break;
                    case "Stock Selection":
                        Intent pickListIntent = new Intent(getActivity(), PickListActivity.class);
                        pickListIntent.putExtra("user_id", CustomerListForOrders.selCustKey > 0 ? CustomerListForOrders.selCustKey
                                : QR_Result.get(pos).getRegisteredClientId());
                        pickListIntent.putExtra("quoteId", QR_Result.get(pos).getQuoteId());
                        startActivityForResult(pickListIntent, REQUEST_PICK_LIST);
                        break;
                    case "Order Checker":
                        Intent orderCheckerIntent = new Intent(getActivity(), OrderCheckerActivity.class);
                        orderCheckerIntent.putExtra("user_id", CustomerListForOrders.selCustKey > 0 ? CustomerListForOrders.selCustKey
                                : QR_Result.get(pos).getRegisteredClientId());
                        orderCheckerIntent.putExtra("quoteId", QR_Result.get(pos).getQuoteId());
                        startActivityForResult(orderCheckerIntent, REQUEST_ORDER_CHECKER);
                        break;
                }
                // Every click is reported as handled, including titles that match no case.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the order menu, whose sort item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.order_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment receives no options-menu callbacks, and the sort item
        // would not reach dialogSort.
        setHasOptionsMenu(true);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The sort item opens the sort dialog. Every item still passes to the superclass, which
        // decides the returned value.
        if (item.getItemId() == R.id.item_sort) {
            dialogSort();
        }
        return super.onOptionsItemSelected(item);
    }

}
