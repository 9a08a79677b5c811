// Stand-in for the ARouter fork: a navigation request (path, extras, transition) to the route of its path.
package com.yy.mobile.android.arouter.facade;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.launcher.ARouter;

import java.io.Serializable;

public final class Postcard {
    private final String path;
    private final Uri uri;
    private final RouteMeta route;
    private final Bundle extras = new Bundle();
    private int enterAnim = -1;
    private int exitAnim = -1;

    /** route is null when nothing is registered for the path; the uri's query parameters become string extras. */
    public Postcard(String path, Uri uri, RouteMeta route) {
        this.path = path;
        this.uri = uri;
        this.route = route;
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public RouteType getType() {
        return route == null ? null : route.getType();
    }

    public int getExtra() {
        return route == null ? 0 : route.getExtra();
    }

    public Class<?> getDestination() {
        return route == null ? null : route.getDestination();
    }

    public Bundle getExtras() {
        return extras;
    }

    /** -1 when no transition was set. */
    public int getEnterAnim() {
        return enterAnim;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /** navigation(Context) from the application context. */
    public Object navigation() {
        return navigation(null);
    }

    /** Returns the fragment for a fragment route; starts the activity (and returns null) for an activity route. */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }

    @Override
    public String toString() {
        return "Postcard{path=" + path + ", uri=" + uri + ", type=" + getType() + ", extra=" + getExtra()
                + ", extras=" + extras + "}";
    }
}
