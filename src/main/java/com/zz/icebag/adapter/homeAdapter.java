/*
 * Drives the home screen list as three kinds of rows: one head row holding a banner, one body row
 * per device in mlist, and one foot row with an add button. getItemViewType maps each position to
 * a row kind using headCount, the list size and footCount. onCreateViewHolder picks the holder for
 * that kind, and onBindViewHolder fills it. Body taps and long taps go to the listener with the
 * row's layout position, while the foot button opens AddActivity. The banner pages are the Integer
 * values in Lunbos, loaded through Glide.
 */
package com.zz.icebag.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;
import com.zz.icebag.R;
import com.zz.icebag.ViewUtils.GlideRoundTransform;
import com.zz.icebag.activity.AddActivity;
import com.zz.icebag.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class homeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three codes only need to differ from each other; getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int HEAD_TYPE = 0x01;
    private static final int BODY_TYPE = 0x02;
    private static final int FOOT_TYPE = 0x03;
    /**
     * With both counts at 1, positions run as head at 0, devices at 1 to n and foot at n+1, e.g. 3
     * devices give 5 rows.
     */
    private int headCount = 1;
    private int footCount = 1;

    private Context mContext;
    private ArrayList<HomeBean.DataBean.LsListBean> mlist;
    /**
     * Page data for the banner; each Integer is handed to Glide's load in BannerViewHolder.
     */
    ArrayList<Integer> Lunbos;
    private LayoutInflater mLayoutInflater;

    public homeAdapter(Context context, ArrayList<HomeBean.DataBean.LsListBean> list, ArrayList<Integer> lunbo, OnNextOnclickListenter listenter) {
        mContext = context;
        mlist = list;
        onClickListener = listenter;
        Lunbos = lunbo;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHead(position)) {
            return HEAD_TYPE;
        } else if (isFoot(position)) {
            return FOOT_TYPE;
        } else {
            return BODY_TYPE;
        }
    }

    private boolean isHead(int position) {
        return headCount != 0 && position < headCount;
    }

    private boolean isFoot(int position) {
        // For 3 devices the test is position >= 4, so only position 4 is the foot.
        return footCount != 0 && position >= (headCount + getBodySize());
    }

    private int getBodySize() {
        return mlist.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case HEAD_TYPE:
                holder = new HeadViewHolder(mLayoutInflater.inflate(R.layout.trend_head, null));
                break;
            case BODY_TYPE:
                holder = new homeAdapterHolder(mLayoutInflater.inflate(R.layout.layout_device_home, null));
                break;
            case FOOT_TYPE:
                holder = new FootAdapterHolder(mLayoutInflater.inflate(R.layout.layout_foot, null));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder tempHolder = (HeadViewHolder) holder;
            // setBanner runs on every bind of the head row, setting the pages and starting the
            // banner each time.
            tempHolder.setBanner(Lunbos);
        } else if (holder instanceof homeAdapterHolder) {
            // position - 1 skips the head row, e.g. position 1 reads mlist index 0; the size check
            // means an empty list binds nothing here.
            if (mlist.size() > 0) {
                HomeBean.DataBean.LsListBean deviceBean = mlist.get(position - 1);
                homeAdapterHolder holder1 = (homeAdapterHolder) holder;
                holder1.tvTitle.setText("设备名称：" + deviceBean.getName());
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getLayoutPosition counts the head row and is read at tap time, so the
                        // first device arrives as 1, one more than its mlist index.
                        onClickListener.onClick(holder.getLayoutPosition());
                    }
                });
                holder1.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        onClickListener.onLongClick(holder.getLayoutPosition());
                        // Returning true consumes the long press, so the plain click listener does
                        // not also fire.
                        return true;
                    }
                });
            }


        } else if (holder instanceof FootAdapterHolder) {
            ((FootAdapterHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The foot row carries no data of its own; its only action is opening
                    // AddActivity from mContext.
                    mContext.startActivity(new Intent(mContext, AddActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With both counts at 1, an empty list still yields 2 rows, head and foot.
        return mlist.size() + footCount + headCount;
    }

    OnNextOnclickListenter onClickListener;

    public interface OnNextOnclickListenter {
        void onClick(int position);

        void onLongClick(int pos);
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


    /**
     * 底部的viewholder
     */
    public class FootAdapterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add)
        ImageView ivAdd;

        public FootAdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner的ViewHolder
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        Context context;

        /**
         * createView builds one banner page and keeps its ImageView for onBind to fill, so each
         * page needs its own BannerViewHolder.
         */
        @Override
        public View createView(Context context) {
            this.context = context;
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item, null);
            mImageView = view.findViewById(R.id.iv_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // Loads the page's Integer through Glide into the ImageView kept by createView,
            // applying GlideRoundTransform.
            Glide.with(context).load(data).bitmapTransform(new GlideRoundTransform(context, 0)).into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        MZBannerView banner;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 设置Banner
         */
        private void setBanner(List<Integer> list) {
            banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The creator returns a fresh BannerViewHolder each time, since each one keeps a
            // single page's ImageView.
            banner.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // start follows setPages so it runs on the pages just set.
            banner.start();
        }
    }
}
