/*
 * Lists home screen devices in a RecyclerView with no head or foot rows, one layout_device_home
 * row per entry, titled with the device name. Each row forwards taps and long taps to the listener
 * with its layout position. That position equals the mlist index here, because every position is a
 * device row.
 */
package com.zz.icebag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zz.icebag.R;
import com.zz.icebag.bean.HomeBean;

import java.util.ArrayList;

public class homeAdapter1 extends RecyclerView.Adapter<homeAdapter1.homeAdapterHolder> {
    private Context mContext;
    private ArrayList<HomeBean.DataBean.LsListBean> mlist;

    public homeAdapter1(Context context, ArrayList<HomeBean.DataBean.LsListBean> list, OnNextOnclickListenter listenter) {
        mContext = context;
        mlist = list;
        onClickListener = listenter;
    }

    OnNextOnclickListenter onClickListener;

    public interface OnNextOnclickListenter {
        void onClick(int position);
        void onLongClick(int pos);
    }

    @Override
    public homeAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_device_home, parent, false);
        return new homeAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(homeAdapterHolder holder, int position) {
        HomeBean.DataBean.LsListBean deviceBean = mlist.get(position);
        // The title is a fixed prefix followed by the device name.
        holder.tvTitle.setText("设备名称：" + deviceBean.getName());
        // Listeners are replaced on every bind and read getLayoutPosition at tap time, so a moved
        // row reports where it is now rather than where it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onClickListener.onLongClick(holder.getLayoutPosition());
                // true marks the long press as handled, so no normal click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per device; the list is read live, so callers must notify the adapter after
        // changing it.
        return mlist.size();
    }

    public class homeAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_next)
        RelativeLayout rlNext;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public homeAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
