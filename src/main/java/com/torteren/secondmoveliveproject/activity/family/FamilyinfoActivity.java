package com.torteren.secondmoveliveproject.activity.family;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that only shows its title so far. */
public class FamilyinfoActivity extends AppCompatActivity {
}
