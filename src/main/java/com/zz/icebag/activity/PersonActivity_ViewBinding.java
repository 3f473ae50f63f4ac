/*
 * Connects eleven annotated fields of PersonActivity to views in its layout and sends clicks on
 * six of them to one onViewClicked method. The six are rl_back, iv_head, rl_next_sex,
 * rl_next_birth, tv_ok and rl_next_nickname. Each clickable view is also kept in its own field so
 * unbind can detach its listener after clearing the activity's fields. The one-argument
 * constructor binds against the window's decor view, so the layout must be set first. A required
 * lookup throws an exception naming the field when its id is missing or its view has a different
 * type.
 */
package com.zz.icebag.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zz.icebag.R;

/**
 * Butter Knife binding for PersonActivity: looks up every bound view and routes the six clickable
 * ones to onViewClicked.
 */
public class PersonActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private PersonActivity target;

  /**
   * Each of these six fields holds one clickable view, and these six are the only views whose
   * listeners unbind must remove.
   */
  private View rlBackView;

  private View ivHeadView;

  private View rlNextSexView;

  private View rlNextBirthView;

  private View tvOkView;

  private View rlNextNicknameView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Uses the decor view, so every id below must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the type check are split so the plain View can be stored
    // for unbind before it is cast.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title and tv_right only get a lookup and a type check; no click is bound to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // iv_head must be an ImageView here; a different view type under that id throws at bind time.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next_sex, "field 'rlNextSex' and method 'onViewClicked'");
    target.rlNextSex = Utils.castView(view, R.id.rl_next_sex, "field 'rlNextSex'", RelativeLayout.class);
    rlNextSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sex and tv_birth are display-only here; their rows, rl_next_sex and rl_next_birth, are
    // the views that receive the clicks.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next_birth, "field 'rlNextBirth' and method 'onViewClicked'");
    target.rlNextBirth = Utils.castView(view, R.id.rl_next_birth, "field 'rlNextBirth'", RelativeLayout.class);
    rlNextBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_nickName must be an EditText; its row, rl_next_nickname, is bound as clickable just
    // below.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_next_nickname, "field 'rlNextNickname' and method 'onViewClicked'");
    target.rlNextNickname = Utils.castView(view, R.id.rl_next_nickname, "field 'rlNextNickname'", RelativeLayout.class);
    rlNextNicknameView = view;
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
    PersonActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are cleared, including those without listeners.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.rlNextSex = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.rlNextBirth = null;
    target.tvOk = null;
    target.etNickName = null;
    target.rlNextNickname = null;

    // Each listener is removed before its field is nulled; the views then no longer refer to the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    rlNextSexView.setOnClickListener(null);
    rlNextSexView = null;
    rlNextBirthView.setOnClickListener(null);
    rlNextBirthView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    rlNextNicknameView.setOnClickListener(null);
    rlNextNicknameView = null;
  }
}
