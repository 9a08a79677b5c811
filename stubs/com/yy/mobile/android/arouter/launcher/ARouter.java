// Stand-in for the ARouter fork: a small in-process router (routes, interceptors, navigation, field injection).
package com.yy.mobile.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.annotation.Autowired;
import com.yy.mobile.android.arouter.facade.annotation.Interceptor;
import com.yy.mobile.android.arouter.facade.annotation.PluginInitalizer;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IInterceptor;
import com.yy.mobile.android.arouter.facade.template.IPluginInitalizer;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ARouter {
    private static final String TAG = "ARouter";
    /** A plug-in's route table class: this prefix + the last segment of its entry's package. */
    private static final String ROUTE_TABLE_PREFIX = "com.yy.mobile.android.arouter.routes.ARouter$$PluginInitalizer$$";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private final Map<String, RouteMeta> routes = new ConcurrentHashMap<>();
    private final List<IInterceptor> interceptors = new ArrayList<>();

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public void addPluginRouteMap(IPluginInitalizer initalizer) {
        if (initalizer == null) {
            MLog.warn(TAG, "addPluginRouteMap: no route table");
            return;
        }
        List<IInterceptor> added = new ArrayList<>();
        initalizer.loadInto(routes, added);
        for (IInterceptor interceptor : added) {
            interceptor.init(appContext);
            synchronized (interceptors) {
                // A table added again replaces its interceptors, as it replaces its routes.
                interceptors.removeIf(i -> i.getClass() == interceptor.getClass());
                interceptors.add(interceptor);
                interceptors.sort(Comparator.comparingInt(ARouter::priorityOf));
            }
        }
    }

    /** Registers a route of another plug-in (host side). */
    public void addRoute(String path, Class<?> cls, RouteType type, int extra) {
        routes.put(path, new RouteMeta(path, cls, type, extra));
    }

    public Postcard build(String path) {
        return build(Uri.parse(path));
    }

    /** The path of a uri with a scheme is "/" + host + path, e.g. yymobile://Entrance/MainActivity -> /Entrance/MainActivity. */
    public Postcard build(Uri uri) {
        String uriPath = uri.getPath() == null ? "" : uri.getPath();
        String path = TextUtils.isEmpty(uri.getScheme()) ? uriPath : "/" + uri.getHost() + uriPath;
        return new Postcard(path, uri, routes.get(path));
    }

    public Object navigation(Context context, Postcard postcard) {
        Class<?> destination = postcard.getDestination();
        if (destination == null) {
            MLog.warn(TAG, "no route for %s", postcard.getPath());
            return null;
        }
        List<IInterceptor> chain;
        synchronized (interceptors) {
            chain = new ArrayList<>(interceptors);
        }
        for (IInterceptor interceptor : chain) {
            Decision decision = new Decision();
            interceptor.process(postcard, decision);
            if (!decision.proceed) {
                MLog.info(TAG, "%s interrupted: %s", postcard.getPath(), decision.reason);
                return null;
            }
        }
        if (postcard.getType() == RouteType.FRAGMENT) {
            try {
                Object fragment = destination.getConstructor().newInstance();
                if (fragment instanceof android.support.v4.app.Fragment) {
                    ((android.support.v4.app.Fragment) fragment).setArguments(postcard.getExtras());
                } else if (fragment instanceof android.app.Fragment) {
                    ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
                }
                return fragment;
            } catch (ReflectiveOperationException e) {
                MLog.error(TAG, e);
                return null;
            }
        }
        Context ctx = context != null ? context : appContext;
        Intent intent = new Intent(ctx, destination).putExtras(postcard.getExtras());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        if (ctx instanceof Activity && postcard.getEnterAnim() >= 0) {
            ((Activity) ctx).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        return null;
    }

    /** Fills @PluginInitalizer fields with the plug-in's route table and @Autowired fields from the extras/arguments. */
    public void inject(Object target) {
        Bundle extras = extrasOf(target);
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                try {
                    if (field.isAnnotationPresent(PluginInitalizer.class) && field.getType() == IPluginInitalizer.class) {
                        field.setAccessible(true);
                        field.set(target, routeTableOf(target));
                    } else if (autowired != null && extras != null) {
                        Object value = extras.get(autowired.name().isEmpty() ? field.getName() : autowired.name());
                        if (value != null) {
                            field.setAccessible(true);
                            field.set(target, convert(value, field.getType()));
                        }
                    }
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    MLog.error(TAG, "inject %s.%s failed: %s", c.getSimpleName(), field.getName(), e);
                }
            }
        }
    }

    private static IPluginInitalizer routeTableOf(Object target) throws ReflectiveOperationException {
        String cls = target.getClass().getName();
        String pkg = cls.substring(0, cls.lastIndexOf('.'));
        String name = ROUTE_TABLE_PREFIX + pkg.substring(pkg.lastIndexOf('.') + 1);
        try {
            return (IPluginInitalizer) Class.forName(name, true, target.getClass().getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            MLog.warn(TAG, "no route table %s", name);
            return null;
        }
    }

    private static Bundle extrasOf(Object target) {
        if (target instanceof Activity) {
            Intent intent = ((Activity) target).getIntent();
            return intent == null ? null : intent.getExtras();
        }
        if (target instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) target).getArguments();
        }
        if (target instanceof android.app.Fragment) {
            return ((android.app.Fragment) target).getArguments();
        }
        return null;
    }

    /** Uri query parameters arrive as strings; parse them for number and boolean fields. */
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof String)) {
            return value;
        }
        String s = (String) value;
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(s);
        }
        if (type == long.class || type == Long.class) {
            return Long.valueOf(s);
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(s);
        }
        return value;
    }

    private static int priorityOf(IInterceptor interceptor) {
        Interceptor annotation = interceptor.getClass().getAnnotation(Interceptor.class);
        return annotation == null ? Integer.MAX_VALUE : annotation.priority();
    }

    private static final class Decision implements InterceptorCallback {
        boolean proceed;
        Throwable reason;

        @Override
        public void onContinue(Postcard postcard) {
            proceed = true;
        }

        @Override
        public void onInterrupt(Throwable exception) {
            reason = exception;
        }
    }
}
