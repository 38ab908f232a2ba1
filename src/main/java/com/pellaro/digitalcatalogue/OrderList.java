/*
 * Activity that reads its mode flags and status list from the launching intent into public
 * statics. It then replaces MainActivity's content with the order-list layout and builds the pager
 * from OrderHistoryViewModel's status and voucher lists. Every rebuild goes through setPages,
 * which resets the selected position and AppProperty.currentCounter before making a new adapter,
 * so paging always starts again from the first result. Selecting a page, or clearing the search,
 * calls notifyDataSetChanged; because getItemPosition answers POSITION_NONE, every page is made
 * again and the selected one gets a new TabFragment. A non-empty search instead hands the text to
 * the current tab's own view model.
 */
package com.pellaro.digitalcatalogue;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.pellaro.dclist.AppProperty;
import com.pellaro.digitalcatalogue.databinding.FragmentOrderListBinding;
import com.pellaro.digitalcatalogue.updated.view_model.OrderHistoryViewModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The order list: one tab and one page per allowed status, a voucher spinner (its first entry
 * shows the status tabs, any other entry one page of that voucher) and a search field that
 * searches the shown tab. Paging state (AppProperty.currentCounter, hasMoreData) is shared, so
 * only the selected page holds a TabFragment, made afresh whenever a page is selected; the pages
 * beside it are empty until selected.
 */
public class OrderList extends MainActivity {
    /**
     * These flags are static so other code can read the mode of the current list; every OrderList
     * onCreate overwrites them.
     */
    public static boolean isFromNetwork = false;
    public static boolean isDistributor = false;
    public static boolean isFromSearch = false;
    public static ArrayList<String> orderStatusList = new ArrayList<>();

    private FragmentOrderListBinding mBinding;
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<String> mStatusList = new ArrayList<>();
    /**
     * Starts at 0 so that the spinner's first selection of entry 0 does not rebuild the pages.
     */
    private int mVoucherPos = 0;
    /**
     * Only this position gets a real TabFragment; every other position gets an empty Fragment.
     */
    private int mSelectedPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromNetwork = getIntent().getBooleanExtra("isFromNetwork", false);
        isDistributor = getIntent().getBooleanExtra("isDistributor", false);
        isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        ArrayList<String> statuses = getIntent().getStringArrayListExtra("orderStatusList");
        // A missing extra becomes an empty list, so later code never sees null here.
        orderStatusList = statuses != null ? statuses : new ArrayList<>();

        // This second setContentView replaces the home layout set in super.onCreate, so
        // home_container is gone and MainActivity.showFragment falls back to android.R.id.content.
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_order_list);
        setSupportActionBar(mBinding.toolbar);

        OrderHistoryViewModel viewModel = new ViewModelProvider(this).get(OrderHistoryViewModel.class);
        viewModel.mStatusList.observe(this, list -> {
            // The list is kept so that choosing spinner entry 0 again can bring back the status
            // tabs.
            mStatusList = list;
            setPages(list);
        });
        viewModel.mVoucherList.observe(this, list -> {
            // The voucher filter row is hidden when the voucher list is empty.
            mBinding.orderStatusLyt.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.spnrVoucherfilter.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list));
        });
        mBinding.spnrVoucherfilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != mVoucherPos) {
                    mVoucherPos = position;
                    // Entry 0 brings back the full status list; any other entry becomes a one-page
                    // list titled by that entry's text, so choosing "Invoice" gives a single
                    // "Invoice" tab.
                    setPages(position == 0 ? mStatusList : new ArrayList<>(Collections.singletonList((String) parent.getItemAtPosition(position))));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is reset so that both a new search and the unfiltered list start
                // from their first result.
                isFromSearch = s.length() > 0;
                AppProperty.currentCounter = 0;
                if (isFromSearch) {
                    searchOrderByCustomer();
                } else {
                    // Clearing the search makes every page again, so the selected tab loads again
                    // without a filter.
                    mPagerAdapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedPos = position;
                // Resetting the counter before making every page again means the newly selected
                // tab loads from its first result, not from where the previous tab stopped.
                AppProperty.currentCounter = 0;
                mPagerAdapter.notifyDataSetChanged();
            }
        });
        viewModel.init();
    }

    private void setPages(ArrayList<String> list) {
        mSelectedPos = 0;
        AppProperty.currentCounter = 0;
        // The adapter keeps the list it is given, so a different status list needs a new adapter,
        // not a change to the old list.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager also builds pages next to the current one in advance; they get a plain
                // Fragment, so they never touch the shared paging counter.
                return position == mSelectedPos ? TabFragment.newInstance(list.get(position)) : new Fragment();
            }

            @Override
            public int getCount() {
                return list.size();
            }

            // Every page is made again on notifyDataSetChanged.
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }
        };
        mBinding.viewpager.setAdapter(mPagerAdapter);
        // Makes one tab per page, titled by getPageTitle.
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    /**
     * Searches the shown tab's status for the text in the search field, from
     * AppProperty.currentCounter, through that tab's own view model.
     */
    public void searchOrderByCustomer() {
        // instantiateItem returns the fragment the adapter already holds for the current position;
        // that is a TabFragment because page changes keep mSelectedPos equal to the current item.
        TabFragment tab = (TabFragment) mPagerAdapter.instantiateItem(mBinding.viewpager, mBinding.viewpager.getCurrentItem());
        // The view model is scoped to the tab fragment, so this is the tab's own view model, not
        // the activity's one from onCreate.
        OrderHistoryViewModel tabViewModel = new ViewModelProvider(tab).get(OrderHistoryViewModel.class);
        tabViewModel.setSearchStatus(tab.SELECTED_TAB);
        tabViewModel.setSearchData(mBinding.search.getText().toString());
    }
}
