/*
 * Keeps the content's first child as tall as the window's visible area. A global layout listener
 * is registered once, measures the visible frame on each layout pass and resizes the child only
 * when that height changes; usableHeightPrevious holds the last applied value between passes.
 */
package com.zz.icebag.ViewUtils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keyboard resize workaround: whenever the visible frame changes (e.g. the soft keyboard opens),
 * the first child of the content view gets the visible frame's height.
 */
public class AndroidBug54971Workaround {

    private View mContent;
    private View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        // No reference is returned because the registered listener is what keeps the instance
        // alive.
        new AndroidBug54971Workaround(content);
    }

    private AndroidBug54971Workaround(View content) {
        mContent = content;
        // Content that is not a ViewGroup, or has no children, gets no listener, so nothing is
        // ever resized.
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) {
            return;
        }
        mChildOfContent = ((ViewGroup) content).getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Skipping zero and unchanged heights stops the requested layout from looping: the next
        // pass sees the same height and does nothing. For example, a height of 1920 that drops to
        // 1100 causes one resize.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            params.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
