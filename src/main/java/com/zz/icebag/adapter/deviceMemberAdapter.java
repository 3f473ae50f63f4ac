/*
 * Feeds an adapter-backed list with member rows, each built from the swipecontent and swipemenu
 * layouts joined by DragDelItem. getView reuses rows through a ViewHolder stored as the view's
 * tag, fills in name and phone, and sends taps on the delete view to the listener with the row
 * position. The caller owns the list and decides what a delete tap does.
 */
package com.zz.icebag.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zz.icebag.R;
import com.zz.icebag.ViewUtils.DragDelItem;
import com.zz.icebag.bean.DeviceMemberBean;

import java.util.List;

public class deviceMemberAdapter extends BaseAdapter {

    private List<DeviceMemberBean.DataBean> mAppList;// 数据源
    Context context;

    OnItemOnclickListenter onClickListener;

    public interface OnItemOnclickListenter {
        void onClick(int pos);
    }

    public deviceMemberAdapter(Context context, List<DeviceMemberBean.DataBean> appList, OnItemOnclickListenter listenter) {
        this.mAppList = appList;
        this.context = context;
        this.onClickListener = listenter;
    }

    @Override
    public int getCount() {

        return mAppList.size();
    }

    @Override
    public DeviceMemberBean.DataBean getItem(int position) {

        return mAppList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are just positions, so the same id can point to a different member after rows are
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // A new row is built only when no recycled view is passed in; the ViewHolder constructor
        // tags the view with itself, and the else branch relies on that tag to get it back.
        if (convertView == null) {
            View contextView = View.inflate(context, R.layout.swipecontent, null);
            View menuView = View.inflate(context, R.layout.swipemenu, null);
            view = new DragDelItem(contextView, menuView);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        DeviceMemberBean.DataBean indexBean = getItem(position);

        // The name gets a trailing colon, e.g. "Ann" is shown as "Ann:".
        holder.tv_name.setText(indexBean.getUserName() + ":");
        holder.tv_tel.setText(indexBean.getTelPhone());
        // The listener is replaced on each bind so a recycled row reports its current position,
        // not the one it was first built for.
        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position);
            }
        });
        return view;
    }

    class ViewHolder {

        TextView tv_name, tv_tel, tv_del;
        RelativeLayout relativeLayout;

        public ViewHolder(View view) {
            tv_name = view.findViewById(R.id.tv_name);
            tv_tel = view.findViewById(R.id.tv_tel);
            tv_del = view.findViewById(R.id.tv_del);
            relativeLayout = view.findViewById(R.id.rl_layout);
            // The content area gets a minimum width of screen width minus 60 pixels, e.g. 1080
            // gives 1020; the screen is read once per newly built row.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            relativeLayout.setMinimumWidth(width - 60);
            view.setTag(this);
        }
    }
}
