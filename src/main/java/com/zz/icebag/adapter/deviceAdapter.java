/*
 * Shows DeviceBean entries in a RecyclerView, one layout_device row per entry, with the entry's
 * name as the row title. The adapter keeps the list reference it is given and reads it on every
 * count and bind, so it has no header or footer offsets. Taps on a whole row and on its rl_next
 * area both reach the single listener, whose onClick carries no position or item.
 */
package com.zz.icebag.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zz.icebag.R;
import com.zz.icebag.bean.DeviceBean;

import java.util.ArrayList;

public class deviceAdapter extends RecyclerView.Adapter<deviceAdapter.deviceAdapterHolder> {
    private Context mContext;
    private ArrayList<DeviceBean> mlist;

    public deviceAdapter(Context context, ArrayList<DeviceBean> list, OnItemOnclickListenter listenter) {
        mContext = context;
        mlist = list;
        mListenter = listenter;
    }

    /**
     * Set only by the constructor and used by both click paths, so a null listener makes any click
     * throw.
     */
    OnItemOnclickListenter mListenter;

    public interface OnItemOnclickListenter {
        void onClick();
    }

    @Override
    public deviceAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_device, parent, false);
        return new deviceAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(deviceAdapterHolder holder, int position) {
        // position comes straight from the RecyclerView and indexes mlist directly, because every
        // position is a data row.
        DeviceBean deviceBean = mlist.get(position);
        holder.tvTitle.setText(deviceBean.getName());
        holder.rlNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListenter.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class deviceAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.rl_next)
        RelativeLayout rlNext;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        public deviceAdapterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This listener is set once per holder, while rlNext's listener is replaced on every
            // bind; neither tells the callback which row was hit.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListenter.onClick();
                }
            });
        }

    }

}
