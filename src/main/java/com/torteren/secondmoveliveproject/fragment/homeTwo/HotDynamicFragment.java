/*
 * Shows a paged list of dynamics from a server endpoint that subclasses can replace through
 * getUrl. initView wires the adapter and the refresh layout's two listeners, which set page and
 * call getList. getList posts the current page. Its callbacks either replace or extend the shared
 * list, close the refresh or load-more gesture, and choose between the list and the empty or
 * no-network state view. page is the only state shared between the listeners and the callbacks.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.base.BaseFragment;
import com.torteren.secondmoveliveproject.base.BaseRVAdapter;
import com.torteren.secondmoveliveproject.base.BaseViewHolder;
import com.torteren.secondmoveliveproject.bean.DynamicBean;
import com.torteren.secondmoveliveproject.utils.HelperGlide;
import com.torteren.secondmoveliveproject.utils.StateLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门动态: pull to reload page 1, pull past the end for the next page.
 */
public class HotDynamicFragment extends BaseFragment {
    RecyclerView recy_hotView;
    SmartRefreshLayout mRefreshLayout;
    StateLayout stateLayout;
    RelativeLayout rlSvgaLayout;

    /**
     * The page of the last request: 1 means the list is replaced, and anything above 1 means rows
     * are appended.
     */
    private int page = 1;
    private final List<DynamicBean.DataBean> list = new ArrayList<>();
    private BaseRVAdapter<DynamicBean.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    /**
     * The only hook for subclasses: every request, for the first page or a later one, goes to this
     * URL.
     */
    protected String getUrl() {
        return BaseNetWorkAllApi.APP_HOTDYNAMIC;
    }

    @Override
    protected void initView() {
        adapter = new BaseRVAdapter<DynamicBean.DataBean>(getActivity(), list) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_people;
            }

            @Override
            public void onBind(BaseViewHolder holder, int position) {
                DynamicBean.DataBean bean = list.get(position);
                HelperGlide.load(getActivity(), bean.getPic(), holder.getImageView(R.id.iv_head));
                // The name row also carries the like count: nickname 小雨 with 60 likes shows "小雨
                // ♥60".
                holder.setTextView(R.id.tv_name, bean.getNickname() + "  ♥" + bean.getLikenum());
                holder.setTextView(R.id.tv_content, bean.getContent());
            }
        };
        recy_hotView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_hotView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts from page 1, so onSuccess clears the old rows.
            page = 1;
            getList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page moves forward before the request is sent, so the reply handler knows which page
            // it is answering.
            page++;
            getList();
        });
        getList();
    }

    private void getList() {
        EasyHttp.post(getUrl())
                .params("pageno", page + "")
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // The reply may come after the view is destroyed, and the bound views must
                        // not be touched then.
                        if (getView() == null) {
                            return;
                        }
                        // The failed page is asked for again by the next load-more.
                        if (page > 1) {
                            page--;
                        }
                        // Both gestures are closed, because the callback does not know which one
                        // started the request.
                        mRefreshLayout.finishRefresh(false);
                        mRefreshLayout.finishLoadMore();
                        stateLayout.showNoNetworkView();
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            if (new JSONObject(s).getInt("code") == 0) {
                                List<DynamicBean.DataBean> data = new Gson().fromJson(s, DynamicBean.class).getData();
                                // The list is cleared only once the new first page has arrived, so
                                // a failed refresh keeps the old rows.
                                if (page == 1) {
                                    list.clear();
                                    mRefreshLayout.finishRefresh(true);
                                }
                                list.addAll(data);
                                adapter.notifyDataSetChanged();
                                // An empty later page stops further load-more. An empty first page
                                // only ends the gesture, so load-more stays available.
                                if (page > 1 && data.isEmpty()) {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    mRefreshLayout.finishLoadMore();
                                }
                                // The state view covers the list only when there is nothing to
                                // show; otherwise it is hidden entirely.
                                if (list.isEmpty()) {
                                    stateLayout.showEmptyView();
                                } else {
                                    stateLayout.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
