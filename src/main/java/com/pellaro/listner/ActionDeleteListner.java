/*
 * Single callback with no arguments, raised for a delete action.
 */
package com.pellaro.listner;

public interface ActionDeleteListner {
    void onClickDelete();
}
