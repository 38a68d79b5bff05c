/*
 * Runs the real MainActivity in Robolectric with a shadowed geocoder and clicks each tab in turn,
 * letting the main looper run after each click. It then prints the tab's label followed by every
 * non-empty text in the visible part of that tab's fragment view.
 */
package com.torteren.secondmoveliveproject;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torteren.secondmoveliveproject.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start: MainActivity against stubs/server.py, on a device in Guangzhou with location granted.
 * Walks every page and prints the texts it shows.
 * Not part of the test run: README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // GeocoderShadow is given the city name with its latitude and longitude before the
        // activity starts, so anything located during setup sees them.
        GeocoderShadow.putDeviceIn("广州市", 23.1291, 113.2644);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Twenty rounds of 100 ms of main-looper time and 50 ms of real time give network
            // replies on other threads a chance to arrive and be handled.
            for (int k = 0; k < 20; k++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            StringBuilder texts = new StringBuilder("== " + ((TextView) tabs.getChildAt(i)).getText() + ":");
            // The fragment is taken from the pager's adapter at the tab's index, so tab order must
            // match page order.
            collect(((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.main_pager)).getAdapter()).getItem(i).requireView(), texts);
            System.out.println(texts);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view skips its whole subtree, so texts under GONE or INVISIBLE parents are left
        // out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
