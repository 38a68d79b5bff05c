/*
 * Loads an image URL into a view through Glide, which ties the request to the lifecycle of the
 * given context.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HelperGlide {
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
