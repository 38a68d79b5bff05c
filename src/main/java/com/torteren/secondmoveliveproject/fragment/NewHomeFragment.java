/*
 * Drives the home tab, which has a two-page pager of HomeListFragment lists ("tuijian" and "near")
 * under a custom header whose text sizes, colours and underlines follow the selected page. It also
 * has a horizontal menu of matching and ranking shortcuts, a marquee of system notices, and a
 * search button whose returned filters are posted to the server and fed into the first page. On
 * view setup it asks for location permission. Only when all of it is granted does it build and
 * start a one-shot AMap location client, whose fix is uploaded and whose city is cached under
 * "city". Every server call goes through EasyHttp and treats a JSON "code" of 0 as success, and
 * the location client is released in onDestroy.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.TaskCenterActivity;
import com.torteren.secondmoveliveproject.activity.VideoOnlineMatchingActivity;
import com.torteren.secondmoveliveproject.activity.home.HomeSearchActivity;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.torteren.secondmoveliveproject.adapter.HomeModleAdapter;
import com.torteren.secondmoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.bean.CityMatchBean;
import com.torteren.secondmoveliveproject.bean.HomeMenuBean;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.bean.SystemNoticeBean;
import com.torteren.secondmoveliveproject.dialog.AuthVertifyDialog;
import com.torteren.secondmoveliveproject.dialog.CitySpeedDatingDialog;
import com.torteren.secondmoveliveproject.dialog.CitySpeedDatingManDialog;
import com.torteren.secondmoveliveproject.utils.RepeatClick;
import com.torteren.secondmoveliveproject.utils.ToastshowUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpHeaders;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.qcloudnew.tim.uikit.dialog.CloseBalanceDialog;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose layout and setup come from overrides of BaseFragment; showLoading, hideLoading
 * and userDataBean used below are not declared here and come from that base class.
 */
public class NewHomeFragment extends BaseFragment {

    @BindView(com.sansansocial.app.R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.bbb)
    ImageView bbb;
    @BindView(R.id.tv_dongtai_hot)
    TextView tv_dongtai_hot;
    @BindView(R.id.tv_dongtai_guanzhu)
    TextView tv_dongtai_guanzhu;
    @BindView(R.id.view_line_one)
    View view_line_one;
    @BindView(R.id.view_line_three)
    View view_line_three;
    @BindView(R.id.sewifer)
    SwipeRefreshLayout sewifer;

