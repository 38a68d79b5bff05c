/*
 * Connects a MineFourFragment to its inflated layout. The constructor looks up sixteen display
 * views (one Fresco SimpleDraweeView, twelve TextViews and three ImageViews) and writes them into
 * the fragment's fields. It then finds eighteen clickable views and sends each click to the
 * fragment's no-argument method of the same name. Each clickable view is also kept in a private
 * field so that unbind can later detach its listener. Call the constructor once, then unbind once:
 * unbind clears both the fragment's fields and this object's references, and a second call throws.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.R;

public class MineFourFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here marks that the bindings have
   * already been released.
   */
  private MineFourFragment target;

  /**
   * Each View field from here down holds one clickable view found in the constructor. It is kept
   * only so that unbind can remove that view's click listener, and it is non-null from
   * construction until unbind.
   */
  private View view7f090457;

  private View view7f09067a;

  private View view7f090677;

  private View view7f090675;

  private View view7f090667;

  private View view7f090484;

  private View view7f090461;

  private View view7f090483;

  private View view7f0904ce;

  private View view7f090444;

  private View view7f0904bb;

  private View view7f0904c1;

  private View view7f0904ca;

  private View view7f090482;

  private View view7f09044a;

  private View view7f0904a6;

  private View view7f0904c9;

  private View view7f0904ae;

  /**
   * source must be the root of an inflated layout that contains every id below.
   * Utils.findRequiredView throws IllegalStateException when an id is absent, and
   * findRequiredViewAsType also throws when the view has another class. The message names the
   * field or method from the description string, so a layout missing any of these ids fails here
   * rather than at first use.
   */
  public MineFourFragment_ViewBinding(final MineFourFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable lookup. Each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // Display views are assigned directly into the fragment's fields. The fragment must not read
    // them before this constructor returns or after unbind.
    target.head_image_mine = Utils.findRequiredViewAsType(source, R.id.head_image_mine, "field 'head_image_mine'", SimpleDraweeView.class);
    target.tv_nicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tv_nicheng'", TextView.class);
    target.tv_usercodeid = Utils.findRequiredViewAsType(source, R.id.tv_usercodeid, "field 'tv_usercodeid'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.tv_guanzhuNum = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuNum, "field 'tv_guanzhuNum'", TextView.class);
    target.tv_fensiadd = Utils.findRequiredViewAsType(source, R.id.tv_fensiadd, "field 'tv_fensiadd'", TextView.class);
    target.tv_fensiNum = Utils.findRequiredViewAsType(source, R.id.tv_fensiNum, "field 'tv_fensiNum'", TextView.class);
    target.tv_dongtaiadd = Utils.findRequiredViewAsType(source, R.id.tv_dongtaiadd, "field 'tv_dongtaiadd'", TextView.class);
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    target.tv_shimingrenrz = Utils.findRequiredViewAsType(source, R.id.tv_shimingrenrz, "field 'tv_shimingrenrz'", TextView.class);
    target.tv_videoRz = Utils.findRequiredViewAsType(source, R.id.tv_videoRz, "field 'tv_videoRz'", TextView.class);
    target.tv_guizudengji = Utils.findRequiredViewAsType(source, R.id.tv_guizudengji, "field 'tv_guizudengji'", TextView.class);
    target.tv_RoomSCNum = Utils.findRequiredViewAsType(source, R.id.tv_RoomSCNum, "field 'tv_RoomSCNum'", TextView.class);
    target.sex_image = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sex_image'", ImageView.class);
    target.iv_GuiZU_image = Utils.findRequiredViewAsType(source, R.id.iv_GuiZU_image, "field 'iv_GuiZU_image'", ImageView.class);
    target.iv_headFram = Utils.findRequiredViewAsType(source, R.id.iv_headFram, "field 'iv_headFram'", ImageView.class);
    // The description names the handler method rather than a field, so a missing ll_editData id
    // reports which click method could not be wired.
    view = Utils.findRequiredView(source, R.id.ll_editData, "method 'll_editData'");
    view7f090457 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable post has run on the main thread. A fast double tap on any of these views
    // therefore calls a fragment handler only once. The clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_editData();
      }
    });
    // The same three steps repeat for each of the remaining rows: find the view, keep it in its
    // field, then attach a debounced listener that calls the matching fragment method.
    view = Utils.findRequiredView(source, R.id.rl_guanzhu, "method 'rl_guanzhu'");
    view7f09067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_guanzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fensi, "method 'rl_fensi'");
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_fensi();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dongtaiMine, "method 'rl_dongtaiMine'");
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_dongtaiMine();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_RoomShoucang, "method 'rl_RoomShoucang'");
    view7f090667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_RoomShoucang();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mybeibao, "method 'll_mybeibao'");
    view7f090484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_mybeibao();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guizu, "method 'll_guizu'");
    view7f090461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_guizu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myWallet, "method 'll_myWallet'");
    view7f090483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuangbanShop, "method 'll_zhuangbanShop'");
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_zhuangbanShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_autony_shiming, "method 'll_autony_shiming'");
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_autony_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_taskCenter, "method 'll_taskCenter'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_taskCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_shiming, "method 'll_video_shiming'");
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_video_shiming();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'll_yaoqing'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_yaoqing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myTeam, "method 'll_myTeam'");
    view7f090482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blackList, "method 'll_blackList'");
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_blackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'll_setting'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'll_xieyi'");
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_xieyi();
      }
    });
    // Last clickable binding. A new one needs its own field, a block here and a matching clear in
    // unbind; without the clear, its listener would stay attached after unbind.
    view = Utils.findRequiredView(source, R.id.ll_signIn, "method 'll_signIn'");
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_signIn();
      }
    });
  }

  /**
   * Copies target to a local before nulling the field, so the fragment's view fields can still be
   * cleared through it. The null check makes a second unbind throw IllegalStateException instead
   * of silently doing nothing.
   */
  @Override
  public void unbind() {
    MineFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the fragment's hold on the torn-down view hierarchy. Any
    // later use of these fields in the fragment sees null.
    target.head_image_mine = null;
    target.tv_nicheng = null;
    target.tv_usercodeid = null;
    target.tv_guanzhu = null;
    target.tv_guanzhuNum = null;
    target.tv_fensiadd = null;
    target.tv_fensiNum = null;
    target.tv_dongtaiadd = null;
    target.tv_dongtai = null;
    target.tv_shimingrenrz = null;
    target.tv_videoRz = null;
    target.tv_guizudengji = null;
    target.tv_RoomSCNum = null;
    target.sex_image = null;
    target.iv_GuiZU_image = null;
    target.iv_headFram = null;

    // Listeners are removed before the stored views are dropped. Each anonymous listener captures
    // target, so leaving one attached would keep the fragment reachable from a view that outlives
    // it.
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f090667.setOnClickListener(null);
    view7f090667 = null;
    view7f090484.setOnClickListener(null);
    view7f090484 = null;
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
    view7f090483.setOnClickListener(null);
    view7f090483 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f090482.setOnClickListener(null);
    view7f090482 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
  }
}
