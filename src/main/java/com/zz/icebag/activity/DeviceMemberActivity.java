/*
 * Shows the members of one device and lets the user remove them or add new ones. init reads the
 * device identity from the intent and builds the adapter over mlist. onResume fetches the members
 * each time the screen comes to the front, and onSuccess(DeviceMemberBean) refills mlist in place
 * so the adapter redraws. A row's delete sends the saved userId, the identity and that row's phone
 * number. A successful delete triggers a fresh fetch instead of removing the row locally. The
 * identity field is used by every request and is also passed to ShareActivity.
 */
package com.zz.icebag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.R;
import com.zz.icebag.adapter.deviceMemberAdapter;
import com.zz.icebag.bean.DeviceMemberBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.presenter.deviceMemberPresenter;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.view.deviceMemberView;

import java.util.ArrayList;

/**
 * The members of the device named by the "identity" extra; a row's 删除 removes that member, and
 * 添加成员 shares the device with another phone.
 */
public class DeviceMemberActivity extends BaseMVPActivity<deviceMemberView, deviceMemberPresenter> implements deviceMemberView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private String identity;
    /**
     * The adapter is built over this same instance, so the list is cleared and refilled in place
     * rather than reassigned.
     */
    private ArrayList<DeviceMemberBean.DataBean> mlist = new ArrayList<>();
    private deviceMemberAdapter adapter;

    @Override
    public deviceMemberPresenter initPresenter() {
        return new deviceMemberPresenter();
    }

    @Override
    public deviceMemberView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_member;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("设备成员");
        // Null if the extra is absent; it is then passed unchanged to every request and to
        // ShareActivity.
        identity = getIntent().getStringExtra("identity");
        adapter = new deviceMemberAdapter(this, mlist, new deviceMemberAdapter.OnItemOnclickListenter() {
            @Override
            public void onClick(int pos) {
                // Read at click time from the value LoginActivity saves after a full login; null
                // when nothing was saved.
                String userId = SharedPreferencesUtils.getString(DeviceMemberActivity.this, "userId", null);
                // pos indexes mlist, the list the adapter was built over, so the tapped row and
                // the phone number sent always match.
                mPresenter.deleteDeviceMember(DeviceMemberActivity.this, userId, identity, mlist.get(pos).getTelPhone());
            }
        });
        listView.setAdapter(adapter);
    }

    /**
     * Loads the members on first display and again after ShareActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getDeviceMember(this, identity);
    }

    @OnClick({R.id.rl_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_add:
                startActivity(new Intent(this, ShareActivity.class).putExtra("identity", identity));
                break;
        }
    }

    @Override
    public void onSuccess(DeviceMemberBean entity) {
        // Only returnCode 200 counts as success; any other code shows the server's error text and
        // leaves the current list on screen.
        if (entity.getReturnCode() == 200) {
            mlist.clear();
            // A null data list leaves mlist empty, so the screen shows no rows instead of failing.
            if (entity.getData() != null) {
                mlist.addAll(entity.getData());
            }
            adapter.notifyDataSetChanged();
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(SuccessBean entity) {
        if (entity.getReturnCode() == 200) {
            showToast("删除成功");
            // Refetch so the list matches the server after the removal.
            mPresenter.getDeviceMember(this, identity);
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        // The same message covers both a failed list fetch and a failed delete.
        showToast("请求失败，请检查网络");
    }
}
