/*
 * Two callbacks: onSuccess hands over a Gson JsonObject, while onResult carries no data.
 */
package com.pellaro.listner;

import com.google.gson.JsonObject;

public interface ActionListner {
    void onSuccess(JsonObject jsonObject);

    void onResult();
}
