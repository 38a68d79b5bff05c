/*
 * Runs once per process before any activity. It sets up image loading, stores the application
 * context, and sets the base URL from a string resource.
 */
package com.torteren.secondmoveliveproject;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.RxRetrofitHttp.EasyHttp;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        EasyHttp.init(this);
        EasyHttp.setBaseUrl(getString(R.string.base_url));
    }
}
