/*
 * A status and message pair that is read-only and filled only by reflection.
 */
package com.pellaro.dclist;

public class ConfigResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
