/*
 * Posts the toast to the main looper, so the call returns at once and the toast shows later.
 */
package com.torteren.secondmoveliveproject.utils;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

/** Shows a short toast from any thread. */
public class ToastshowUtils {
    public static void showToastSafe(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.toastShortMessage(msg));
    }
}
