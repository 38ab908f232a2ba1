/*
 * Decodes the config string, parses it as JSON and copies each listed key of clientConfig into the
 * public static field of ClientConfig with the same name, converted by that field's declared type.
 * appFeatures, when present, is converted whole and handed to UILApplication.
 */
package com.plexussquaredc.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.digitalcatalogue.AppFeatures;
import com.pellaro.digitalcatalogue.UILApplication;

import java.lang.reflect.Field;

/**
 * Applies the merchant's config string (CryptUtil encoding of {"clientConfig":{...},"appFeatures":{...}})
 * to ClientConfig's merchant fields and to the app features. Server addresses and the merchant path
 * are never taken from it.
 */
public class CryptUtilClientConfig {
    /**
     * Allow-list of keys; each must be a public static field of ClientConfig, or getField throws
     * NoSuchFieldException.
     */
    private static final String[] CLIENT_FIELDS = {"brandName", "companyInfoForEula", "developerName", "developerAddress",
            "privacy_policy_details", "privacy_policy_officer_name", "filterOrderLogin", "hasDepartments"};

    public static void updateClientConfig(String configStr) throws Exception {
        // Throws on malformed Base64, malformed JSON or a root that is not an object, before any
        // field is changed.
        JsonObject config = JsonParser.parseString(CryptUtil.decode(configStr)).getAsJsonObject();
        Gson gson = new Gson();
        JsonObject client = config.getAsJsonObject("clientConfig");
        for (String name : CLIENT_FIELDS) {
            // client is null when clientConfig is absent, so only appFeatures can apply; keys
            // outside the list are ignored.
            if (client != null && client.has(name)) {
                Field field = ClientConfig.class.getField(name);
                // Static fields take a null target; fields set before a later failure stay set,
                // since nothing rolls them back.
                field.set(null, gson.fromJson(client.get(name), field.getGenericType()));
            }
        }
        if (config.has("appFeatures")) {
            UILApplication.setAppFeatures(gson.fromJson(config.get("appFeatures"), AppFeatures.class));
        }
    }
}