    public TabFragmentPagerAdapter adapter;
    /**
     * Pages in pager order: index 0 is the recommended list also held in tuijian, index 1 the
     * nearby list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Same instance as fragments index 0, so pull-to-refresh and search results reach the first
     * page.
     */
    public HomeListFragment tuijian;
    /**
     * Sent as pageno by getFilterData; reset to 1 before every filtered search, so a new filter
     * always starts from the first page.
     */
    public int fansPage;
    /**
     * The filter fields hold values copied from the search screen's result; gender and cityCode
     * stay null until a search returns, the rest start empty, and getFilterData leaves out each
     * empty one except gender.
     */
    private String gender;//性别
    private String realAuthStatus="";//认证状态
    private String cityCode;//城市code
    private String eduStatus="";//学历状态
    private String ageMin="";
    private String ageMax="";
    /**
     * Pairs startActivityForResult in ll_searchUser with the check in onActivityResult.
     */
    private int REQUEST_CODE_SEARCH = 2;
    @BindView(R.id.recy_modle)
    RecyclerView recy_modle;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.btn_syatemGG)
    RelativeLayout btnSyatemGG;
    @BindView(R.id.ivRed)
    ImageView ivRed;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_searchUser)
    ImageView llSearchUser;
    @BindView(R.id.ll_hotDT)
    LinearLayout llHotDT;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView() {
        // The explain callback does nothing with its scope, so the request goes straight on to the
        // system prompt.
        PermissionX.init(getActivity())
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // Location starts only when every requested permission is granted; a
                        // partial grant leaves locationClient null, which destroyLocation allows
                        // for.
                        if (allGranted) {
                            // initLocation must run first because startLocation dereferences
                            // locationClient and locationOption.
                            initLocation();
                            startLocation();
                        }
                    }
                });
        mViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
        // Clearing keeps the page list from growing if initView runs again on the same fragment
        // instance.
        fragments.clear();
        tuijian = HomeListFragment.newInstance("tuijian", "");
        fragments.add(tuijian);
        fragments.add(HomeListFragment.newInstance("near", ""));
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With just two pages, a limit of 2 keeps the unselected page alive, so swiping back does
        // not rebuild its list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);

        // The first tab is styled by hand because selecting item 0 while already on item 0 does
        // not fire onPageSelected.
        tv_dongtai_hot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
        tv_dongtai_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_dongtai_hot.setTextColor(getActivity().getResources().getColor(R.color.black));
        view_line_one.setVisibility(View.VISIBLE);

        sewifer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the recommended page reloads; the spinner is cleared as soon as this call
                // returns, not from any response callback.
                tuijian.getFilterData();
                sewifer.setRefreshing(false);
            }
        });
        // Notices load once per initView; the marquee is filled inside the request's success
        // callback.
        getGongGaoData();


        // Order matters because onClicked below dispatches by position, so inserting or moving an
        // entry here needs the matching branch changed too.
        ArrayList<HomeMenuBean> list = new ArrayList<>();
        list.add(new HomeMenuBean("语音速配", R.drawable.icon_supei));
        list.add(new HomeMenuBean("视频速配", R.drawable.icon_video_supei));
        list.add(new HomeMenuBean("同城速配", R.drawable.icon_city_supei));
        list.add(new HomeMenuBean("夫妻相", R.drawable.icon_fuqixiang1));
        list.add(new HomeMenuBean("排行榜", R.drawable.icon_supei));

        HomeModleAdapter homeModleAdapter = new HomeModleAdapter(list, getActivity());
        recy_modle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recy_modle.setAdapter(homeModleAdapter);

        homeModleAdapter.setOnItemClickListener(new HomeModleAdapter.OnClickListener() {
            @Override
            public void onClicked(int pos) {
                // Positions 0 and 1 check the balance with type "1" or "2", and that same type is
                // forwarded to the matching screen.
                if (pos == 0) {
                    isMoneyEnough("1");
                } else if (pos == 1) {
                    isMoneyEnough("2");
                } else if (pos == 2) {//同城速配
                    getCityDatingData();
                } else if (pos == 3) {
                    // Ignores a rapid second tap so only one screen or dialog opens.
                    if (RepeatClick.isFastDoubleClick()) {
                        return;
                    }
                    // Verification state cached in SharedPreferences under "isReal", default 0: 2
                    // opens WebViewActivity, 0 shows AuthVertifyDialog, and any other value, such
                    // as 1, only shows a toast.
                    int isReal = SharedPreferencesUtils.getInt(getActivity(), "isReal", 0);
                    if (isReal == 2) {
                        startActivity(new Intent(getActivity(), WebViewActivity.class));
                    } else if (isReal == 0) {
                        AuthVertifyDialog.createDialog(getActivity());

                    } else {
                        ToastUtil.toastShortMessage("真人认证审核中!");
                    }

                } else if (pos == 4) {//排行榜
                    startActivity(new Intent(getActivity(), RankActivity.class));
                }
            }
        });

    }

    /**
     * Posts the type to the diamond-balance endpoint. On code 0 it opens
     * VideoOnlineMatchingActivity with the type as extra "type"; otherwise it shows
     * CloseBalanceDialog. A network error only hides the loading view, with no message.
     */
    private void isMoneyEnough(String type) {
        showLoading();
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_DIAMONDENOUGH);
        post.params("type", type);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("=====获取钱包=onSuccess==", s + "==");
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        startActivity(new Intent(getActivity(), VideoOnlineMatchingActivity.class).putExtra("type", type));
                    } else {
                        // getString throws when "msg" is absent, which jumps to the catch and
                        // skips the dialog; the returned value is not used.
                        object.getString("msg");
                        //                        余额不足标准
                        CloseBalanceDialog.createDialog(getActivity(), "温馨提示",  "余额不足,请充值!");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches same-city matching settings. On code 0 it opens a dialog chosen by the user's sex,
     * and either dialog hands the chosen id and text to matchPeople; a nonzero code toasts the
     * server's msg.
     */
    private void getCityDatingData() {
        showLoading();
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_GETSAMECITYSETTING);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                // When the fragment is detached the callback returns before hideLoading, since the
                // dialogs below need a non-null activity.
                if (getActivity() == null) {
                    return;
                }
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        // The same body is parsed a second time by Gson into CityMatchBean to feed
                        // the dialog.
                        CityMatchBean bean = new Gson().fromJson(s, CityMatchBean.class);
                        // Sex "1" selects CitySpeedDatingDialog; any other value, null included,
                        // selects CitySpeedDatingManDialog.
                        if ("1".equals(userDataBean.getSex())) {
                            CitySpeedDatingDialog.createDialog(getActivity(), bean, new CitySpeedDatingDialog.OnMatchClickListener() {
                                @Override
                                public void match(String id, String text) {
                                    matchPeople(id, text);
                                }
                            });
                        } else {
                            CitySpeedDatingManDialog.createDialog(getActivity(), bean, new CitySpeedDatingManDialog.OnMatchClickListener() {
                                @Override
                                public void match(String id, String text) {
                                    matchPeople(id, text);
                                }
                            });
                        }
                    } else {
                        ToastshowUtils.showToastSafe(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Header tab taps move the pager and restyle both tabs: the selected one turns black with its
     * underline VISIBLE, the other turns main_text9 with its underline INVISIBLE, which keeps its
     * space so the header does not shift. The first tab is enlarged to dp_21 when chosen, the
     * second to dp_22.
     */
    @OnClick({R.id.ll_hotDT, R.id.ll_guanzhu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_hotDT:
                mViewPager.setCurrentItem(0);
                tv_dongtai_hot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
                tv_dongtai_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
                tv_dongtai_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_dongtai_guanzhu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_dongtai_hot.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_dongtai_guanzhu.setTextColor(getActivity().getResources().getColor(R.color.main_text9));
                view_line_one.setVisibility(View.VISIBLE);
                view_line_three.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_guanzhu:
                mViewPager.setCurrentItem(1);
                tv_dongtai_hot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
                tv_dongtai_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_22));
                tv_dongtai_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_dongtai_guanzhu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_dongtai_hot.setTextColor(getActivity().getResources().getColor(R.color.main_text9));
                tv_dongtai_guanzhu.setTextColor(getActivity().getResources().getColor(R.color.black));
                view_line_one.setVisibility(View.INVISIBLE);
                view_line_three.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Sends the chosen option as matchNumId plus the text; the server's msg is toasted whatever
     * the code, and network errors are ignored without feedback.
     */
    private void matchPeople(String idType, String textContent) {
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_SAMECITYMATCH).params("matchNumId", idType).params("textContent", textContent);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject o = new JSONObject(s);
                    ToastshowUtils.showToastSafe(o.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Opens the search screen for a result; its filters come back through onActivityResult.
     */
    @OnClick(R.id.ll_searchUser)
    public void ll_searchUser() {
        startActivityForResult(new Intent(getActivity(), HomeSearchActivity.class),
                REQUEST_CODE_SEARCH);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A screen closed without a result intent gives null data, and the current filters stay
        // unchanged.
        if (data == null) {
            return;
        }
        // Other request codes and results that are not RESULT_OK are ignored; a missing extra
        // overwrites its field with null.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            gender = data.getStringExtra("gender");
            realAuthStatus = data.getStringExtra("realAuthStatus");
            cityCode = data.getStringExtra("cityCode");
            eduStatus = data.getStringExtra("eduStatus");
            ageMin = data.getStringExtra("ageMin");
            ageMax = data.getStringExtra("ageMax");
            Log.i("筛选","------性别-----"+gender);
            Log.i("筛选","------认证状态-----"+realAuthStatus);
            Log.i("筛选","------cityCode-----"+cityCode);
            Log.i("筛选","------eduStatus-----"+eduStatus);
            Log.i("筛选","------ageMin-----"+ageMin);
            Log.i("筛选","------ageMax-----"+ageMax);
            // New filter, so paging restarts at the first page.
            fansPage = 1;
            getFilterData(gender, realAuthStatus, cityCode, eduStatus, ageMin, ageMax);

        }

    }

    /**
     * Builds the filtered recommendation request. pageno and gender are always sent, even a null
     * gender, and each other filter is sent only when non-empty; for example ageMin "18" with
     * ageMax "" adds ageMin alone. A code 0 response is mapped to NearbyPeopleBean and its data
     * handed to tuijian.setData.
     */
    private void getFilterData(String gender, String realAuthStatus, String cityCode, String eduStatus, String ageMin, String ageMax) {
        HttpParams params = new HttpParams();
        HttpHeaders headerone = new HttpHeaders();
        // Appending "" turns a null token into the text "null" instead of throwing.
        headerone.put("token", userDataBean.getToken() + "");
        params.put("pageno",  fansPage + "");//当前页数

        params.put("gender", gender);//性别
        if (!TextUtils.isEmpty(realAuthStatus)) {//认证状态
            params.put("realAuthStatus", realAuthStatus + "");
        }
        if (!TextUtils.isEmpty(cityCode)) {//城市
            params.put("cityCode", cityCode + "");
        }
        if (!TextUtils.isEmpty(eduStatus)) {//学历
            params.put("eduStatus", eduStatus + "");
        }
        if (!TextUtils.isEmpty(ageMin)) {//年龄
            params.put("ageMin", ageMin + "");
        }
        if (!TextUtils.isEmpty(ageMax)) {//年龄
            params.put("ageMax", ageMax + "");
        }
        Log.i("====交友推荐筛选onSuccess==", "==" + params.toString());

        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_RECOMMENTLIST)
                .params(params)
                .accessToken(true)
                .headers(headerone)
                .timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();

            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                Log.i("====交友推荐筛选onSuccess==", "==" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // The whole body maps to NearbyPeopleBean; only its data list is passed on
                        // to the first page.
                        NearbyPeopleBean nearbyPeopleBean = new Gson().fromJson(s, NearbyPeopleBean.class);
                        tuijian.setData(nearbyPeopleBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads system messages for the marquee. On code 0 it stops flipping, prepends each message as
     * plain text to the marquee's notices and restarts with that list.
     */
    private void getGongGaoData() {
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_message_list).accessToken(true).timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
            }

            @Override
            public void onSuccess(String s) {
                // Skips all UI work once the view is gone, since marqueeView belongs to it.
                if (getView() == null) {
                    return;
                }
                hideLoading();

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SystemNoticeBean systemNoticeBean = new Gson().fromJson(s, SystemNoticeBean.class);
                        List<SystemNoticeBean.DataBean.ListBean> list = systemNoticeBean.getData().getList();
                        marqueeView.stopFlipping();
                        // Each message is inserted at index 0 in turn, so they end up reversed and
                        // ahead of any notices already present: server order A, B, C shows as C,
                        // B, A, then the old ones.
                        List<CharSequence> mNotice = marqueeView.getNotices();
                        for (int i = 0; i < list.size(); i++) {
                            // Html.fromHtml turns markup into styled text, and String.valueOf
                            // keeps only its characters.
                            mNotice.add(0, String.valueOf(Html.fromHtml(list.get(i).getMessage())));
                        }
                        marqueeView.startWithList(mNotice);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Flips the marquee only while the fragment is visible to the user, as when it is paged; the
     * null check covers calls made before views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        } else {
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }
        }
    }

    /**
     * Applies the same start and stop rule when the fragment is shown or hidden by a fragment
     * transaction.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (marqueeView != null) {
                marqueeView.startFlipping();
            }
        } else {
            if (marqueeView != null) {
                marqueeView.stopFlipping();
            }

        }
    }

    /**
     * Tapping the notice bar opens TaskCenterActivity.
     */
    @OnClick(R.id.btn_syatemGG)
    public void onClick() {
        startActivity(new Intent(getActivity(), TaskCenterActivity.class));
    }

    /**
     * Keeps the header styling in step when the user swipes instead of tapping. Case 0 repeats the
     * first-tab styling from onClick, and case 1 highlights the second tab at dp_21.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pos) {

            switch (pos) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    tv_dongtai_hot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
                    tv_dongtai_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
                    tv_dongtai_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_dongtai_guanzhu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_dongtai_hot.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_dongtai_guanzhu.setTextColor(getActivity().getResources().getColor(R.color.main_text9));
                    view_line_one.setVisibility(View.VISIBLE);
                    view_line_three.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(2);
                    tv_dongtai_hot.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_14));
                    tv_dongtai_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_21));
                    tv_dongtai_hot.setTextColor(getActivity().getResources().getColor(R.color.main_text9));
                    tv_dongtai_guanzhu.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_dongtai_hot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_dongtai_guanzhu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line_one.setVisibility(View.INVISIBLE);
                    view_line_three.setVisibility(View.VISIBLE);
                    break;
            }

        }

    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;

    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Receives each location result; with the one-shot option it normally fires once per
        // startLocation. Error code 0 is success: longitude, latitude and city are uploaded and
        // the city cached; failures and a null location are only logged.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                if (location.getErrorCode() == 0) {
                    // Coordinates are sent as the decimal text of the doubles, for example 116.4
                    // becomes "116.4".
                    String lon = String.valueOf(location.getLongitude());
                    String lat = String.valueOf(location.getLatitude());

                    Log.i("#######定位成功====", sb.append("经    度    : " + location.getLongitude() + "\n")
                            .append("纬    度    : " + location.getLatitude() + "\n")
                            .append("省            : " + location.getProvince() + "\n")
                            .append("市            : " + location.getCity() + "\n")
                            .append("城市编码 : " + location.getCityCode() + "\n")
                            .append("地    址    : " + location.getAddress() + "\n")//地址，如果option中设置isNeedAddress为false，则没有此结果
                            .toString());
                    getUpDataGpsData(lon, lat, location.getCity());
                    // Later reads of "city" from SharedPreferences get the city of the last
                    // successful fix.
                    SharedPreferencesUtils.saveString(getActivity(), "city", location.getCity());
                } else {
                    //定位失败
                    Log.i("#######定位失败====", sb.append("定位失败\n")
                            .append("错误码:" + location.getErrorCode() + "\n")
                            .append("错误信息:" + location.getErrorInfo() + "\n")
                            .append("错误描述:" + location.getLocationDetail() + "\n")
                            .toString());
                }
            } else {
                Log.i("#######定位失败#######", "loc is null");
            }
        }

    };

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * Creates the client on the activity context, applies the default options and attaches the
     * listener; it does not start locating.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this.getActivity());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

    }

    /**
     * Builds options for high-accuracy mode without GPS priority, one-shot, with reverse geocoding
     * so getCity and getAddress are filled, a 30000 ms network timeout, Wi-Fi scanning and cached
     * fixes allowed. The 3000 ms interval applies to continuous mode only, and setLocationProtocol
     * is static, so it affects every client.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(3000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Reapplies the stored options and starts; initLocation must have run first.
     */
    private void startLocation() {
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * Posts longitude, latitude and city as lon, lat and shi, and appending to "" turns a null
     * city into "null". The response code is read but nothing depends on it.
     */
    private void getUpDataGpsData(String lon, String lat, String shi) {
        HttpParams params = new HttpParams();
        params.put("lon", "" + lon);
        params.put("lat", "" + lat);
        params.put("shi", "" + shi);
        PostRequest post = EasyHttp.post(BaseNetWorkAllApi.APP_updateWeiZhi).params(params).accessToken(true).timeStamp(true);
        post.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                hideLoading();
                Log.i("====更新位置onError==", "==" + e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here ties the client's life to the fragment's.
        destroyLocation();
    }

    /**
     * The null check covers the case where permission was never granted; nulling the fields makes
     * any later call do nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            // 释放定位客户端
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
