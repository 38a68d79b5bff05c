/*
 * Shows one page of people from the server as a plain list. newInstance stores the type in the
 * arguments. initView builds the adapter over the fragment's list, attaches it to the RecyclerView
 * and calls getFilterData. getFilterData posts page 1 to the recommend or the nearby endpoint and,
 * on code 0, hands the parsed data to setData. setData replaces the list contents and redraws the
 * rows, so each load replaces the rows rather than appending to them.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.utils.HelperGlide;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of people on the home page: "tuijian" the recommended ones, "near" those nearby.
 */
public class HomeListFragment extends BaseFragment {
    private final List<NearbyPeopleBean.DataBean> list = new ArrayList<>();
    private BaseRVAdapter<NearbyPeopleBean.DataBean> adapter;

    /**
     * Only type goes into the arguments. getFilterData reads it back with requireArguments, so a
     * fragment made without this factory throws there.
     */
    public static HomeListFragment newInstance(String type, String s) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView() {
        adapter = new BaseRVAdapter<NearbyPeopleBean.DataBean>(getActivity(), list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_people;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                NearbyPeopleBean.DataBean bean = list.get(position);
                HelperGlide.load(getActivity(), bean.getPic(), holder.getImageView(R.id.iv_head));
                holder.setTextView(R.id.tv_name, bean.getNickname());
                // The distance part is added only when getDistance() is not null: age 22, city 广州市
                // and distance 3.2 give "22岁 · 广州市 · 3.2km", and a null distance gives "22岁 ·
                // 广州市".
                holder.setTextView(R.id.tv_content, bean.getAge() + "岁 · " + bean.getCity()
                        + (bean.getDistance() == null ? "" : " · " + bean.getDistance() + "km"));
            }
        };
        RecyclerView recy = requireView().findViewById(R.id.recy_people);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy.setAdapter(adapter);
        getFilterData();
    }

    /**
     * Loads the first page again.
     */
    public void getFilterData() {
        // Any type other than "tuijian", a missing one included, falls back to the nearby list.
        boolean tuijian = "tuijian".equals(requireArguments().getString("type"));
        EasyHttp.post(tuijian ? BaseNetWorkAllApi.APP_RECOMMENTLIST : BaseNetWorkAllApi.APP_NEARBYLIST)
                .params("pageno", "1")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            // A reply with any other code leaves the current rows as they are.
                            if (new JSONObject(s).getInt("code") == 0) {
                                setData(new Gson().fromJson(s, NearbyPeopleBean.class).getData());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /** Shows these people in place of the list. */
    public void setData(List<NearbyPeopleBean.DataBean> data) {
        // Needs initView to have run, since adapter is created there. data must not be null,
        // because ArrayList.addAll throws NullPointerException on null.
        list.clear();
        list.addAll(data);
        // Rebinds every row, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
