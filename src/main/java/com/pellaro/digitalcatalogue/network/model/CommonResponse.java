/*
 * Response holding only the server's message, filled by Gson from the key named message.
 */
package com.pellaro.digitalcatalogue.network.model;

public class CommonResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
