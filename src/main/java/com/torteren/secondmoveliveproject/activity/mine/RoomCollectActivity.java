package com.torteren.secondmoveliveproject.activity.mine;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that only shows its title so far. */
public class RoomCollectActivity extends AppCompatActivity {
}
