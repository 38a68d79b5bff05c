/*
 * Checks the main activity's pager: each of its eight pages opens through page(i). Replies that
 * arrive after their pages were left, or after the activity was recreated, must cause no extra
 * requests or failures.
 */
package com.torteren.secondmoveliveproject;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void everyTabOpensItsPage() throws Exception {
        for (int i = 0; i < 8; i++) {
            page(i);
            assertEquals(i, ((ViewPager) activity.findViewById(R.id.main_pager)).getCurrentItem());
        }
    }

    @Test
    public void repliesToLeftPagesAreDropped() throws Exception {
        reply(APP_GETSAMECITYSETTING, "{'code':0,'data':{'list':[{'id':5}]}}");
        reply(APP_message_list, "{'code':0,'data':{'list':[]}}");
        reply(APP_USERINFO, "{'code':0,'data':{}}");
        reply(APP_HOTDYNAMIC, "{'code':0,'data':[]}");
        reply(APP_FamilyLis, "{'code':0,'data':[]}");
        reply(APP_MYJOINFAMILY, "{'code':0,'data':{'id':7}}");
        RecyclerView menu = view(page(0), R.id.recy_modle);
        // Opens the same-city match from the home menu, then moves on to other pages without
        // settling in between.
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        ViewPager pager = activity.findViewById(R.id.main_pager);
        for (int i : new int[] {3, 0, 7}) {
            pager.setCurrentItem(i, false);
        }
        main.recreate();
        settle();
        // Exactly two my-family requests after the page switches and the recreate, so replies for
        // pages already left must not add any.
        assertEquals(2, count(APP_MYJOINFAMILY));
    }
}
