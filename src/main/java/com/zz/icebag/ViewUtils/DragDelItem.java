/*
 * Built in code from two given views. onMeasure sizes the row to its content and the menu to the
 * row's height, and onLayout places the menu just past the right edge, so the row's horizontal
 * scroll offset reveals it. On touch, down records the start point and startsDrag decides whether
 * a move is a drag. A drag scrolls by finger distance, clamped to the menu width, and a release
 * hands the settle animation to mScroller, which computeScroll advances frame by frame.
 */
package com.zz.icebag.ViewUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row made of a content view and, off its right edge, a menu view. Dragging the row left
 * slides the menu in; released past half the menu's width it opens, otherwise it slides back.
 * A tap on the content of an open row closes it.
 */
public class DragDelItem extends FrameLayout {

    private View mContentView;
    private View mMenuView;
    private Scroller mScroller;
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public DragDelItem(View contentView, View menuView) {
        super(contentView.getContext());
        mContentView = contentView;
        mMenuView = menuView;
        mScroller = new Scroller(getContext());
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // AbsListView params let the row be returned directly as a list item view.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mContentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        // An UNSPECIFIED width gives no size to fill, so the row takes the content's own measured
        // width instead.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? mContentView.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = mContentView.getMeasuredHeight();
        // The menu gets its natural width but is forced to exactly the content's height.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mContentView.layout(0, 0, width, height);
        // Starting at x = width keeps the menu out of view until scrollX runs from 0 up to the
        // menu's width.
        mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                // A new touch stops any running settle animation at its current offset, so the
                // finger continues from there.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(ev)) {
                    // Returning true takes the gesture from the children; the remaining moves
                    // arrive in onTouchEvent.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed without scrolling until they qualify as a drag.
                if (!mDragging && !startsDrag(ev)) {
                    return true;
                }
                // Moving the finger left lowers x and raises scrollX. With a 200 px menu, scrollX
                // 150 and a 80 px move left, the result is 230, clamped to 200.
                int scrollX = getScrollX() + (int) (mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuView.getWidth(), scrollX)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Settles at the nearer end: with a 200 px menu, a release at 120 opens to 200
                    // and a release at 90 closes to 0.
                    smoothScrollTo(getScrollX() > mMenuView.getWidth() / 2 ? mMenuView.getWidth() : 0);
                } else if (getScrollX() != 0) {
                    smoothScrollTo(0);
                }
                mDragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void down(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mLastX = mDownX;
        // Each new touch starts undecided, so a previous drag never carries over.
        mDragging = false;
    }

    /**
     * A mostly horizontal move beyond the touch slop starts a drag and keeps the list from
     * taking the gesture.
     */
    private boolean startsDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        if (dx > mTouchSlop && dx > dy) {
            mDragging = true;
            mLastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private void smoothScrollTo(int x) {
        // Animates for 200 ms from the current offset; invalidate leads to computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current x and requests the next frame until the
        // animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
