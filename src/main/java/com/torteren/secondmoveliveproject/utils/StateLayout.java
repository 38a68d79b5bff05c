/*
 * Draws one centered message over the whole frame. The show methods only make the frame visible
 * and set the text; hiding it is left to the caller.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stands in for a list that has nothing to show: no data, or no network. */
public class StateLayout extends FrameLayout {
    private final TextView tvState;

    /**
     * The two-argument constructor is the one layout inflation uses, so this view can be declared
     * in XML.
     */
    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvState = new TextView(context);
        tvState.setGravity(Gravity.CENTER);
        addView(tvState, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showEmptyView() {
        setVisibility(VISIBLE);
        tvState.setText("暂无数据");
    }

    public void showNoNetworkView() {
        setVisibility(VISIBLE);
        tvState.setText("网络不可用,请检查网络设置");
    }
}
