/*
 * Finds SuggestActivity's required views, writes them into the activity's fields, and wires the
 * two clickable ones through debouncing listeners. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. unbind reverses every step and may
 * run once; a second call throws.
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
 * Butter Knife binding for SuggestActivity: rl_back and tv_ok go to onViewClicked.
 */
public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  /**
   * Kept apart from target.rlBack so that unbind can still detach the listener after the
   * activity's fields are nulled.
   */
  private View rlBackView;

  private View tvOkView;

  @UiThread
  public SuggestActivity_ViewBinding(SuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the layout lacks rl_back.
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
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
    SuggestActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.tvOk = null;

    // Listeners are detached last, through the saved views, because the activity's fields are
    // already null by now.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
