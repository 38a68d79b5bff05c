/*
 * Reuses the whole hot-dynamics list, its paging and its state handling, and changes only the
 * endpoint that getList posts to.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

/**
 * 关注动态: the dynamics of the users one follows.
 */
public class FollowDynamicFragment extends HotDynamicFragment {
    @Override
    protected String getUrl() {
        return BaseNetWorkAllApi.APP_FOLLOWDYNAMIC;
    }
}
