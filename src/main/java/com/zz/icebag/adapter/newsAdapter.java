/*
 * Shows one layout_news row per DeviceBean in the list the adapter holds, and the row count
 * follows that list's size.
 */
package com.zz.icebag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zz.icebag.R;
import com.zz.icebag.bean.DeviceBean;

import java.util.ArrayList;

public class newsAdapter extends RecyclerView.Adapter<newsAdapter.newsAdapterHolder> {
    private Context mContext;
    private ArrayList<DeviceBean> mlist;

    public newsAdapter(Context context, ArrayList<DeviceBean> list) {
        mContext = context;
        mlist = list;

    }


    @Override
    public newsAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the RecyclerView add the row itself
        // while keeping the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_news, parent, false);
        return new newsAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(newsAdapterHolder holder, int position) {
        DeviceBean deviceBean = mlist.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and the list must not be null since its size is read here.
        return mlist.size();
    }

    public class newsAdapterHolder extends RecyclerView.ViewHolder {

        public newsAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
