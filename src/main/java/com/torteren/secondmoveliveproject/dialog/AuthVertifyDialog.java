/*
 * Shows a two-button alert at once. The positive button starts VideoAuthActivity from the given
 * activity. The negative button has no listener, so it only closes the alert.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.torteren.secondmoveliveproject.activity.mine.VideoAuthActivity;

/** Asks a user without real-person verification to verify first. */
public class AuthVertifyDialog {
    public static void createDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("真人认证")
                .setMessage("完成真人认证后才能使用,是否去认证?")
                .setPositiveButton("去认证", (d, w) -> activity.startActivity(new Intent(activity, VideoAuthActivity.class)))
                .setNegativeButton("取消", null)
                .show();
    }
}
