/*
 * Checks the family pages of the main screen, opened by index: page 3 lists all families, 4 the
 * local ones, 5 the ranking and 6 the user's own family. Each test first uses reply to set the
 * JSON an endpoint answers with, then opens the page. It then checks the parameters the page sent,
 * the rows of recy_fanily, the state layout, toasts and started screens. Pages 3 to 5 all ask
 * APP_FamilyLis and differ in type and addrshi, while page 6 asks APP_MYJOINFAMILY.
 */
package com.torteren.secondmoveliveproject;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.activity.family.CreatFamilyActivity;
import com.torteren.secondmoveliveproject.activity.family.FamilyinfoActivity;
import com.torteren.secondmoveliveproject.fragment.family.FamilyListFragment;
import com.torteren.secondmoveliveproject.utils.StateLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FamilyTest extends AppTest {
    /**
     * Two families in single-quoted JSON: id 7 at level 3 with isAddFamily 2, then id 8 at level 4
     * with isAddFamily 1. The row checks and the tap test below depend on this order.
     */
    private static final String FAMILIES = "{'code':0,'data':[{'id':7,'familyname':'羊城之声','familylevel':3,'isAddFamily':2},"
            + "{'id':8,'familyname':'花城夜话','familylevel':4,'isAddFamily':1}]}";

    /**
     * Fails unless state_layout is visible, then returns the text of its first child, which must
     * be a TextView; serves both the empty state and the network-error state.
     */
    private String stateText(FamilyListFragment families) {
        StateLayout state = view(families, R.id.state_layout);
        assertEquals(View.VISIBLE, state.getVisibility());
        return ((TextView) state.getChildAt(0)).getText().toString();
    }

    @Test
    public void allFamiliesFillTheList() throws Exception {
        reply(APP_FamilyLis, FAMILIES);
        FamilyListFragment families = (FamilyListFragment) page(3);
        Map<String, String> params = sent(APP_FamilyLis);
        // The first load asks for page 1 of type 1, with addrshi 0 because no city is stored yet.
        assertEquals("1", params.get("pageno"));
        assertEquals("1", params.get("type"));
        assertEquals("0", params.get("addrshi"));
        RecyclerView list = view(families, R.id.recy_fanily);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("羊城之声", rowText(list, 0, R.id.tv_name_fj));
        // familylevel 3 of the first row is shown as 王者III.
        assertEquals("王者III", rowText(list, 0, R.id.family_leave));
        // tv_go shows on the row with isAddFamily 2 and is gone on the row with 1.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_go).getVisibility());
    }

    @Test
    public void anEmptyListAndANetworkErrorShowTheirStateViews() throws Exception {
        reply(APP_FamilyLis, "{'code':0,'data':[]}");
        assertEquals("暂无数据", stateText((FamilyListFragment) page(3)));
        // Reopening page 3 after networkError puts the network text into the same state layout, in
        // place of the empty text.
        networkError(APP_FamilyLis);
        assertEquals("网络不可用,请检查网络设置", stateText((FamilyListFragment) page(3)));
    }

    @Test
    public void localFamiliesAreThoseOfTheStoredCity() throws Exception {
        reply(APP_sslist, "{'code':0,'data':{'list':[{'citiesList':[{'cityid':440100,'city':'广州市'},"
                + "{'cityid':440300,'city':'深圳市'}]}]}}");
        page(4);
        // While no city is stored, addrshi stays 0 even though the city list was fetched.
        assertEquals("0", sent(APP_FamilyLis).get("addrshi"));
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "city", "广州市");
        page(4);
        // With 广州市 stored, the page sends the cityid of the matching entry, 440100, and not 440300
        // of 深圳市.
        assertEquals("440100", sent(APP_FamilyLis).get("addrshi"));
    }

    @Test
    public void theRankingAsksForType5() throws Exception {
        page(5);
        assertEquals("5", sent(APP_FamilyLis).get("type"));
    }

    @Test
    public void myFamilyShowsTheJoinedFamily() throws Exception {
        reply(APP_MYJOINFAMILY, "{'code':0,'data':{'id':7,'familyname':'羊城之声','familylevel':3,'status':3}}");
        FamilyListFragment families = (FamilyListFragment) page(6);
        RecyclerView list = view(families, R.id.recy_fanily);
        assertEquals("羊城之声", rowText(list, 0, R.id.tv_name_fj));
        // re_add is hidden while a family is returned, and tapping the row with status 3 only
        // gives a toast.
        assertEquals(View.GONE, view(families, R.id.re_add).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("家族审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAFamilyMyFamilyOffersToCreateOne() throws Exception {
        // A null data field leaves re_add in place, and tapping it opens CreatFamilyActivity.
        reply(APP_MYJOINFAMILY, "{'code':0,'data':null}");
        FamilyListFragment families = (FamilyListFragment) page(6);
        view(families, R.id.re_add).performClick();
        assertEquals(CreatFamilyActivity.class.getName(), started());
    }

    @Test
    public void tappingAFamilyOpensItsInfo() throws Exception {
        reply(APP_FamilyLis, FAMILIES);
        RecyclerView list = view(page(3), R.id.recy_fanily);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyinfoActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 carries id 8, which is passed on as a String extra named id.
        assertEquals("8", intent.getStringExtra("id"));
    }

    @Test
    public void joiningNeedsAReasonThenPostsItAndReloads() throws Exception {
        reply(APP_JOINFamily, "{'code':0,'msg':'申请已提交,请等待审核'}");
        FamilyListFragment families = (FamilyListFragment) page(3);
        families.showJoinFamilyDialog("7");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With et_RoomPass empty, the confirm tap is refused with a toast and the dialog stays
        // open.
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("请输入申请理由", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_RoomPass)).setText("想一起玩");
        dialog.findViewById(R.id.tv_queding).performClick();
        // Settled so that the post and the reload it causes have run before the checks.
        settle();
        Map<String, String> params = sent(APP_JOINFamily);
        assertEquals("7", params.get("fid"));
        assertEquals("想一起玩", params.get("add_reason"));
        assertEquals("申请已提交,请等待审核", ShadowToast.getTextOfLatestToast());
        // Two list loads: one when page 3 opened and one after the successful join.
        assertEquals(2, count(APP_FamilyLis));
    }
}
