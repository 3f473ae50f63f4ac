/*
 * Connects ForgetActivity's annotated fields to views in its layout and sends clicks on rl_back,
 * tv_get_code and tv_ok to the single onViewClicked, which switches on the view id. unbind clears
 * the fields and listeners in reverse. The one-argument constructor binds against the window's
 * decor view, so the layout must be set before binding. A required lookup throws an exception
 * naming the field when the id is missing or the view has the wrong type.
 */
package com.zz.icebag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;

/**
 * Butter Knife binding for ForgetActivity: rl_back, tv_get_code and tv_ok go to onViewClicked.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View rlBackView;

  /**
   * Kept so unbind can remove the get-code listener.
   */
  private View tvGetCodeView;

  /**
   * Kept so unbind can remove the confirm listener.
   */
  private View tvOkView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the click method, since this one view serves both.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debounced so a quick double tap on get-code sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // Debounced so one tap sends at most one password change.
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
    ForgetActivity target = this.target;
    // Guards against a second unbind; only the first call clears anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.tvOk = null;

    // Detaching listeners stops the views from keeping a reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
