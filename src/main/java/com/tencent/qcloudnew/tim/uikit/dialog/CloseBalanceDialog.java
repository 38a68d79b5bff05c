/*
 * Builds and shows the alert at once. Its single button has no listener, so tapping it only closes
 * the alert.
 */
package com.tencent.qcloudnew.tim.uikit.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Tells the user the balance is too low. */
public class CloseBalanceDialog {
    public static void createDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("知道了", null).show();
    }
}
