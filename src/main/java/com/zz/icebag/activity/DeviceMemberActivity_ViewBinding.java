/*
 * Connects DeviceMemberActivity's annotated fields to views in its layout and sends clicks on
 * rl_back and tv_add to onViewClicked; unbind undoes both. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set. A required lookup
 * throws an exception naming the field when the id is missing or the view has the wrong type.
 */
package com.zz.icebag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;

/**
 * Butter Knife binding for DeviceMemberActivity: rl_back and tv_add go to onViewClicked.
 */
public class DeviceMemberActivity_ViewBinding implements Unbinder {
  private DeviceMemberActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View rlBackView;

  private View tvAddView;

  @UiThread
  public DeviceMemberActivity_ViewBinding(DeviceMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMemberActivity_ViewBinding(final DeviceMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMemberActivity target = this.target;
    // unbind works once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.listView = null;
    target.tvAdd = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
