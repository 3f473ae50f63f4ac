/*
 * Sends feedback text for the logged-in user. Confirm trims the text, rejects it if empty, and
 * sends it with the userId saved by LoginActivity. Only a 200 reply closes the screen; any other
 * reply or a failed request keeps the screen and the typed text so the user can try again.
 */
package com.zz.icebag.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.R;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.presenter.suggestPresenter;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.suggestView;

/**
 * Sends the user's feedback text.
 */
public class SuggestActivity extends BaseMVPActivity<suggestView, suggestPresenter> implements suggestView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    public suggestPresenter initPresenter() {
        return new suggestPresenter();
    }

    @Override
    public suggestView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.rl_back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:
                // Trimmed, so text made only of whitespace counts as empty and is not sent.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                // Null when no login was saved; it is passed unchanged to the presenter.
                String userId = SharedPreferencesUtils.getString(this, "userId", null);
                mPresenter.faceback(this, userId, content);
                break;
        }
    }

    @Override
    public void onSuccess(SuccessBean entity) {
        if (entity.getReturnCode() == 200) {
            showToast("提交成功");
            // Closing only on success means nothing typed is lost when the server rejects the
            // request.
            finish();
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        // Shown only when the request itself fails; a reply with a non-200 code shows the server's
        // message instead.
        showToast("请求失败，请检查网络");
    }
}
