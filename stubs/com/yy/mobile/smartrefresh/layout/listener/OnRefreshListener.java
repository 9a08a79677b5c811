// Stand-in for SmartRefreshLayout 1.0.x (com.yy.mobile.smartrefresh): called when a refresh starts.
package com.yy.mobile.smartrefresh.layout.listener;

import com.yy.mobile.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
