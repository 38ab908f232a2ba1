/*
 * Launcher activity that connects SplashViewModel's config, login and error streams to the screen.
 * It asks for the config and shows the Eula when the first config value arrives. On a login press
 * it sends the trimmed user name and the password, encoded by CryptUtil, to doLogin. onLogin
 * either reports the failure, or copies the response into AppProperty, stores the login id and
 * encoded password as preferences, caches the whole response as JSON in DatabaseHelper, and then
 * opens MainActivity and finishes. userName and encryPass are set on each login press and read
 * again in onLogin.
 */
package com.pellaro.digitalcatalogue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pellaro.caching.DatabaseHelper;
import com.pellaro.dclist.AppProperty;
import com.pellaro.digitalcatalogue.databinding.ActivitySplashBinding;
import com.pellaro.digitalcatalogue.network.model.ValidateResponse;
import com.pellaro.digitalcatalogue.updated.view_model.SplashViewModel;
import com.plexussquaredc.util.CryptUtil;
import com.plexussquaredc.util.MyToastMessage;

/**
 * Launcher: shows the terms until this version's are accepted, applies the client config and
 * logs the user in (online against the server, offline from the cached login).
 */
public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;
    private SplashViewModel mViewModel;
    private String userName;
    private String encryPass;
    /**
     * An instance field, so the terms are shown at most once per activity instance even if the
     * config emits more than once.
     */
    private boolean eulaShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mViewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // the terms are built from ClientConfig, so they are shown once the config step has ended
        mViewModel.getConfig().observe(this, config -> {
            if (!eulaShown) {
                eulaShown = true;
                new Eula(this).show();
            }
        });
        mViewModel.doConfig();

        mViewModel.getLogin().observe(this, this::onLogin);
        mViewModel.getError().observe(this, this::showMessage);
        binding.btnLogin.setOnClickListener(v -> {
            // Only the user name is trimmed; the password is taken as typed, so spaces count.
            String user = binding.edtUsername.getText().toString().trim();
            String password = binding.edtPassword.getText().toString();
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
                showMessage(getString(R.string.enter_credentials));
                return;
            }
            userName = user;
            // Encoded once here and kept, so the same value goes to the server, the preferences
            // and the cache.
            encryPass = CryptUtil.encode(password);
            mViewModel.doLogin(userName, encryPass);
        });
    }

    private void onLogin(ValidateResponse response) {
        // A null response is reported with the no_cached_login message instead of being read.
        if (response == null) {
            showMessage(getString(R.string.no_cached_login));
            return;
        }
        // The status is compared ignoring case; any other status, null included, shows the
        // server's message and nothing is stored.
        if (!"success".equalsIgnoreCase(response.getStatus())) {
            showMessage(response.getMessage());
            return;
        }
        AppProperty.buyerUserID = response.getUserId();
        AppProperty.buyerName = response.getName();
        AppProperty.buyeremail = response.getEmail();
        AppProperty.buyerLoginID = response.getLoginId();
        AppProperty.buyerRole = response.getRole();
        AppProperty.viewOrderStatus = response.getViewOrderStatus();
        AppProperty.voucherLIst = response.getVoucherList();
        AppProperty.user_permissions_list = response.getPermissions();
        AppProperty.updateOrderStatus = response.getUpdateOrderStatus();
        AppProperty.showPrice = response.isShowPrice();
        com.plexussquaredc.util.PreferenceManager.setUserPreference(this, "loginid", response.getLoginId());
        com.plexussquaredc.util.PreferenceManager.setUserPreference(this, "password", encryPass);
        // The full response is saved as JSON together with the credentials, the stored copy named
        // by the splash's terms as the cached login.
        new DatabaseHelper(this).insertLoginCredentials(userName, encryPass, new Gson().toJson(response));
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return to it.
        finish();
    }

    private void showMessage(String message) {
        MyToastMessage.displayMessage(0, message, Toast.LENGTH_SHORT, this);
    }
}
