/*
 * Connects LoginNextActivity's annotated fields and its click handler to views in the layout by
 * id. The constructor looks each id up under source and casts it to the field's type. For the six
 * clickable ids it also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind undoes this: it nulls every field on the activity and clears each stored
 * listener, and a second call fails because target is already null.
 */
package com.zz.icebag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;

/**
 * Each View field below holds a clickable view so that unbind can remove its listener after the
 * activity's fields are nulled.
 */
public class LoginNextActivity_ViewBinding implements Unbinder {
  private LoginNextActivity target;

  private View rlBackView;

  private View tvOkView;

  private View llManView;

  private View llWomanView;

  private View rlBirthView;

  private View rlPhotoView;

  /**
   * Binds against the window's decor view, so each id is searched for across the whole activity
   * layout.
   */
  @UiThread
  public LoginNextActivity_ViewBinding(LoginNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must already be set, since a required id that cannot be found makes the lookup
   * throw; each descriptive string names the field and method for that error message.
   */
  @UiThread
  public LoginNextActivity_ViewBinding(final LoginNextActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids use findRequiredView plus castView so the same View can be stored for unbind;
    // plain fields go through findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters repeated rapid clicks before forwarding the view to
    // onViewClicked, where the id decides the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    llManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
    target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
    llWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birth, "field 'rlBirth' and method 'onViewClicked'");
    target.rlBirth = Utils.castView(view, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    rlBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.ivNv = Utils.findRequiredViewAsType(source, R.id.iv_nv, "field 'ivNv'", ImageView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginNextActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws here instead of
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.ivPhoto = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvMan = null;
    target.llMan = null;
    target.tvWoman = null;
    target.llWoman = null;
    target.iv3 = null;
    target.tvBirth = null;
    target.rlBirth = null;
    target.rlPhoto = null;
    target.ivMan = null;
    target.ivNv = null;
    target.etNickName = null;

    // Listeners are removed from the stored views as well, because nulling the activity's fields
    // alone would leave the anonymous listeners, which hold target, attached to the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llManView.setOnClickListener(null);
    llManView = null;
    llWomanView.setOnClickListener(null);
    llWomanView = null;
    rlBirthView.setOnClickListener(null);
    rlBirthView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
  }
}
