/*
 * Row tap callback with a type string, such as ORDER_DETAILS or a view's tag in
 * OrderHistoryAdapter.
 */
package com.pellaro.listner;

import android.view.View;

public interface RecyclerTypeListener {
    void OnClickItem(View view, String type, int position);
}
