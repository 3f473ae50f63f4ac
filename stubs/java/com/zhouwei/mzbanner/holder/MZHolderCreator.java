// Stand-in for the MZBannerView library's MZHolderCreator (com.zhouwei.mzbanner), written from its
// callers in this app.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    /** A new holder; the banner asks for one per page. */
    VH createViewHolder();
}
