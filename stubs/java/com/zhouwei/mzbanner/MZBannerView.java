// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), written from its callers in this
// app: a ViewPager whose pages come from a holder per item, turned on a timer by start().
package com.zhouwei.mzbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no indicator and no page-scaling effect, unlike the MZBannerView library, which
 * offers both. Pages here slide as in a plain ViewPager, and there is no endless looping count.
 */
public class MZBannerView extends RelativeLayout {
    /** Time each page is shown before start() turns to the next. */
    private static final long DELAY_MILLIS = 3000;

    private final ViewPager mViewPager;
    private boolean mStarted;
    private final List<View> mPages = new ArrayList<View>();
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mPages.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, DELAY_MILLIS);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /** One page per item: a new holder from creator, its createView, then onBind with the item. */
    @SuppressWarnings("unchecked")
    public void setPages(List datas, MZHolderCreator creator) {
        mPages.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                MZViewHolder holder = creator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), i, datas.get(i));
                mPages.add(page);
            }
        }
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
    }

    /** Turns to the next page (after the last, the first) every few seconds. */
    public void start() {
        mStarted = true;
        removeCallbacks(mTurn);
        postDelayed(mTurn, DELAY_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            removeCallbacks(mTurn);
            postDelayed(mTurn, DELAY_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
