/*
 * Binds ControlActivity's thirty view fields from its layout. Most are looked up and cast only.
 * The five clickable views are also kept in this object and given listeners that forward to
 * onViewClicked. unbind undoes all of it in two steps: it clears the activity's fields, then
 * detaches the listeners through the views kept here.
 */
package com.zz.icebag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;
import com.zz.icebag.ViewUtils.WaveView;

/**
 * Butter Knife binding for ControlActivity: looks up every bound view and routes the five clickable
 * ones (back, mode, share, clean, clear the bin) to onViewClicked.
 */
public class ControlActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private ControlActivity target;

  /**
   * The five clickable views are held here as well as in the activity, so their listeners can
   * still be removed after the activity's fields are nulled.
   */
  private View rlMoshiView;

  private View rlQingcangView;

  private View rlQingliView;

  private View rlBackView;

  private View tvRightView;

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlActivity_ViewBinding(final ControlActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so the layout must contain each of these ids. A missing id or
    // wrong type throws at binding time, and the description names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMoshiHandle = Utils.findRequiredViewAsType(source, R.id.iv_moshi_handle, "field 'ivMoshiHandle'", ImageView.class);
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    // Clickable views are found with findRequiredView and then cast, so a missing view and a view
    // of the wrong type fail with separate messages.
    view = Utils.findRequiredView(source, R.id.rl_moshi, "field 'rlMoshi' and method 'onViewClicked'");
    target.rlMoshi = Utils.castView(view, R.id.rl_moshi, "field 'rlMoshi'", RelativeLayout.class);
    rlMoshiView = view;
    // Butter Knife's debouncing listener suppresses a click that comes right after another, across
    // all of its listeners, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivMoshiNormal = Utils.findRequiredViewAsType(source, R.id.iv_moshi_normal, "field 'ivMoshiNormal'", ImageView.class);
    target.ivMoshiYejian = Utils.findRequiredViewAsType(source, R.id.iv_moshi_yejian, "field 'ivMoshiYejian'", ImageView.class);
    // This cast requires the layout element to be a WaveView or a subclass of it.
    target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", WaveView.class);
    target.ivB2 = Utils.findRequiredViewAsType(source, R.id.iv_b2, "field 'ivB2'", ImageView.class);
    target.ivB1 = Utils.findRequiredViewAsType(source, R.id.iv_b1, "field 'ivB1'", ImageView.class);
    target.ivB3 = Utils.findRequiredViewAsType(source, R.id.iv_b3, "field 'ivB3'", ImageView.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_qingcang, "field 'rlQingcang' and method 'onViewClicked'");
    target.rlQingcang = Utils.castView(view, R.id.rl_qingcang, "field 'rlQingcang'", RelativeLayout.class);
    rlQingcangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qingli, "field 'rlQingli' and method 'onViewClicked'");
    target.rlQingli = Utils.castView(view, R.id.rl_qingli, "field 'rlQingli'", RelativeLayout.class);
    rlQingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWv = Utils.findRequiredViewAsType(source, R.id.rl_wv, "field 'rlWv'", RelativeLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    // The back button is looked up only inside this activity's source tree, so an equal id in
    // another screen's layout has no effect here.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // tv_right is the fifth and last clickable view; the lookups after it are display-only.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv22 = Utils.findRequiredViewAsType(source, R.id.iv22, "field 'iv22'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvOnLine = Utils.findRequiredViewAsType(source, R.id.tv_onLine, "field 'tvOnLine'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlActivity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing the listener views nulled earlier.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty fields leaves the activity holding no views from this layout after
    // unbind.
    target.tvName = null;
    target.ivMoshiHandle = null;
    target.tvHandle = null;
    target.rlMoshi = null;
    target.ivMoshiNormal = null;
    target.ivMoshiYejian = null;
    target.waveview = null;
    target.ivB2 = null;
    target.ivB1 = null;
    target.ivB3 = null;
    target.tvPrecent = null;
    target.rlQingcang = null;
    target.rlQingli = null;
    target.rlWv = null;
    target.iv1 = null;
    target.tvStatus = null;
    target.rl1 = null;
    target.iv11 = null;
    target.tv1 = null;
    target.rl2 = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rl = null;
    target.tv = null;
    target.tvRight = null;
    target.iv22 = null;
    target.tv2 = null;
    target.tvOnLine = null;
    target.llBottom = null;
    target.llLine = null;

    // The listeners are removed last, through the views kept here, because the activity's fields
    // are already null at this point.
    rlMoshiView.setOnClickListener(null);
    rlMoshiView = null;
    rlQingcangView.setOnClickListener(null);
    rlQingcangView = null;
    rlQingliView.setOnClickListener(null);
    rlQingliView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
