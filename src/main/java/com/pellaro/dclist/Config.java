/*
 * A config text and its version; with no setters, only reflection fills them.
 */
package com.pellaro.dclist;

public class Config {
    private String config;
    private String version;

    public String getConfig() {
        return config;
    }

    public String getVersion() {
        return version;
    }
}
