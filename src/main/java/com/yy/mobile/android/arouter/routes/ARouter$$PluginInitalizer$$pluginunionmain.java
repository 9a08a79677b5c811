/*
 * loadInto() adds this plug-in's two paths to the shared tables, an activity at /Web/View and a
 * fragment at /Web/Features, and appends one MapHomeInterceptor.
 */
package com.yy.mobile.android.arouter.routes;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IInterceptor;
import com.yy.mobile.android.arouter.facade.template.IPluginInitalizer;
import com.yy.mobile.router.interceptor.MapHomeInterceptor;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;

import java.util.List;
import java.util.Map;

/** This plug-in's route table, as the router's generator writes it from @Route and @Interceptor. */
public class ARouter$$PluginInitalizer$$pluginunionmain implements IPluginInitalizer {

    @Override
    public void loadInto(Map<String, RouteMeta> routes, List<IInterceptor> interceptors) {
        // The map is keyed by path, so a later put for the same path replaces this entry.
        routes.put("/Web/View", new RouteMeta("/Web/View", JsSupportWebAcitivity.class, RouteType.ACTIVITY, 0));
        routes.put("/Web/Features", new RouteMeta("/Web/Features", WebViewFragment.class, RouteType.FRAGMENT, 0));
        // Each call appends a new instance, so loading twice into one list adds the interceptor
        // twice.
        interceptors.add(new MapHomeInterceptor());
    }
}
