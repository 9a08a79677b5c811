// Stand-in for SmartRefreshLayout 1.0.x (com.yy.mobile.smartrefresh): the refresh layout API.
package com.yy.mobile.smartrefresh.layout.api;

import com.yy.mobile.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    boolean isRefreshing();

    boolean autoRefresh();

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setRefreshHeader(RefreshHeader header);
}
