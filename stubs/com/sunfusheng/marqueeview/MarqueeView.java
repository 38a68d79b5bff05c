// Stand-in for com.sunfusheng:marqueeview, which no registry serves: a ViewFlipper showing one line per notice.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private final List<CharSequence> notices = new ArrayList<>();

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Custom marquee attributes in attrs are ignored and no in/out animation is set, so
        // notices switch without the library's scrolling animation.
        setFlipInterval(3000);
    }

    /** The live list; callers may edit it and hand it back to startWithList. */
    public List<CharSequence> getNotices() {
        return notices;
    }

    public void startWithList(List list) {
        // Copy first: the caller may pass the very list returned by getNotices().
        List<CharSequence> copy = new ArrayList<>(list);
        notices.clear();
        notices.addAll(copy);
        stopFlipping();
        removeAllViews();
        for (CharSequence notice : notices) {
            TextView tv = new TextView(getContext());
            tv.setText(notice);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (notices.size() >= 2) {
            startFlipping();
        }
    }
}
