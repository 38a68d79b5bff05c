/*
 * Checks the dynamics pages end to end through MainActivity. It covers rows filled from mock
 * replies, the page number posted on load-more and on refresh, and the end of load-more after an
 * empty page. It also covers the empty and no-network state texts, the single-use ButterKnife
 * unbinder, and the followed list on tab 2.
 */
package com.torteren.secondmoveliveproject;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteren.secondmoveliveproject.fragment.homeTwo.HotDynamicFragment;
import com.torteren.secondmoveliveproject.utils.StateLayout;

import org.junit.Test;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class DynamicTest extends AppTest {
    /**
     * Single-quoted JSON that reply turns into real JSON: TWO holds two dynamics and ONE holds
     * one.
     */
    private static final String TWO = "{'code':0,'data':[{'nickname':'小雨','content':'唱歌','likenum':60},{'nickname':'陈浩','content':'跑步','likenum':42}]}";
    private static final String ONE = "{'code':0,'data':[{'nickname':'阿杰','content':'夜游','likenum':18}]}";

    private int rows(HotDynamicFragment fragment) {
        return ((RecyclerView) view(fragment, R.id.recy_hotView)).getAdapter().getItemCount();
    }

    private View refreshLayout(HotDynamicFragment fragment) {
        // The refresh layout id comes from the com.sansansocial.app R class, not from the
        // project's own R.
        return view(fragment, com.sansansocial.app.R.id.smartrefreshlayout);
    }

    @Test
    public void hotDynamicsFillRefreshAndLoadMore() throws Exception {
        reply(APP_HOTDYNAMIC, TWO);
        HotDynamicFragment hot = (HotDynamicFragment) page(1);
        assertEquals(2, rows(hot));
        assertEquals("小雨  ♥60", rowText(view(hot, R.id.recy_hotView), 0, R.id.tv_name));

        reply(APP_HOTDYNAMIC, ONE);
        pullUp(refreshLayout(hot));
        assertEquals("2", sent(APP_HOTDYNAMIC).get("pageno"));
        assertEquals(3, rows(hot));

        // Refreshing resets to page 1 while ONE is still the reply, so the list is replaced and
        // shrinks from three rows to one.
        refresh((SwipeRefreshLayout) ((ViewGroup) refreshLayout(hot)).getChildAt(0));
        assertEquals("1", sent(APP_HOTDYNAMIC).get("pageno"));
        assertEquals(1, rows(hot));
    }

    @Test
    public void anEmptyLaterPageEndsLoadMore() throws Exception {
        reply(APP_HOTDYNAMIC, TWO);
        HotDynamicFragment hot = (HotDynamicFragment) page(1);
        reply(APP_HOTDYNAMIC, "{'code':0,'data':[]}");
        pullUp(refreshLayout(hot));
        // After the empty page 2 the layout reports no more data, so a second pull-up sends
        // nothing and the two rows stay.
        int asked = count(APP_HOTDYNAMIC);
        pullUp(refreshLayout(hot));
        assertEquals(asked, count(APP_HOTDYNAMIC));
        assertEquals(2, rows(hot));
    }

    @Test
    public void anEmptyListAndANetworkErrorShowTheirStateViews() throws Exception {
        // An empty first page leaves the list empty, so the state view shows the empty text.
        reply(APP_HOTDYNAMIC, "{'code':0,'data':[]}");
        StateLayout state = view(page(1), com.sansansocial.app.R.id.state_layout);
        assertEquals("暂无数据", ((TextView) state.getChildAt(0)).getText().toString());
        // page builds a fresh activity whose first request now fails, so its state view turns
        // visible with the no-network text.
        networkError(APP_HOTDYNAMIC);
        state = view(page(1), com.sansansocial.app.R.id.state_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("网络不可用,请检查网络设置", ((TextView) state.getChildAt(0)).getText().toString());
    }

    @Test
    public void aBindingUnbindsOnlyOnce() throws Exception {
        HotDynamicFragment hot = (HotDynamicFragment) page(1);
        // Binding again gives a new Unbinder, and a second unbind on it throws
        // IllegalStateException.
        Unbinder unbinder = ButterKnife.bind(hot, hot.requireView());
        unbinder.unbind();
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void followedDynamicsFillTheirList() throws Exception {
        reply(APP_FOLLOWDYNAMIC, ONE);
        // The followed page is a HotDynamicFragment subclass, so the same cast and list id work
        // for it.
        HotDynamicFragment follow = (HotDynamicFragment) page(2);
        assertEquals("1", sent(APP_FOLLOWDYNAMIC).get("pageno"));
        assertEquals("阿杰  ♥18", rowText(view(follow, R.id.recy_hotView), 0, R.id.tv_name));
    }
}
