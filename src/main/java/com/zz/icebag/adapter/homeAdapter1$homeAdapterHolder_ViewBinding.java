/*
 * Binds tv_title and rl_next in a homeAdapter1 body row to its holder's tvTitle and rlNext fields,
 * and nulls them in unbind. Each lookup requires its id to be present with the stated view type.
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

public class homeAdapter1$homeAdapterHolder_ViewBinding implements Unbinder {
  private homeAdapter1.homeAdapterHolder target;

  @UiThread
  public homeAdapter1$homeAdapterHolder_ViewBinding(homeAdapter1.homeAdapterHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homeAdapter1.homeAdapterHolder target = this.target;
    // target doubles as a used flag: it is null after the first unbind, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlNext = null;
  }
}
