/*
 * Stores sixteen views from the inflated layout into a NewHomeFragment's fields, including a
 * MarqueeView, a ViewPager, a SwipeRefreshLayout and a RecyclerView. It also wires four of those
 * views to click handlers: two go to onClick(View), one to a no-argument onClick and one to
 * ll_searchUser. unbind, called once after the constructor, nulls every field and detaches the
 * four listeners.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torteren.secondmoveliveproject.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  private View view7f09046b;

  private View view7f090460;

  private View view7f090343;

  private View view7f0904a1;

  /**
   * source must contain every listed id with the stated view class; otherwise the Utils lookup
   * throws IllegalStateException naming the field.
   */
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.bbb = Utils.findRequiredViewAsType(source, R.id.bbb, "field 'bbb'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.btnSyatemGG = Utils.findRequiredViewAsType(source, R.id.btn_syatemGG, "field 'btnSyatemGG'", RelativeLayout.class);
    target.tv_dongtai_hot = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_hot, "field 'tv_dongtai_hot'", TextView.class);
    // view_line_one and view_line_three use the untyped lookup, so they are stored as plain View
    // with no class check.
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks its class (LinearLayout here). The same object is then kept for listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.ll_hotDT, "field 'llHotDT' and method 'onClick'");
    target.llHotDT = Utils.castView(view, R.id.ll_hotDT, "field 'llHotDT'", LinearLayout.class);
    view7f09046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the fragment's single onClick(View) tell llHotDT apart from llGuanzhu,
        // which shares this handler, by looking at the clicked view.
        target.onClick(p0);
      }
    });
    target.tv_dongtai_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_guanzhu, "field 'tv_dongtai_guanzhu'", TextView.class);
    target.view_line_three = Utils.findRequiredView(source, R.id.view_line_three, "field 'view_line_three'");
    view = Utils.findRequiredView(source, R.id.ll_guanzhu, "field 'llGuanzhu' and method 'onClick'");
    target.llGuanzhu = Utils.castView(view, R.id.ll_guanzhu, "field 'llGuanzhu'", LinearLayout.class);
    view7f090460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRed, "field 'ivRed' and method 'onClick'");
    target.ivRed = Utils.castView(view, R.id.ivRed, "field 'ivRed'", ImageView.class);
    view7f090343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ivRed calls the no-argument onClick overload, so it does not go through the
        // view-dispatching handler used by llHotDT and llGuanzhu.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_searchUser, "field 'llSearchUser' and method 'll_searchUser'");
    // The layout's ll_searchUser view must be an ImageView; any other class makes castView throw
    // IllegalStateException.
    target.llSearchUser = Utils.castView(view, R.id.ll_searchUser, "field 'llSearchUser'", ImageView.class);
    view7f0904a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_searchUser();
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.sansansocial.app.R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.sewifer = Utils.findRequiredViewAsType(source, R.id.sewifer, "field 'sewifer'", SwipeRefreshLayout.class);
    target.recy_modle = Utils.findRequiredViewAsType(source, R.id.recy_modle, "field 'recy_modle'", RecyclerView.class);
  }

  /**
   * Works like the other bindings' unbind: the local copy lets the fields be cleared after
   * this.target is nulled, and a repeated call throws.
   */
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bbb = null;
    target.marqueeView = null;
    target.btnSyatemGG = null;
    target.tv_dongtai_hot = null;
    target.view_line_one = null;
    target.llHotDT = null;
    target.tv_dongtai_guanzhu = null;
    target.view_line_three = null;
    target.llGuanzhu = null;
    target.ivRed = null;
    target.llSearchUser = null;
    target.rlImg = null;
    target.rlTop = null;
    target.mViewPager = null;
    target.sewifer = null;
    target.recy_modle = null;

    // Only the four clickable views carry listeners, so only they are detached. Removing them
    // stops the anonymous listeners, which hold target, from keeping the fragment alive.
    view7f09046b.setOnClickListener(null);
    view7f09046b = null;
    view7f090460.setOnClickListener(null);
    view7f090460 = null;
    view7f090343.setOnClickListener(null);
    view7f090343 = null;
    view7f0904a1.setOnClickListener(null);
    view7f0904a1 = null;
  }
}
