/*
 * Single callback that delivers one result String.
 */
package com.pellaro.listner;

public interface ActionResult {
    void onResult(String result);
}
