/*
 * Opens the JS-enabled web screen through NavigationUtils, the way the program does, and checks
 * how intent options, JS bridge calls and bus events shape its title bar, back button and
 * finishing. Each test builds pages with the WebPage helper, which starts the host, catches the
 * started intent and builds the screen from it. WebPage.idle runs posted main-thread work so that
 * results show up before the asserts.
 */
package com.yy.mobile.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.main.events.ISuggestClient_onSendFeedback_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.webviewutil.WebConfig;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.util.pref.AccountPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JsSupportWebAcitivityTest {

    private static String titleText(WebPage page) {
        // The title text lives in the title fragment's own view, not in the activity's layout.
        return ((TextView) page.title().getView().findViewById(R.id.text_title)).getText().toString();
    }

    private static View titleView(WebPage page, int id) {
        return page.title().getView().findViewById(id);
    }

    // The right buttons appear 200 ms after the screen opens.
    private static String rightButtonText(WebPage page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ViewGroup right = (ViewGroup) titleView(page, R.id.right_container);
        // Exactly one right button is expected, and its label is read from its text_btn view.
        assertEquals(1, right.getChildCount());
        return ((TextView) right.getChildAt(0).findViewById(R.id.text_btn)).getText().toString();
    }

    private static void back(WebPage page) {
        titleView(page, R.id.back).performClick();
        // Clicking back may post work to the main thread, so that work is run before the caller
        // checks the outcome.
        WebPage.idle();
    }

    @Test
    public void loadsHttpsPageWithIntentThenPageTitle() {
        WebPage page = WebPage.open(host -> NavigationUtils.toJSSupportedWebView(host, "http://web.example/page", "Intent title"));
        // The http URL is loaded as https, and the title passed in the intent shows until the page
        // reports its own.
        assertEquals("https://web.example/page", page.content().getCurrentUrl());
        assertEquals("Intent title", titleText(page));
        shadowOf(page.webView()).getWebChromeClient().onReceivedTitle(page.webView(), "T");
        assertEquals("T", titleText(page));

        // usepagetitle false keeps the intent's title
        WebPage fixed = WebPage.open(host -> NavigationUtils.toJSSupportedWebView(host, "http://web.example/page", "Fixed", false, false, false));
        shadowOf(fixed.webView()).getWebChromeClient().onReceivedTitle(fixed.webView(), "T");
        assertEquals("Fixed", titleText(fixed));
    }

    @Test
    public void fullScreenPageLiesUnderTheTitleBarOnWhiteStatusBar() {
        WebPage page = WebPage.open(host -> NavigationUtils.toJSSupportedWebViewFullScreen(host, "http://web.example/page"));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) page.activity.findViewById(R.id.web_content).getLayoutParams();
        // NO_ID means the content has no BELOW rule, so it is not placed below the title bar.
        assertEquals(View.NO_ID, lp.getRule(RelativeLayout.BELOW));
        assertEquals(Color.WHITE, page.activity.getWindow().getStatusBarColor());
    }

    @Test
    public void historyBackStyleGoesBackThenFinishes() {
        WebPage page = WebPage.open("http://web.example/page");
        // the page followed a link
        shadowOf(page.webView()).pushEntryToHistory("https://web.example/page");
        shadowOf(page.webView()).pushEntryToHistory("https://web.example/next");
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With two history entries, the first back key goes back in the web view once and keeps
        // the screen open; the second back key finishes it.
        page.activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertEquals(1, shadowOf(page.webView()).getGoBackInvocations());
        assertFalse(page.activity.isFinishing());
        page.activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void returnRefreshPageGivesOkWhenClosed() {
        WebPage page = WebPage.open(host -> NavigationUtils.toJSSupportedWebView(host, "http://web.example/page", 1, false, false, 3, 1, 0));
        back(page);
        assertTrue(page.activity.isFinishing());
        // Closing this screen with back sets RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(page.activity).getResultCode());
    }

    @Test
    public void titleWithUnreadableColourKeepsItsButtons() {
        WebPage page = WebPage.open("http://web.example/page");
        // The bridge takes the title and the right item from one JSON argument. With this
        // titletextcolor value the title is still set and the right item still answers.
        page.call("ui", "setTitleWithBackground", "{\"title\":{\"title\":\"Shop\",\"titletextcolor\":\"#fff\"},\"rightItem\":{\"id\":3}}", "onTitle");
        assertEquals("Shop", titleText(page));
        titleView(page, R.id.right_container).performClick(); // the page's right item answers
        WebPage.idle();
        // The click runs the page's callback, passing the right item's JSON as a quoted string.
        assertEquals("onTitle('{\"id\":3}')", page.lastJs());
    }

    @Test
    public void layerSelfAndCloseBackModesFromThePluginBus() {
        WebPage page = WebPage.open("http://web.example/page");
        // Each back-mode event replaces the one before it. Layer loads the given URL, self runs
        // pageSelfBack() in the page and keeps the screen, and close finishes it.
        PluginBus.get().post(new ISettingClient_onSetPageBackMode_EventArgs("", "layer", "https://web.example/home"));
        back(page);
        assertEquals("https://web.example/home", page.lastUrl());

        PluginBus.get().post(new ISettingClient_onSetPageBackMode_EventArgs("", "self", ""));
        back(page);
        assertEquals("pageSelfBack()", page.lastJs());
        assertFalse(page.activity.isFinishing());

        PluginBus.get().post(new ISettingClient_onSetPageBackMode_EventArgs("", "close", ""));
        back(page);
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void hideTitleAndKickOffs() {
        WebPage page = WebPage.open("http://web.example/page?hideTitle=true");
        // hideTitle=true in the page URL hides the title fragment.
        assertTrue(page.title().isHidden());
        RxBus.getDefault().post(new IAuthClient_onKickOff_EventArgs());
        WebPage.idle();
        // A plain kick-off leaves the screen open, while the password-change kick-off finishes it
        // at once, without idling.
        assertFalse(page.activity.isFinishing());
        RxBus.getDefault().post(new IAuthClient_onModifyPwdKickOff_EventArgs());
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void feedbackPageHasFeedbackButtonAndFinishesWhenSent() {
        WebPage plain = WebPage.open("http://web.example/page");
        RxBus.getDefault().post(new ISuggestClient_onSendFeedback_EventArgs());
        // On a page that is not the feedback page, a sent-feedback event is ignored.
        assertFalse(plain.activity.isFinishing());
        // the close button that a page asks for finishes the screen
        RxBus.getDefault().post(new WebCloseButtonSettingEvent(true));
        WebPage.idle();
        titleView(plain, R.id.close).performClick();
        assertTrue(plain.activity.isFinishing());
        // The same close-button event also switches on the go-back-and-close mode in the shared
        // WebConfig.
        assertTrue(WebConfig.getInstance().isEnableGoBackAndCloseModal());

        WebPage page = WebPage.open(host -> NavigationUtils.toFeedBack("http://web.example/feedback", host));
        // The feedback page gets a right button with this label, and a sent-feedback event
        // finishes it.
        assertEquals("意见反馈", rightButtonText(page));
        RxBus.getDefault().post(new ISuggestClient_onSendFeedback_EventArgs());
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void bindPhonePageHasSkipAndNoBack() {
        // The true flag opens the phone-binding form of the screen, with a skip button on the
        // right and no back button.
        WebPage page = WebPage.open(host -> NavigationUtils.toJSSupportedWebView(host, "http://web.example/bind", true));
        assertEquals("跳过", rightButtonText(page));
        assertEquals(View.GONE, titleView(page, R.id.back).getVisibility());
        ((ViewGroup) titleView(page, R.id.right_container)).getChildAt(0).performClick();
        assertTrue(page.activity.isFinishing());
        // Skipping finishes the screen and raises the logged-in user's SkipBindPhoneCount from 0
        // to 1.
        assertEquals(1, AccountPref.instance(LoginUtil.getUid()).getInt("SkipBindPhoneCount", 0));
    }
}
