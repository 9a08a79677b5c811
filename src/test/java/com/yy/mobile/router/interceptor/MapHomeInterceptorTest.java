/*
 * Checks that the home-mapping route interceptor turns routes for home-tab fragments into a start
 * of the host's main activity, with tab extras attached. It also checks that the interceptor lets
 * other routes through and interrupts a null postcard. setUp starts the host and a main activity,
 * and every navigation is made from that activity.
 */
package com.yy.mobile.router.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapHomeInterceptorTest {
    private Activity current;

    @Before
    public void setUp() {
        PluginHostExample.startHost();
        current = Robolectric.buildActivity(PluginHostExample.HostMainActivity.class).setup().get();
    }

    private Intent navigate(String uri) {
        // A redirected route returns null from navigation. Instead the interceptor starts the main
        // activity, which this helper checks and returns so the test can read its extras.
        assertNull(ARouter.getInstance().build(Uri.parse(uri)).navigation(current));
        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(PluginHostExample.HostMainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void smallVideoFragmentGoesToTheMainActivityTab() {
        Intent started = navigate("/TinyVideo/Channel?id=5");
        // A TinyVideo child route opens the TinyVideo home tab, names the child route in
        // tag_child_fragment, and keeps the full route with its query in row_url_123asdf.
        assertEquals("/TinyVideo/Home", started.getStringExtra("tag_fragment"));
        assertEquals("/TinyVideo/Channel", started.getStringExtra("tag_child_fragment"));
        assertEquals("/TinyVideo/Channel?id=5", started.getStringExtra("row_url_123asdf"));
    }

    @Test
    public void liveHomeGoesToTheLiveTab() {
        Intent started = navigate("yymobile://YY5LiveIndex/Home?childTab=hot");
        assertEquals("/YY5LiveIndex/Home", started.getStringExtra("tag_fragment"));
        // The childTab query parameter is copied into the extra, and it is left out when the route
        // has no query.
        assertEquals("hot", started.getStringExtra("childTab"));
        assertFalse(navigate("/YY5LiveIndex/Home").hasExtra("childTab"));
    }

    @Test
    public void otherRoutesContinueAndNullIsInterrupted() {
        assertTrue(ARouter.getInstance().build("/Web/Features").navigation(current) instanceof WebViewFragment);
        boolean[] interrupted = {false};
        // Called directly with a null postcard, process must report through onInterrupt rather
        // than onContinue.
        new MapHomeInterceptor().process(null, new InterceptorCallback() {
            public void onContinue(Postcard postcard) {
            }

            public void onInterrupt(Throwable exception) {
                interrupted[0] = true;
            }
        });
        assertTrue(interrupted[0]);
    }
}
