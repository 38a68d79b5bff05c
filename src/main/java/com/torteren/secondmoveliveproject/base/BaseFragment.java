/*
 * Base for screens built from a layout, with a fixed setup order: bind views and load the user,
 * then initView. It also owns a lazily made loading dialog and tears it down with the view.
 * Subclasses may rely on bound views and userDataBean inside initView.
 */
package com.torteren.secondmoveliveproject.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.bean.UserDataBean;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds its views, then calls initView(). userDataBean is the user that
 * the user-info request stored last, or an empty one.
 */
public abstract class BaseFragment extends Fragment {
    protected UserDataBean userDataBean;
    private Unbinder unbinder;
    private Dialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        String user = SharedPreferencesUtils.getString(getActivity(), "userData", "");
        // Stored as Gson JSON under "userData". When nothing is stored, the empty bean has null
        // strings and zero numbers.
        userDataBean = user.isEmpty() ? new UserDataBean() : new Gson().fromJson(user, UserDataBean.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed before unbinding so a visible dialog does not outlive the view.
        hideLoading();
        unbinder.unbind();
    }

    public void showLoading() {
        if (loading == null) {
            // Created on first use and reused after that. requireActivity throws if the fragment
            // is detached.
            loading = new Dialog(requireActivity());
            loading.setContentView(new ProgressBar(requireActivity()));
        }
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The bundle's extras are copied into the intent.
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
}
