/*
 * Handles startup work: checking a login and loading the client configuration, with results
 * published through LiveData. Login goes through a Retrofit interface built at call time when
 * online; offline it falls back to a response cached in DatabaseHelper for the same user name and
 * password. Configuration first applies whatever is cached, then fetches a fresh copy, stores it,
 * and applies the stored string through CryptUtilClientConfig. All results use postValue, so the
 * methods may be called from any thread, and a posted null means failure or no connection.
 */
package com.pellaro.digitalcatalogue.updated.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pellaro.caching.DatabaseHelper;
import com.pellaro.dclist.ClientConfig;
import com.pellaro.dclist.Config;
import com.pellaro.dclist.ConfigResponse;
import com.pellaro.dclist.MessageList;
import com.pellaro.digitalcatalogue.UILApplication;
import com.pellaro.digitalcatalogue.WebServices;
import com.pellaro.digitalcatalogue.network.APIClient;
import com.pellaro.digitalcatalogue.network.APIInterface;
import com.pellaro.digitalcatalogue.network.model.ValidateResponse;
import com.pellaro.digitalcatalogue.updated.network.RetrofitApiInterface;
import com.pellaro.digitalcatalogue.updated.network.RetrofitService;
import com.plexussquaredc.util.CryptUtilClientConfig;
import com.plexussquaredc.util.PreferenceManager;
import com.plexussquaredc.util.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashRepo {
    /**
     * The public fields and the getters at the end expose the same holder objects.
     */
    public MutableLiveData<ValidateResponse> loginResponse;
    public MutableLiveData<ConfigResponse> configResponse;
    public MutableLiveData<String> errorResponse;
    private final APIInterface mApiConfig;
    private final DatabaseHelper dbHelper;
    private RetrofitApiInterface mApi;
    private WebServices webServices;

    public SplashRepo() {
        mApiConfig = APIClient.getClient(APIClient.CONFIG_BASE_URL).create(APIInterface.class);
        dbHelper = new DatabaseHelper(UILApplication.getAppContext());
        webServices = new WebServices();
        // The fields are still null when the constructor runs, so each holder is created once per
        // repository.
        if (loginResponse == null) {
            loginResponse = new MutableLiveData<>();
        }
        if (configResponse == null) {
            configResponse = new MutableLiveData<>();
        }
        if (errorResponse == null) {
            errorResponse = new MutableLiveData<>();
        }
    }

    public void doLogin(String userName, String password) {
        // The interface is rebuilt on every call from the current ClientConfig values, so it
        // follows any host or path that configuration has changed.
        mApi = RetrofitService.getInterface(String.format("%s%s/", ClientConfig.REST_HOSTNAME, ClientConfig.merchantPath));
        if (webServices.isOnline()) {
            // Sends the stored push key from preferences, the platform name, the app version code
            // as a string, 0, and the device id along with the credentials.
            mApi.loginValidation(userName, password,
                    PreferenceManager.getUserPreference(UILApplication.getAppContext(), "gcmkey", ""),
                    "Android", String.valueOf(Util.getVersionCode()), 0, Util.getImei())
                    .enqueue(new Callback<ValidateResponse>() {
                        @Override
                        public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
                            ValidateResponse validateResponse = response.body();
                            // The body is null on an HTTP error status, so observers receive null
                            // as the login result.
                            loginResponse.postValue(validateResponse);

                        }

                        @Override
                        public void onFailure(Call<ValidateResponse> call, Throwable t) {

                            // A transport failure goes to errorResponse rather than loginResponse.
                            errorResponse.postValue(MessageList.error_fetching_data);
                        }
                    });
        } else {
            // offline: fall back to the cached login response
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
                // The cached JSON is parsed into the same response type as the online reply; with
                // no cached entry, Gson returns null for a null string.
                String response = dbHelper.GetLoginCredenetials(userName, password);
                ValidateResponse validateResponse = new Gson().fromJson(response, ValidateResponse.class);
                loginResponse.postValue(validateResponse);
            } else {
                loginResponse.postValue(null);
            }
        }

    }

    public void doClientConfig() {
        // The cached configuration is applied first, so it takes effect even if the fetch below
        // fails.
        configActivated();
        if (webServices.isOnline()) {
            mApiConfig.getConfig(ClientConfig.merchantPath.toLowerCase(), "0", "client").enqueue(new Callback<ConfigResponse>() {
                @Override
                public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                    ConfigResponse configBody = response.body();
                    Config configModel = null;
                    String configStr = null;
                    if (configBody != null) {
                        // Only a success reply with a non-empty message is parsed as a Config, and
                        // it is stored with its version only when its config text is non-empty.
                        if (configBody.getStatus().equalsIgnoreCase("success")) {
                            if(configBody.getMessage() != null && !configBody.getMessage().isEmpty()) {
                                configModel = new Gson().fromJson(configBody.getMessage(), Config.class);
                                if (!configModel.getConfig().isEmpty())
                                    dbHelper.insertConfig(configModel.getConfig(), configModel.getVersion());
                            }
                        }
                    }
                    // Reading back from the database means the applied configuration is whatever
                    // is stored, whether newly fetched or earlier.
                    configStr = dbHelper.getConfig();
                    if (configStr != null) {
                        try {
                            if (!configStr.isEmpty() && !configStr.equalsIgnoreCase("0") && !configStr.equalsIgnoreCase("Invalid Data Received")) {
                                CryptUtilClientConfig.updateClientConfig(configStr);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // The raw body is posted even when its status is not success, so observers
                    // must check the status themselves.
                    configResponse.postValue(response.body());
                }

                @Override
                public void onFailure(Call<ConfigResponse> call, Throwable t) {
                    configResponse.postValue(null);
                }
            });

        } else {
            configResponse.postValue(null);
        }
    }

    /**
     * Applies the cached configuration unless it is empty, "0" or the invalid-data text.
     * Exceptions are printed and swallowed so startup goes on.
     */
    public void configActivated() {
        String config = dbHelper.getConfig();
        if (config != null) {
            try {
                if (!config.isEmpty() && !config.equalsIgnoreCase("0") && !config.equalsIgnoreCase("Invalid Data Received")) {
                    CryptUtilClientConfig.updateClientConfig(config);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public LiveData<ValidateResponse> getLogin() {
        return loginResponse;
    }

    public LiveData<ConfigResponse> getClientConfig() {
        return configResponse;
    }

    public LiveData<String> getError() {
        return errorResponse;
    }
}
