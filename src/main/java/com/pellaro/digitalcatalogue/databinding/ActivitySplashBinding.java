/*
 * Abstract base that exposes the login button and the username and password fields of
 * activity_splash to code that uses the binding.
 */
package com.pellaro.digitalcatalogue.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_splash as final fields.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText edtPassword, EditText edtUsername) {
    // The views arrive already located. The fields are final, so one binding always refers to the
    // same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
  }
}
