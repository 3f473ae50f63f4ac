/*
 * Fills the view fields of a deviceAdapter row holder from its item view and clears them again.
 * The constructor looks up each view by id and expected type in the source view, and unbind nulls
 * the same three fields, which can happen only once per binding.
 */
package com.zz.icebag.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zz.icebag.R;

public class deviceAdapter$deviceAdapterHolder_ViewBinding implements Unbinder {
  private deviceAdapter.deviceAdapterHolder target;

  @UiThread
  public deviceAdapter$deviceAdapterHolder_ViewBinding(deviceAdapter.deviceAdapterHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    deviceAdapter.deviceAdapterHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.rlNext = null;
  }
}
