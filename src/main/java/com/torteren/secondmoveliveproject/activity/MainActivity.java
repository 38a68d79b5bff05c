/*
 * Builds the main screen: eight fragments go into a ViewPager through TabFragmentPagerAdapter, and
 * one tappable label per page is added to a LinearLayout. Labels and pages are matched by index
 * only, so TITLES and the fragment list must keep the same length and order. Tapping label i shows
 * page i.
 */
package com.torteren.secondmoveliveproject.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.secondmoveliveproject.fragment.MineFourFragment;
import com.torteren.secondmoveliveproject.fragment.NewHomeFragment;
import com.torteren.secondmoveliveproject.fragment.family.FamilyListFragment;
import com.torteren.secondmoveliveproject.fragment.homeTwo.FollowDynamicFragment;
import com.torteren.secondmoveliveproject.fragment.homeTwo.HotDynamicFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: every page in one ViewPager, switched by the row of tab labels below it. */
public class MainActivity extends AppCompatActivity {
    /**
     * Eight labels, one per fragment below, in the same order.
     */
    private static final String[] TITLES = {"首页", "热门", "关注", "家族", "同城家族", "家族排行", "我的家族", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The four middle pages are the same fragment class, created with different string
        // arguments.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(new NewHomeFragment(), new HotDynamicFragment(),
                new FollowDynamicFragment(), FamilyListFragment.newInstance("all"), FamilyListFragment.newInstance("local"),
                FamilyListFragment.newInstance("familyrank"), FamilyListFragment.newInstance("my"), new MineFourFragment()));
        ViewPager pager = findViewById(R.id.main_pager);
        pager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        LinearLayout tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            // setPadding takes pixels, so this spacing looks different on screens of different
            // density.
            tab.setPadding(24, 24, 24, 24);
            // Copied into an effectively final local so each lambda captures its own iteration's
            // index.
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            tabs.addView(tab);
        }
    }
}
