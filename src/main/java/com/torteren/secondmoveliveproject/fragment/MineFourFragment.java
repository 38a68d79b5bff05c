/*
 * Fetches the current user's profile once when the view is set up, stores it for other screens and
 * fills the header, counters and status rows from it. getUserInfo posts the user-info request. On
 * code 0 it parses the data object into userDataBean, saves the raw data JSON and the isReal value
 * in shared preferences, and then calls showUser to set every view. The remaining public methods
 * each open one screen.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.activity.mine.*;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.bean.UserDataBean;
import com.torteren.secondmoveliveproject.utils.HelperGlide;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的: the user's profile and counts from the user-info request, and the entries to the user's
 * screens. The user and isReal are stored for the other pages.
 */
public class MineFourFragment extends BaseFragment {
    /**
     * Indexed by a status value, so realname and isReal statuses must be 0, 1 or 2: 0 gives 未认证, 2
     * gives 已认证, and any other value throws ArrayIndexOutOfBoundsException in showUser.
     */
    private static final String[] AUTH_STATUS = {"未认证", "审核中", "已认证"};

    /**
     * showUser writes to these view fields, so they must be non-null when a successful reply
     * arrives.
     */
    SimpleDraweeView head_image_mine;
    TextView tv_nicheng;
    TextView tv_usercodeid;
    TextView tv_guanzhu;
    TextView tv_guanzhuNum;
    TextView tv_fensiadd;
    TextView tv_fensiNum;
    TextView tv_dongtaiadd;
    TextView tv_dongtai;
    TextView tv_shimingrenrz;
    TextView tv_videoRz;
    TextView tv_guizudengji;
    TextView tv_RoomSCNum;
    ImageView sex_image;
    ImageView iv_GuiZU_image;
    ImageView iv_headFram;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_four;
    }

    @Override
    protected void initView() {
        getUserInfo();
    }

    private void getUserInfo() {
        EasyHttp.post(BaseNetWorkAllApi.APP_USERINFO)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request is only logged, and the views keep whatever they showed
                        // before.
                        Log.i("====用户信息onError==", "==" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The reply can arrive after the view is gone; nothing is stored or shown
                        // in that case.
                        if (getView() == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                // The data object is serialized again on its own, so "userData"
                                // holds only the user and not the code wrapper.
                                String data = jsonObject.getJSONObject("data").toString();
                                userDataBean = new Gson().fromJson(data, UserDataBean.class);
                                SharedPreferencesUtils.saveString(getActivity(), "userData", data);
                                // Both values are saved before the views are filled, so they are
                                // stored even if showUser then fails.
                                SharedPreferencesUtils.saveInt(getActivity(), "isReal", userDataBean.getIsReal());
                                showUser(userDataBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showUser(UserDataBean bean) {
        head_image_mine.setImageURI(bean.getPic());
        HelperGlide.load(getActivity(), bean.getHeadframe(), iv_headFram);
        tv_nicheng.setText(bean.getNickname());
        tv_usercodeid.setText("ID:" + bean.getUsercode());
        // Sex "1" shows the woman icon; any other value, null included, shows the man icon.
        sex_image.setImageResource("1".equals(bean.getSex()) ? R.drawable.icon_sex_woman : R.drawable.icon_sex_man);
        tv_guanzhuNum.setText(String.valueOf(bean.getFollownum()));
        // Each counter pairs a total with a "+" increment: addfollow 3 gives "+3".
        tv_guanzhu.setText("+" + bean.getAddfollow());
        tv_fensiNum.setText(String.valueOf(bean.getFansnum()));
        tv_fensiadd.setText("+" + bean.getAddfans());
        tv_dongtai.setText(String.valueOf(bean.getDynamicnum()));
        tv_dongtaiadd.setText("+" + bean.getAdddynamic());
        tv_RoomSCNum.setText(String.valueOf(bean.getRoomCollectNum()));
        tv_shimingrenrz.setText(AUTH_STATUS[bean.getRealnameStatus()]);
        tv_videoRz.setText(AUTH_STATUS[bean.getIsReal()]);
        // A noble level above zero shows the noble name and the icon; zero or below shows 未开通 and
        // removes the icon from the layout.
        tv_guizudengji.setText(bean.getNobleLevel() > 0 ? bean.getNobleName() : "未开通");
        iv_GuiZU_image.setVisibility(bean.getNobleLevel() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of these entry methods only calls startActivity with a screen class, and none passes
     * extras to the screen it opens.
     */
    public void ll_editData() {
        startActivity(EditDataActivity.class);
    }

    public void rl_guanzhu() {
        startActivity(MyFollowActivity.class);
    }

    public void rl_fensi() {
        startActivity(MyFansActivity.class);
    }

    public void rl_dongtaiMine() {
        startActivity(MyDynamicActivity.class);
    }

    public void rl_RoomShoucang() {
        startActivity(RoomCollectActivity.class);
    }

    public void ll_mybeibao() {
        startActivity(MyBackpackActivity.class);
    }

    public void ll_guizu() {
        startActivity(NobilityActivity.class);
    }

    public void ll_myWallet() {
        startActivity(MyWalletActivity.class);
    }

    public void ll_zhuangbanShop() {
        startActivity(DressShopActivity.class);
    }

    public void ll_autony_shiming() {
        startActivity(RealNameAuthActivity.class);
    }

    /**
     * TaskCenterActivity comes from the activity package, not from activity.mine like the other
     * screens.
     */
    public void ll_taskCenter() {
        startActivity(TaskCenterActivity.class);
    }

    public void ll_video_shiming() {
        startActivity(VideoAuthActivity.class);
    }

    public void ll_yaoqing() {
        startActivity(InviteActivity.class);
    }

    public void ll_myTeam() {
        startActivity(MyTeamActivity.class);
    }

    public void ll_blackList() {
        startActivity(BlackListActivity.class);
    }

    public void ll_setting() {
        startActivity(SettingActivity.class);
    }

    public void ll_xieyi() {
        startActivity(WebViewActivity.class);
    }

    public void ll_signIn() {
        startActivity(SignInActivity.class);
    }
}
