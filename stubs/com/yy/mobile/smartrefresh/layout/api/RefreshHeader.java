// Stand-in for SmartRefreshLayout 1.0.x (com.yy.mobile.smartrefresh): a header shown above the content while pulling.
package com.yy.mobile.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
