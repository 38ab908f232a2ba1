package com.pellaro.listner;

import android.view.View;

/**
 * Row tap callback with the tapped view and its position.
 */
public interface RecyclerListner {
    void OnClickItem(View view, int position);
}
