/*
 * Creates the login API on a fresh client for the given base URL, which must end in /, with
 * callbacks on the main thread.
 */
package com.pellaro.digitalcatalogue.updated.network;

import com.pellaro.digitalcatalogue.network.APIClient;

public class RetrofitService {
    public static RetrofitApiInterface getInterface(String url) {
        return APIClient.getClient(url).create(RetrofitApiInterface.class);
    }
}
