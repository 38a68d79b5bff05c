/*
 * Builds a themed dialog from a CityMatchBean: one radio button per option and the default text in
 * an editable box. Its match button reports the chosen option id and the text to the listener,
 * then closes the dialog.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.bean.CityMatchBean;

/** Same-city match for women: pick how many people to reach and write the invitation. */
public class CitySpeedDatingDialog {
    public interface OnMatchClickListener {
        void match(String id, String text);
    }

    public static Dialog createDialog(Context context, CityMatchBean bean, OnMatchClickListener listener) {
        return show(context, "同城速配·找男生", bean, listener);
    }

    /**
     * Package-private so other dialogs in this package can reuse the layout with a different
     * title.
     */
    static Dialog show(Context context, String title, CityMatchBean bean, OnMatchClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_city_speed_dating);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        RadioGroup rgNum = dialog.findViewById(R.id.rg_num);
        for (CityMatchBean.DataBean.ListBean item : bean.getData().getList()) {
            RadioButton rb = new RadioButton(context);
            // The option's id becomes the view id, so getCheckedRadioButtonId returns it directly.
            // For example, options {id 3, num 5} and {id 4, num 10} show two buttons with 3
            // checked, and matching without a change reports "3".
            rb.setId(item.getId());
            rb.setText("匹配" + item.getNum() + "人");
            rgNum.addView(rb);
        }
        // Needs at least one option; an empty list throws here.
        rgNum.check(bean.getData().getList().get(0).getId());
        EditText etContent = dialog.findViewById(R.id.et_content);
        etContent.setText(bean.getData().getContent());
        dialog.findViewById(R.id.tv_match).setOnClickListener(v -> {
            listener.match(String.valueOf(rgNum.getCheckedRadioButtonId()), etContent.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }
}
