/*
 * Declares the login validation call, posting credentials and device details as form fields and
 * returning a ValidateResponse.
 */
package com.pellaro.digitalcatalogue.updated.network;

import com.pellaro.digitalcatalogue.network.model.ValidateResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitApiInterface {
    /**
     * imei is a long and isReset an int, so both always go as decimal text; the String fields are
     * left out when null.
     */
    @FormUrlEncoded
    @POST("loginValidation")
    Call<ValidateResponse> loginValidation(@Field("username") String username, @Field("password") String password,
                                           @Field("gcmkey") String gcmKey, @Field("deviceType") String deviceType,
                                           @Field("versionCode") String versionCode, @Field("isReset") int isReset,
                                           @Field("imei") long imei);
}
