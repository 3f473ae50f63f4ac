/*
 * Sets up the message tab: a titled list with its back button hidden, and a pull-to-refresh that
 * ends at once. The adapter receives mlist by reference. The view callbacks onSuccess and OnFail
 * do nothing.
 */
package com.zz.icebag.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zz.icebag.BaseMvp.BaseMVPFragment;
import com.zz.icebag.R;
import com.zz.icebag.adapter.newsAdapter;
import com.zz.icebag.bean.DeviceBean;
import com.zz.icebag.presenter.newsPresenter;
import com.zz.icebag.view.newsView;

import java.util.ArrayList;

/**
 * 消息: the message list; newsPresenter has no request, so a pull to refresh just ends.
 */
public class NewsFragment extends BaseMVPFragment<newsView, newsPresenter> implements newsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Handed to newsAdapter by reference, so changes to it show only after the adapter is
     * notified.
     */
    private ArrayList<DeviceBean> mlist = new ArrayList<>();

    @Override
    public newsPresenter initPresenter() {
        return new newsPresenter();
    }

    @Override
    public newsView attachView() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initview() {
        tvTitle.setText("消息");
        // A tab has nothing to go back to.
        rlBack.setVisibility(View.GONE);
        // A vertical list, since LinearLayoutManager defaults to vertical orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new newsAdapter(getActivity(), mlist));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without this the spinner would keep turning, because no request runs to end it.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void OnFail() {

    }
}
