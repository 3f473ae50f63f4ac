// Stand-in for the MZBannerView library's MZViewHolder (com.zhouwei.mzbanner), written from its
// callers in this app.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /** The page's view. */
    View createView(Context context);

    /** Shows data, the page at position, in the view made by createView. */
    void onBind(Context context, int position, T data);
}
