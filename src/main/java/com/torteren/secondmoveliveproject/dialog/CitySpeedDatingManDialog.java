/*
 * Opens the shared same-city matching dialog with a fixed title for men, passing the caller's
 * listener on as a method reference so its match(id, text) receives the choice.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;

import com.torteren.secondmoveliveproject.bean.CityMatchBean;

/** Same-city match for men. */
public class CitySpeedDatingManDialog {
    public interface OnMatchClickListener {
        void match(String id, String text);
    }

    public static Dialog createDialog(Context context, CityMatchBean bean, OnMatchClickListener listener) {
        return CitySpeedDatingDialog.show(context, "同城速配·找女生", bean, listener::match);
    }
}
