/*
 * Wires MineFragment to its layout. The constructor looks up each required view under the given
 * root, stores it in the fragment's fields, and attaches one click listener to each of the five
 * clickable views. Every listener calls the fragment's single onViewClicked handler with the
 * clicked view. The clickable views are also kept in this binding's own fields, so unbind can
 * detach their listeners after it clears the fragment's fields. The constructor must run on the UI
 * thread, and unbind may be called only once per binding.
 */
package com.zz.icebag.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener, because unbind nulls the fragment's own field
   * first and this is then the only remaining reference.
   */
  private View ivIconClickedView;

  private View rlChangePsdClickedView;

  private View rlSuggestionClickedView;

  private View rlAboutUsClickedView;

  private View loginOutClickedView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    // Each required lookup throws if the id is absent under source, using the quoted text to name
    // the field in the message, so a layout change fails here rather than later.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found untyped first so the same View can be both cast into the field and given a listener;
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconClickedView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_psd, "field 'rlChangePsd' and method 'onViewClicked'");
    target.rlChangePsd = Utils.castView(view, R.id.rl_change_psd, "field 'rlChangePsd'", TextView.class);
    rlChangePsdClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "field 'rlSuggestion' and method 'onViewClicked'");
    target.rlSuggestion = Utils.castView(view, R.id.rl_suggestion, "field 'rlSuggestion'", TextView.class);
    rlSuggestionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onViewClicked'");
    target.rlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'rlAboutUs'", TextView.class);
    rlAboutUsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    loginOutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerson = Utils.findRequiredViewAsType(source, R.id.tv_verson, "field 'tvVerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.rlChangePsd = null;
    target.viewLine1 = null;
    target.rlSuggestion = null;
    target.viewLine2 = null;
    target.rlAboutUs = null;
    target.loginOut = null;
    target.tvVerson = null;

    // Listeners are cleared so the views stop holding the anonymous listeners, each of which
    // captures the fragment.
    ivIconClickedView.setOnClickListener(null);
    ivIconClickedView = null;
    rlChangePsdClickedView.setOnClickListener(null);
    rlChangePsdClickedView = null;
    rlSuggestionClickedView.setOnClickListener(null);
    rlSuggestionClickedView = null;
    rlAboutUsClickedView.setOnClickListener(null);
    rlAboutUsClickedView = null;
    loginOutClickedView.setOnClickListener(null);
    loginOutClickedView = null;
  }
}
