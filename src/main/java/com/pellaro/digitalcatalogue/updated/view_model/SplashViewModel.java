/*
 * Wraps one SplashRepo: doLogin and doConfig start repo requests, and the getters return the
 * repo's LiveData for the login result, the client config and errors, so callers observe these to
 * receive results.
 */
package com.pellaro.digitalcatalogue.updated.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.pellaro.dclist.ConfigResponse;
import com.pellaro.digitalcatalogue.network.model.ValidateResponse;
import com.pellaro.digitalcatalogue.updated.repository.SplashRepo;

public class SplashViewModel extends ViewModel {
   private final SplashRepo splashRepo;

    public SplashViewModel(){
        splashRepo = new SplashRepo();

    }

    /**
     * Both arguments go to the repo unchanged.
     */
    public void doLogin(String userName, String encryPass){
        splashRepo.doLogin(userName,encryPass);
    }

    public void doConfig(){
        splashRepo.doClientConfig();
    }

    public LiveData<ValidateResponse> getLogin(){
        return splashRepo.getLogin();
    }

    public LiveData<ConfigResponse> getConfig(){
        return splashRepo.getClientConfig();
    }

    public LiveData<String> getError(){
        return splashRepo.getError();
    }
}
