package com.torteren.secondmoveliveproject.activity.home;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that only shows its title so far. */
public class WebViewActivity extends AppCompatActivity {
}
