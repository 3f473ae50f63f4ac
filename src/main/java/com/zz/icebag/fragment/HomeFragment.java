/*
 * Keeps the device list in mlist, which the adapter reads by reference, and refreshes it from the
 * presenter whenever the page becomes visible. A reply with code 200 replaces the list in place
 * and redraws it. A delete confirmed in the dialog goes to the presenter, and a successful reply
 * triggers a full reload. The reply and failure handlers come in through homeView, which this
 * fragment implements for its own presenter.
 */
package com.zz.icebag.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.zz.icebag.BaseMvp.BaseMVPFragment;
import com.zz.icebag.R;
import com.zz.icebag.activity.ControlActivity;
import com.zz.icebag.adapter.homeAdapter;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.presenter.homePresenter;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.view.homeView;

import java.util.ArrayList;

/**
 * 首页: the user's devices under a banner, with the add entry at the end. A tap opens the device,
 * a long press unbinds it.
 */
public class HomeFragment extends BaseMVPFragment<homeView, homePresenter> implements homeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter, so it is only cleared and refilled, never reassigned.
     */
    private ArrayList<HomeBean.DataBean.LsListBean> mlist = new ArrayList<>();
    /**
     * Drawable ids handed to the adapter for the banner header.
     */
    private ArrayList<Integer> lunbos = new ArrayList<>();
    private homeAdapter adapter;

    @Override
    public homePresenter initPresenter() {
        return new homePresenter();
    }

    @Override
    public homeView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initview() {
        tvTitle.setText("我的设备");
        //轮播图
        lunbos.add(R.drawable.screens_banner_1);
        lunbos.add(R.drawable.screens_banner_2);
        lunbos.add(R.drawable.screens_banner_3);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports positions counting its banner header: device i arrives as i + 1.
        adapter = new homeAdapter(getActivity(), mlist, lunbos, new homeAdapter.OnNextOnclickListenter() {
            @Override
            public void onClick(int position) {
                // Tapping the third device row, reported as position 3, opens mlist.get(2) and
                // passes it as a Serializable extra.
                startActivity(new Intent(getActivity(), ControlActivity.class).putExtra("LsListBean", mlist.get(position - 1)));
            }

            @Override
            public void onLongClick(int pos) {
                deleteDialog(mlist.get(pos - 1));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads on first display and again when the screen comes back (after AddActivity or
     * ControlActivity).
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * When tabs switch by show and hide, onResume does not run again, so the list is reloaded here
     * when the page becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    private void getData() {
        // userId is null when none was saved; it is passed on unchanged.
        String userId = SharedPreferencesUtils.getString(getActivity(), "userId", null);
        mPresenter.getDeviceList(getActivity(), userId, 1, 100);
    }

    private void deleteDialog(final HomeBean.DataBean.LsListBean device) {
        new AlertDialog.Builder(getActivity())
                .setMessage("确定删除该设备？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String userId = SharedPreferencesUtils.getString(getActivity(), "userId", null);
                        // Uses the Identity captured when the dialog opened, not a list position.
                        mPresenter.DeleteDevice(getActivity(), userId, device.getIdentity());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onSuccess(HomeBean entity) {
        if (entity.getReturnCode() == 200) {
            mlist.clear();
            // A null Data or LsList leaves the list empty instead of throwing.
            if (entity.getData() != null && entity.getData().getLsList() != null) {
                mlist.addAll(entity.getData().getLsList());
            }
            adapter.notifyDataSetChanged();
        } else {
            // Any code other than 200 keeps the old list and shows the server's message.
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(SuccessBean entity) {
        // A successful reply reloads the whole list from the server instead of removing the row
        // locally.
        if (entity.getReturnCode() == 200) {
            showToast("删除成功");
            getData();
        } else {
            showToast(entity.getErrorMessage());
        }
    }

    @Override
    public void OnFail() {
        showToast("请求失败，请检查网络");
    }
}
