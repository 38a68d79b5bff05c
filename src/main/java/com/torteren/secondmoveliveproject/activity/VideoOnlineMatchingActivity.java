package com.torteren.secondmoveliveproject.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that only shows its title so far. */
public class VideoOnlineMatchingActivity extends AppCompatActivity {
}
