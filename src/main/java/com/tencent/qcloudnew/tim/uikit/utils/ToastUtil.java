/*
 * Shows short or long toasts through the application context stored by EasyHttp, so no activity is
 * needed. EasyHttp.init must have run first.
 */
package com.tencent.qcloudnew.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.RxRetrofitHttp.EasyHttp;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Toast.makeText(EasyHttp.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(EasyHttp.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
