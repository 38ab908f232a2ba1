/*
 * Pages a list laid out by a LinearLayoutManager. onScrolled compares the current item count with
 * the count recorded at the last load, and a subclass fetches the next page in onLoadMore.
 */
package com.pellaro.digitalcatalogue.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the last visible row comes within VISIBLE_THRESHOLD rows of the end, then
 * waits until the list has grown before calling it again. A shrinking list starts over.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager mLayoutManager;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = mLayoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // If the list shrank to zero, requests wait until it fills again. A smaller list that
            // is not empty can request page 1 in this same call.
            loading = totalItemCount == 0;
        }
        // A larger count ends the pending load. For example, 20 items after a recorded 0 sets
        // previousTotalItemCount to 20.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 20 items and row 16 last visible, 16 + 5 = 21 > 20, so page 1 is requested. Further
        // requests wait for the count to pass 20.
        if (!loading && mLayoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            loading = true;
        }
    }

    public abstract boolean onLoadMore(int page, int totalItemsCount);
}
