/*
 * Collects search filters and returns them to the caller as string extras with RESULT_OK, then
 * closes. Leaving by Back returns RESULT_CANCELED with no data. Every extra is always present,
 * with "" meaning the filter is unset.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.secondmoveliveproject.R;

/** The people search form: returns the chosen filters, "" where a filter is not applied. */
public class HomeSearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            int checked = ((RadioGroup) findViewById(R.id.rg_gender)).getCheckedRadioButtonId();
            // Gender maps woman to "1", man to "2", and nothing checked (id -1) to "". The
            // real-person checkbox gives "2" when checked, "" otherwise.
            Intent data = new Intent()
                    .putExtra("gender", checked == R.id.rb_woman ? "1" : checked == R.id.rb_man ? "2" : "")
                    .putExtra("realAuthStatus", ((CheckBox) findViewById(R.id.cb_real)).isChecked() ? "2" : "")
                    .putExtra("cityCode", text(R.id.et_cityCode))
                    .putExtra("eduStatus", text(R.id.et_edu))
                    .putExtra("ageMin", text(R.id.et_ageMin))
                    .putExtra("ageMax", text(R.id.et_ageMax));
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private String text(int id) {
        // Trimmed, so a field holding only spaces counts as empty.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
