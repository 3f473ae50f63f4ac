/*
 * Binds the banner view of a head row to HeadViewHolder.banner by id and expected type, and unbind
 * nulls it again.
 */
package com.zz.icebag.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.zz.icebag.R;

public class homeAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private homeAdapter.HeadViewHolder target;

  @UiThread
  public homeAdapter$HeadViewHolder_ViewBinding(homeAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homeAdapter.HeadViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeat call fails here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
