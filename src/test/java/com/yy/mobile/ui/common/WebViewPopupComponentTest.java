/*
 * Checks the popup web window that either a page or the popup core can show over the web screen.
 * The tests cover its size, gravity, dimming, title bar, content URL, keyboard shift and
 * dismissal. setUp opens one web page, popup() finds the component by its fragment tag, and
 * window() reads the layout attributes of the dialog it shows. The xxhdpi qualifier fixes the
 * screen density, and the pixel sizes below depend on it.
 */
package com.yy.mobile.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.DimensUtils;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.webview.popup.IWebViewPopupCore;
import com.yymobile.core.webview.popup.IWebViewPopupDismissListener;
import com.yymobile.core.webview.popup.IWebViewPopupWrapperInterface;
import com.yymobile.core.webview.popup.WebViewPopupParam;
import com.yymobile.core.webview.popup.WebViewPopupParam.WebViewPopupTitleBarParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class WebViewPopupComponentTest {
    private WebPage page;

    @Before
    public void setUp() {
        page = WebPage.open("http://web.example/page");
    }

    private WebViewPopupComponent popup() {
        return (WebViewPopupComponent) page.activity.getSupportFragmentManager().findFragmentByTag("WebViewPopupComponent");
    }

    private WindowManager.LayoutParams window() {
        return popup().getDialog().getWindow().getAttributes();
    }

    @Test
    public void pageShowsSizedPopupWithItsUrlOnceAndClosesIt() {
        // The parameters form a loose JSON object with unquoted keys and single-quoted strings,
        // and the bridge accepts that form.
        String show = "{url:'http://web.example/pop', dimAlpha:0.5, backGroundColor:'#000000', backGroundAlpha:0.5, portrait:{width:300, height:400,"
                + " sizeType:'DesignedPX', horizontalGravity:1, verticalGravity:2}}";
        // A successful show returns result 1 as a quoted JSON string and also calls back cb with
        // it.
        assertEquals("'{\"result\":1}'", page.call("ui", "showWebPopupWindow", show, "cb"));
        assertEquals("cb('{\"result\":1}')", page.lastJs());
        WebViewPopupComponent popup = popup();
        // DesignedPX sizes are scaled: 300 by 400 comes out as 450 by 600 pixels at xxhdpi, 1.5
        // times the given numbers.
        assertEquals(450, window().width);
        assertEquals(600, window().height);
        // horizontalGravity 1 and verticalGravity 2 map to centred horizontally and to bottom.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, window().gravity);
        assertEquals(0.5f, window().dimAmount, 0f);
        // A background alpha of 0.5 gives a colour alpha of 127: 0.5 × 255 = 127.5, cut down to an
        // int.
        assertEquals(127, Color.alpha(((ColorDrawable) popup.getDialog().getWindow().getDecorView().getBackground()).getColor()));
        WebViewFragment web = (WebViewFragment) popup.getWebViewInterface();
        assertSame(web, popup.getChildFragmentManager().findFragmentById(R.id.web_container));
        // The popup's own web fragment sits in web_container and loads its URL as https.
        assertEquals("https://web.example/pop", web.getCurrentUrl());

        page.call("ui", "showWebPopupWindow", show, "cb");
        // Showing again while a popup is open reuses the same component, so only one exists.
        assertSame(popup, popup());
        assertEquals(1, page.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebViewPopupComponent).count());

        assertEquals("'{\"result\":1}'", page.call("ui", "closeWebPopupWindow", "{}", "cb"));
        assertNull(popup());
        // Malformed parameters give result 0 and show nothing.
        assertEquals("'{\"result\":0}'", page.call("ui", "showWebPopupWindow", "[1", "cb"));
        assertNull(popup());
    }

    @Test
    public void coreShowsFullPopupWithTitleBarAndKickOffDismissesIt() {
        WebViewPopupParam param = new WebViewPopupParam();
        // A dim alpha of 2 is outside the 0–1 range, and the test expects the window to end up
        // with no dim-behind flag.
        param.dimAlpha = 2f;
        param.titleBarParam = new WebViewPopupTitleBarParam();
        param.titleBarParam.withTitleBar = true;
        param.titleBarParam.titleText = "Rules";
        param.titleBarParam.titleBarType = WebViewPopupTitleBarParam.TitleBarType.LINEAR_CONTENT;
        StringBuilder heard = new StringBuilder();
        IWebViewPopupWrapperInterface shown = CoreFactory.getCore(IWebViewPopupCore.class).showWebPopup(page.activity, param,
                new IWebViewPopupDismissListener() {
                    public void onWebComponentShow(IWebViewPopupWrapperInterface popup) {
                        heard.append("show ");
                    }

                    public void onDismiss(IWebViewPopupWrapperInterface popup) {
                        heard.append("dismiss ");
                    }
                });
        WebPage.idle();
        assertSame(popup(), shown.getPopupComponent());
        // With no size given, the core's popup fills the screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window().height);
        assertEquals(0, window().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        View root = popup().getView();
        TextView title = root.findViewById(R.id.tv_webview_popup_title);
        assertEquals("Rules", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // This title bar type shows the title and hides the close icon.
        assertEquals(View.GONE, root.findViewById(R.id.iv_webview_popup_close).getVisibility());
        // The linear title bar pushes the web content down by 150 px, which is 50 dp at xxhdpi's
        // density of 3.
        assertEquals(150, ((FrameLayout.LayoutParams) root.findViewById(R.id.web_container).getLayoutParams()).topMargin);

        RxBus.getDefault().post(new IAuthClient_onKickOff_EventArgs());
        WebPage.idle();
        // A kick-off dismisses the popup. The second kick-off, with no popup left, adds no second
        // dismiss to what the listener heard.
        assertNull(popup());
        RxBus.getDefault().post(new IAuthClient_onKickOff_EventArgs());
        assertEquals("show dismiss ", heard.toString());
    }

    @Test
    public void titleBarWithoutTypeFloatsOverThePageWithReadableTitle() {
        WebViewPopupParam param = new WebViewPopupParam();
        param.titleBarParam = new WebViewPopupTitleBarParam();
        param.titleBarParam.withTitleBar = true;
        param.titleBarParam.titleText = "Rules";
        CoreFactory.getCore(IWebViewPopupCore.class).showWebPopup(page.activity, param, null);
        WebPage.idle();
        View root = popup().getView();
        TextView title = root.findViewById(R.id.tv_webview_popup_title);
        assertEquals("Rules", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        int bar = ((ColorDrawable) ((View) title.getParent()).getBackground()).getColor();
        // Without a type, the title text colour must differ from the bar colour. The content keeps
        // a top margin of 0, so the bar floats over the page.
        assertNotEquals(bar, title.getCurrentTextColor());
        assertEquals(0, ((FrameLayout.LayoutParams) root.findViewById(R.id.web_container).getLayoutParams()).topMargin);
    }

    @Test
    public void keyboardShiftsContentOnlyWhenTheTouchIsUnderIt() {
        page.call("ui", "showWebPopupWindow", "{url:'http://web.example/pop'}", null);
        WebViewPopupComponent popup = popup();
        int screen = page.activity.getResources().getDisplayMetrics().heightPixels;
        int status = DimensUtils.getStatusBarHeight(page.activity);
        int keyboard = screen / 2;
        // With no touch recorded, the content moves up by the full keyboard height.
        assertEquals(-keyboard, popup.getTransValueWhenKeyboardShow(keyboard), 0f);

        touch(popup, screen - keyboard - 10);
        // A touch above the keyboard's top needs no shift.
        assertEquals(0f, popup.getTransValueWhenKeyboardShow(keyboard), 0f);
        touch(popup, screen - 10);
        // A touch under the keyboard shifts the content by the keyboard height plus 50 px. When
        // the keyboard covers nearly the whole screen, the shift is capped at the touch point
        // minus the status bar height and minus 100 px.
        assertEquals(-keyboard - 50f, popup.getTransValueWhenKeyboardShow(keyboard), 0f);
        assertEquals(-(screen - 10 - status - 100f), popup.getTransValueWhenKeyboardShow(screen - 5), 0f);
    }

    private static void touch(WebViewPopupComponent popup, float y) {
        // Only an ACTION_DOWN at y is dispatched to the web container, and that is how the
        // component learns where the user touched.
        popup.getMWebViewContainer().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
    }
}
