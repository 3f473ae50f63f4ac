/*
 * Fills the title text and rl_next layout fields of homeAdapter's body row holder from the row
 * view, and clears both on unbind. Each lookup requires the id to exist with the given view type.
 */
package com.zz.icebag.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zz.icebag.R;

public class homeAdapter$homeAdapterHolder_ViewBinding implements Unbinder {
  private homeAdapter.homeAdapterHolder target;

  @UiThread
  public homeAdapter$homeAdapterHolder_ViewBinding(homeAdapter.homeAdapterHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homeAdapter.homeAdapterHolder target = this.target;
    // Only the first unbind succeeds; after it target is null and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlNext = null;
  }
}
