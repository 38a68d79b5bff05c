/*
 * Checks page 7 of the main activity: the user info reply fills its text fields and is stored in
 * preferences, and each entry row opens its own screen. Both tests rely on parallel arrays, ids
 * with expected texts or screens, which must keep the same length and order.
 */
package com.torteren.secondmoveliveproject;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.mine.*;
import com.torteren.secondmoveliveproject.fragment.MineFourFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MineTest extends AppTest {

    @Test
    public void theUserInfoFillsThePageAndIsStored() throws Exception {
        // Values are chosen so each maps to a distinct text. usercode 100001 shows as ID:100001,
        // addfollow 1 as +1 and adddynamic 0 as +0. realnameStatus 1 shows as 审核中 and isReal 2 as
        // 已认证.
        reply(APP_USERINFO, "{'code':0,'data':{'usercode':'100001','nickname':'小雨','pic':'','sex':'1','isReal':2,"
                + "'realnameStatus':1,'nobleLevel':2,'nobleName':'骑士','roomCollectNum':3,'follownum':4,'fansnum':5,"
                + "'dynamicnum':6,'addfollow':1,'addfans':2,'adddynamic':0}}");
        MineFourFragment mine = (MineFourFragment) page(7);
        int[] ids = {R.id.tv_nicheng, R.id.tv_usercodeid, R.id.tv_guanzhuNum, R.id.tv_guanzhu, R.id.tv_fensiNum, R.id.tv_fensiadd,
                R.id.tv_dongtai, R.id.tv_dongtaiadd, R.id.tv_RoomSCNum, R.id.tv_shimingrenrz, R.id.tv_videoRz, R.id.tv_guizudengji};
        String[] texts = {"小雨", "ID:100001", "4", "+1", "5", "+2", "6", "+0", "3", "审核中", "已认证", "骑士"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) view(mine, ids[i])).getText().toString());
        }
        // nobleLevel 2 makes the noble icon visible beside nobleName.
        assertEquals(View.VISIBLE, view(mine, R.id.iv_GuiZU_image).getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // isReal and the userData JSON are kept in preferences; HomeTest's same-city match reads
        // sex from userData.
        assertEquals(2, SharedPreferencesUtils.getInt(app, "isReal", 0));
        assertTrue(SharedPreferencesUtils.getString(app, "userData", "").contains("\"sex\":\"1\""));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MineFourFragment mine = (MineFourFragment) page(7);
        int[] ids = {R.id.ll_editData, R.id.rl_guanzhu, R.id.rl_fensi, R.id.rl_dongtaiMine, R.id.rl_RoomShoucang, R.id.ll_mybeibao,
                R.id.ll_guizu, R.id.ll_myWallet, R.id.ll_zhuangbanShop, R.id.ll_autony_shiming, R.id.ll_taskCenter,
                R.id.ll_video_shiming, R.id.ll_yaoqing, R.id.ll_myTeam, R.id.ll_blackList, R.id.ll_setting, R.id.ll_xieyi, R.id.ll_signIn};
        Class<?>[] screens = {EditDataActivity.class, MyFollowActivity.class, MyFansActivity.class, MyDynamicActivity.class,
                RoomCollectActivity.class, MyBackpackActivity.class, NobilityActivity.class, MyWalletActivity.class,
                DressShopActivity.class, RealNameAuthActivity.class, TaskCenterActivity.class, VideoAuthActivity.class,
                InviteActivity.class, MyTeamActivity.class, BlackListActivity.class, SettingActivity.class,
                WebViewActivity.class, SignInActivity.class};
        for (int i = 0; i < ids.length; i++) {
            view(mine, ids[i]).performClick();
            // Idling the main looper lets any start the click posted run before started() is read.
            shadowOf(Looper.getMainLooper()).idle();
            // started() must give the class name paired with this row.
            assertEquals(screens[i].getName(), started());
        }
    }
}
