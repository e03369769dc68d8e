// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.0.x
// (not served by any registry): what a load-more listener may call on its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running load-more after {@code delayed} ms; the next pull-up may load again. */
    RefreshLayout finishLoadmore(int delayed);
}
