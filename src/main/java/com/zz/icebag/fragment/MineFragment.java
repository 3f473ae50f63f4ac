/*
 * Shows the signed-in user and the installed version, and routes its entries to other screens. The
 * user is fetched through minePresenter on every resume and drawn in onSuccess. The server's
 * version is fetched directly through Subscribe, bypassing the presenter, and shown in a dialog.
 * Logging out clears the saved token, user id and phone, then restarts at LoginActivity in a fresh
 * task.
 */
package com.zz.icebag.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zz.icebag.BaseMvp.BaseMVPFragment;
import com.zz.icebag.R;
import com.zz.icebag.activity.ForgetActivity;
import com.zz.icebag.activity.LoginActivity;
import com.zz.icebag.activity.PersonActivity;
import com.zz.icebag.activity.SuggestActivity;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.httpconfig.Constants;
import com.zz.icebag.httpconfig.OnSuccessAndFaultListener;
import com.zz.icebag.httpconfig.OnSuccessAndFaultSub;
import com.zz.icebag.httpconfig.Subscribe;
import com.zz.icebag.model.VersionBean;
import com.zz.icebag.presenter.minePresenter;
import com.zz.icebag.utils.GlideCircleTransform;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.view.mineView;

/**
 * 我的: the user's name and avatar, the app's version, and the entries to the profile, password,
 * feedback, the server's version and logging out.
 */
public class MineFragment extends BaseMVPFragment<mineView, minePresenter> implements mineView {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_change_psd)
    TextView rlChangePsd;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.rl_suggestion)
    TextView rlSuggestion;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.rl_about_us)
    TextView rlAboutUs;
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.tv_verson)
    TextView tvVerson;

    @Override
    public minePresenter initPresenter() {
        return new minePresenter();
    }

    @Override
    public mineView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initview() {
        tvTitle.setText("我的");
        // Set once when the view is created; the installed version does not change while the app
        // runs.
        tvVerson.setText(getVersionName());
    }

    /**
     * Loads the user on first display and again after PersonActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userId = SharedPreferencesUtils.getString(getActivity(), "userId", null);
        // userId may be null after logout; it is passed to the presenter unchanged.
        mPresenter.getUserInfo(getActivity(), userId);
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    private String getVersionName() {
        try {
            // Flags 0 asks for the basic package info, which already includes versionName.
            return getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(UserInfoBean userBean) {
        // A non-200 code or a missing user stops here with the server's message, leaving the old
        // name and avatar in place.
        if (userBean.getReturnCode() != 200 || userBean.getData() == null) {
            showToast(userBean.getErrorMessage());
            return;
        }
        tvName.setText(userBean.getData().getUserName());
        // The avatar is a path on the server, shown through Constants.IP as PersonActivity does.
        // Until it loads, or if it can't be loaded, the grey placeholder circle stays.
        Glide.with(this).load(Constants.IP + userBean.getData().getAvatar()).placeholder(R.drawable.screens_avatar).error(R.drawable.screens_avatar)
                .bitmapTransform(new GlideCircleTransform(getActivity())).into(ivIcon);
    }

    @Override
    public void OnFail() {
        showToast("请求失败，请检查网络");
    }

    /**
     * One handler serves all five entries, told apart by view id.
     */
    @OnClick({R.id.iv_icon, R.id.rl_change_psd, R.id.rl_suggestion, R.id.rl_about_us, R.id.login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Profile edits show up because this page reloads the user when it resumes.
                startActivity(new Intent(getActivity(), PersonActivity.class));
                break;
            case R.id.rl_change_psd:
                startActivity(new Intent(getActivity(), ForgetActivity.class));
                break;
            case R.id.rl_suggestion:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            // Shows the installed and latest versions rather than a fixed about page.
            case R.id.rl_about_us:
                getVersions();
                break;
            case R.id.login_out:
                // The account keys are cleared before LoginActivity starts, so nothing started
                // afterwards reads the old account.
                SharedPreferencesUtils.saveString(getActivity(), "token", null);
                SharedPreferencesUtils.saveString(getActivity(), "userId", null);
                SharedPreferencesUtils.saveString(getActivity(), "tel", null);
                // NEW_TASK with CLEAR_TASK drops every activity of the old task, so Back from the
                // login screen cannot return to this account's pages.
                startActivity(new Intent(getActivity(), LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                getActivity().finish();
                break;
        }
    }

    /**
     * Asks the server for the latest version and shows it next to the installed one.
     */
    private void getVersions() {
        // OnSuccessAndFaultSub passes the raw body text; parsing happens in the callback below.
        Subscribe.getVersions(getActivity(), new OnSuccessAndFaultSub(getActivity(), new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The reply can arrive after the fragment has left its activity; then getActivity
                // is null and nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                // Parsed here rather than in a presenter; getData is shown as is as the latest
                // version.
                VersionBean versionBean = new Gson().fromJson(result, VersionBean.class);
                new AlertDialog.Builder(getActivity())
                        .setTitle("关于我们")
                        .setMessage("当前版本：" + getVersionName() + "\n最新版本：" + versionBean.getData())
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void onFault(String errorMsg) {
                // Same guard as above: a fault that arrives after detaching is dropped silently.
                if (getActivity() != null) {
                    showToast("获取版本失败");
                }
            }
        }));
    }
}
