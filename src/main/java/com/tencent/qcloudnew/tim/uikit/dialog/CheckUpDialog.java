/*
 * A bare Dialog with a chosen theme; callers set its content view and show it.
 */
package com.tencent.qcloudnew.tim.uikit.dialog;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog whose content the caller sets. */
public class CheckUpDialog extends Dialog {
    public CheckUpDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
