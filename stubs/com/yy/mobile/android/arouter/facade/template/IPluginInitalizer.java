// Stand-in for the ARouter fork: a plug-in's route table.
package com.yy.mobile.android.arouter.facade.template;

import com.yy.mobile.android.arouter.facade.model.RouteMeta;

import java.util.List;
import java.util.Map;

public interface IPluginInitalizer {
    void loadInto(Map<String, RouteMeta> routes, List<IInterceptor> interceptors);
}
