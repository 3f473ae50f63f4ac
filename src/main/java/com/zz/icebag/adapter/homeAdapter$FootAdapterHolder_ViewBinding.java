/*
 * Looks up the iv_add image in a footer row's view and stores it in FootAdapterHolder.ivAdd, and
 * unbind clears it again. A second unbind throws because the target has already been set to null.
 */
package com.zz.icebag.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zz.icebag.R;

public class homeAdapter$FootAdapterHolder_ViewBinding implements Unbinder {
  private homeAdapter.FootAdapterHolder target;

  @UiThread
  public homeAdapter$FootAdapterHolder_ViewBinding(homeAdapter.FootAdapterHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same object later.
    this.target = target;

    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homeAdapter.FootAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
  }
}
