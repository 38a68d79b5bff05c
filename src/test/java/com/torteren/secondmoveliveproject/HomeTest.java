/*
 * Drives the home page, page 0, through the AppTest helpers. reply sets the JSON an endpoint
 * answers with, and taps, swipes and refreshes act on the page's views. The assertions then read
 * back request parameters, started screens, dialogs, toasts and stored preferences. Several tests
 * store preferences such as userData or isReal, or place the device, before the page opens or
 * before a tap, because the page reads them then.
 */
package com.torteren.secondmoveliveproject;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.VideoOnlineMatchingActivity;
import com.torteren.secondmoveliveproject.activity.home.HomeSearchActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.fragment.NewHomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class HomeTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private NewHomeFragment home() throws Exception {
        return (NewHomeFragment) page(0);
    }

    /**
     * Taps the menu entry at pos and settles. Positions used here are 0 voice match, 1 the
     * balance-checked entry, 2 same-city match, 3 the isReal-gated entry and 4 ranking.
     */
    private void tapMenu(NewHomeFragment home, int pos) throws Exception {
        RecyclerView menu = view(home, R.id.recy_modle);
        menu.findViewHolderForAdapterPosition(pos).itemView.performClick();
        settle();
    }

    @Test
    public void opensWithRecommendedAndNearbyPagesThatTabsAndSwipesSwitch() throws Exception {
        reply(APP_RECOMMENTLIST, "{'code':0,'data':[{'nickname':'阿杰','age':27,'city':'广州市'}]}");
        NewHomeFragment home = home();
        ViewPager pages = view(home, com.sansansocial.app.R.id.mViewPager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("阿杰", rowText(view(home, R.id.recy_people), 0, R.id.tv_name));
        // The nearby list is already requested, for page 1, while the recommended page is showing.
        assertEquals("1", sent(APP_NEARBYLIST).get("pageno"));

        view(home, R.id.ll_guanzhu).performClick();
        settle();
        assertEquals(1, pages.getCurrentItem());
        // The selected tab's underline is VISIBLE and the other's INVISIBLE, not GONE, and this
        // holds for tab taps and swipes alike.
        assertEquals(View.VISIBLE, view(home, R.id.view_line_three).getVisibility());
        assertEquals(View.INVISIBLE, view(home, R.id.view_line_one).getVisibility());

        pages.setCurrentItem(0);
        settle();
        assertEquals(View.VISIBLE, view(home, R.id.view_line_one).getVisibility());
        assertEquals(View.INVISIBLE, view(home, R.id.view_line_three).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheRecommendedList() throws Exception {
        NewHomeFragment home = home();
        // One request comes from opening the page, and the pull adds exactly one more.
        assertEquals(1, count(APP_RECOMMENTLIST));
        refresh(view(home, R.id.sewifer));
        assertEquals(2, count(APP_RECOMMENTLIST));
    }

    @Test
    public void noticesGoIntoTheMarqueeNewestFirst() throws Exception {
        reply(APP_message_list, "{'code':0,'data':{'list':[{'message':'A'},{'message':'<b>B</b>'},{'message':'C'}]}}");
        MarqueeView marquee = view(home(), R.id.marqueeView);
        // The notices A, <b>B</b> and C come out as C, B, A: reversed and with the markup dropped.
        // String::valueOf makes each notice a plain String before the comparison.
        assertEquals(Arrays.asList("C", "B", "A"), marquee.getNotices().stream().map(String::valueOf).toList());
    }

    @Test
    public void voiceMatchOpensMatchingWhenTheBalanceIsEnough() throws Exception {
        reply(APP_DIAMONDENOUGH, "{'code':0,'msg':''}");
        NewHomeFragment home = home();
        tapMenu(home, 0);
        // Position 0 checks the balance with type 1 and passes the same type on to the matching
        // screen.
        assertEquals("1", sent(APP_DIAMONDENOUGH).get("type"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoOnlineMatchingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
    }

    @Test
    public void balanceCheckShowsTheDialogOnlyForANonZeroCodeWithMsg() throws Exception {
        NewHomeFragment home = home();
        reply(APP_DIAMONDENOUGH, "{'code':1,'msg':'钻石余额不足'}");
        tapMenu(home, 1);
        AlertDialog balance = ShadowAlertDialog.getLatestAlertDialog();
        // A code of 1 with a msg opens an AlertDialog whose message is fixed text, not the msg
        // from the reply.
        assertEquals("余额不足,请充值!", shadowOf(balance).getMessage().toString());

        reply(APP_DIAMONDENOUGH, "{'msg':'no code'}");
        tapMenu(home, 1);
        // A reply without a code opens no new dialog and starts nothing, so the latest AlertDialog
        // is still the same instance.
        assertSame(balance, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(started());

        networkError(APP_DIAMONDENOUGH);
        tapMenu(home, 1);
        // After a network error the last dialog shown is no longer showing, and again nothing is
        // started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
    }

    @Test
    public void sameCityMatchSendsTheChoiceAndToastsTheReply() throws Exception {
        // Stored userData with sex 1 gives the title 找男生; the next test stores no userData and
        // gets 找女生.
        SharedPreferencesUtils.saveString(app, "userData", "{\"sex\":\"1\"}");
        reply(APP_GETSAMECITYSETTING, "{'code':0,'data':{'list':[{'id':5,'num':10}],'content':'一起玩'}}");
        reply(APP_SAMECITYMATCH, "{'code':0,'msg':'已为您匹配到2位同城用户'}");
        tapMenu(home(), 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("同城速配·找男生", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_match).performClick();
        settle();
        Map<String, String> match = sent(APP_SAMECITYMATCH);
        // matchNumId is the id of the first list entry, 5, and textContent is the content field of
        // the settings reply.
        assertEquals("5", match.get("matchNumId"));
        assertEquals("一起玩", match.get("textContent"));
        assertEquals("已为您匹配到2位同城用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameCityMatchGivesMenTheirDialogAndToastsAnError() throws Exception {
        reply(APP_GETSAMECITYSETTING, "{'code':0,'data':{'list':[{'id':5,'num':10}],'content':''}}");
        NewHomeFragment home = home();
        tapMenu(home, 2);
        assertEquals("同城速配·找女生", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // A non-zero code from the settings request shows its msg as a toast.
        reply(APP_GETSAMECITYSETTING, "{'code':2,'msg':'今日匹配次数已用完'}");
        tapMenu(home, 2);
        assertEquals("今日匹配次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coupleFaceFollowsTheVerificationStateAndIgnoresFastRepeats() throws Exception {
        SharedPreferencesUtils.saveInt(app, "isReal", 2);
        NewHomeFragment home = home();
        RecyclerView menu = view(home, R.id.recy_modle);
        // Two clicks with no settle between them give only one WebViewActivity start, so the
        // second started() is null.
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(WebViewActivity.class.getName(), started());
        assertNull(started());

        // Settled before isReal changes, so the taps that follow are handled as new ones.
        settle();
        SharedPreferencesUtils.saveInt(app, "isReal", 0);
        tapMenu(home, 3);
        // isReal 0 opens an AlertDialog titled 真人认证 and isReal 1 gives a toast; only 2 opened the
        // web page above.
        assertEquals("真人认证", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        SharedPreferencesUtils.saveInt(app, "isReal", 1);
        tapMenu(home, 3);
        assertEquals("真人认证审核中!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankingOpensTheRankScreen() throws Exception {
        tapMenu(home(), 4);
        assertEquals(RankActivity.class.getName(), started());
    }

    @Test
    public void searchFormFiltersTheRecommendedPeople() throws Exception {
        NewHomeFragment home = home();
        view(home, R.id.ll_searchUser).performClick();
        // The search screen is started for a result. Its request intent is reused to build that
        // screen and then to deliver the answer.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeSearchActivity.class.getName(), request.getComponent().getClassName());

        Activity search = Robolectric.buildActivity(HomeSearchActivity.class, request).setup().get();
        search.findViewById(R.id.rb_woman).performClick();
        ((CheckBox) search.findViewById(R.id.cb_real)).setChecked(true);
        ((EditText) search.findViewById(R.id.et_cityCode)).setText("440100");
        ((EditText) search.findViewById(R.id.et_ageMin)).setText("20");
        ((EditText) search.findViewById(R.id.et_ageMax)).setText("30");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        reply(APP_RECOMMENTLIST, "{'code':0,'data':[{'nickname':'林晓'}]}");
        // The search result is handed back to the main activity as if the search screen had
        // finished.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        settle();
        Map<String, String> params = sent(APP_RECOMMENTLIST);
        // rb_woman maps to gender 1 and the checked cb_real to realAuthStatus 2; the typed city
        // and ages go through unchanged.
        assertEquals("1", params.get("gender"));
        assertEquals("2", params.get("realAuthStatus"));
        assertEquals("440100", params.get("cityCode"));
        assertEquals("20", params.get("ageMin"));
        assertEquals("30", params.get("ageMax"));
        // A filter the form leaves unset is left out of the request rather than sent empty.
        assertFalse(params.containsKey("eduStatus"));
        assertEquals("林晓", rowText(view(home.tuijian, R.id.recy_people), 0, R.id.tv_name));
    }

    @Test
    public void redIconOpensTheTaskCenter() throws Exception {
        view(home(), R.id.ivRed).performClick();
        assertEquals(TaskCenterActivity.class.getName(), started());
    }

    @Test
    @Config(shadows = GeocoderShadow.class)
    public void aLocationFixIsUploadedAndItsCityStored() throws Exception {
        // With GeocoderShadow active, the reverse lookup returns 广州市 for the position that
        // putDeviceIn sets.
        GeocoderShadow.putDeviceIn("广州市", 23.13, 113.26);
        home();
        Map<String, String> params = sent(APP_updateWeiZhi);
        assertEquals("113.26", params.get("lon"));
        assertEquals("23.13", params.get("lat"));
        assertEquals("广州市", params.get("shi"));
        // The city is also stored under the key city, which FamilyTest's local family list reads.
        assertEquals("广州市", SharedPreferencesUtils.getString(app, "city", ""));
    }

    @Test
    public void aLocationErrorUploadsNothing() throws Exception {
        // Permissions are granted but there is no last known location, so the location client
        // reports a failure and sent gives null for the upload.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home();
        assertNull(sent(APP_updateWeiZhi));
    }

    @Test
    public void theMarqueeFlipsOnlyWhileThePageIsVisible() throws Exception {
        NewHomeFragment home = home();
        MarqueeView marquee = view(home, R.id.marqueeView);
        // The marquee stops when setUserVisibleHint(false) or onHiddenChanged(true) hides the
        // page, and starts again when the page is shown.
        home.setUserVisibleHint(false);
        assertFalse(marquee.isFlipping());
        home.setUserVisibleHint(true);
        assertTrue(marquee.isFlipping());
        home.onHiddenChanged(true);
        assertFalse(marquee.isFlipping());
        home.onHiddenChanged(false);
        assertTrue(marquee.isFlipping());
    }
}
