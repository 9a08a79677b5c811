/*
 * Shows a web page in a dialog popup whose cancel behaviour, size, gravity, animation, dim,
 * background and optional title bar all come from a WebViewPopupParam. The companion show methods
 * put that param into the fragment arguments under the tag TAG, reuse or create the fragment, and
 * hand back the popup as a wrapper. onCreate reads the param back, and onCreateDialog and
 * onCreateView then use it to set up the window and the views. The web content itself is a child
 * fragment obtained from WebViewFragmentApi. A soft keyboard listener moves the container up so
 * the touched point stays visible, and a kick-off bus event closes the popup.
 */
package com.yy.mobile.ui.common

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs
import com.yy.mobile.plugin.pluginunionmain.R
import com.yy.mobile.ui.BaseLinkFragment
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent
import com.yy.mobile.ui.utils.DimensUtils
import com.yy.mobile.ui.utils.SoftKeyboardStateHelper
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi
import com.yymobile.core.webview.popup.FindFocusPosLayout
import com.yymobile.core.webview.popup.IWebViewPopupDismissListener
import com.yymobile.core.webview.popup.IWebViewPopupWrapperInterface
import com.yymobile.core.webview.popup.WebViewPopupParam
import com.yymobile.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam
import com.yymobile.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam.SizeType
import com.yymobile.core.webview.popup.WebViewPopupParam.WebViewPopupTitleBarParam.TitleBarType

import org.jetbrains.anko.withAlpha

class WebViewPopupComponent : BasePopupComponent(), IWebViewPopupWrapperInterface {
    private var mWebViewFragmentInterface: IWebViewFragmentInterface? = null
    private var webViewPopupParam: WebViewPopupParam? = null
    private var mUrl: String? = null
    /**
     * Set by show after the fragment is shown, told once per show in onResume, and cleared in
     * onDismiss after it is told.
     */
    var mDismissListener: IWebViewPopupDismissListener? = null

    /**
     * Kept as a field because the keyboard callbacks and getTransValueWhenKeyboardShow read its
     * lastTouchY and set its translationY.
     */
    var mWebViewContainer: FindFocusPosLayout? = null
    private var mWebViewPopupComponentSniperEventBinder: EventBinder? = null

    companion object {
        private val TAG = "WebViewPopupComponent"

        /**
         * Removes whatever fragment is under TAG without running pending transactions, so the
         * removal completes asynchronously.
         */
        fun close(activity: FragmentActivity) {
            removeComponent(activity, activity.supportFragmentManager, WebViewPopupComponent.TAG, false)
        }

        fun show(activity: Activity?, webViewPopupParam: WebViewPopupParam, dismissListener: IWebViewPopupDismissListener?): IWebViewPopupWrapperInterface? {
            val bundle = Bundle()
            bundle.putSerializable("WebViewPopupParam", webViewPopupParam)
            // If a fragment is already under TAG, that instance is reused, and the new param is
            // merged into its arguments.
            var component = showPopupComponent(activity, bundle, WebViewPopupComponent::class.java, TAG)
            var wrapper: IWebViewPopupWrapperInterface? = null
            if (component is WebViewPopupComponent) {
                component.mDismissListener = dismissListener
                wrapper = component
            } else {
                wrapper = component as? IWebViewPopupWrapperInterface
            }
            return wrapper
        }

        /**
         * Uses the same TAG as the other overload, so an existing popup of any class under that
         * tag is returned instead of a new instance of cls.
         */
        fun show(activity: Activity?, cls: Class<out PopupComponent>?, webViewPopupParam: WebViewPopupParam, dismissListener: IWebViewPopupDismissListener?): IWebViewPopupWrapperInterface? {
            val bundle = Bundle()
            bundle.putSerializable("WebViewPopupParam", webViewPopupParam)
            val component = showPopupComponent(activity, bundle, cls, TAG)
            var wrapper: IWebViewPopupWrapperInterface? = null
            if (component is WebViewPopupComponent) {
                component.mDismissListener = dismissListener
                wrapper = component
            } else {
                wrapper = component as? IWebViewPopupWrapperInterface
            }
            return wrapper
        }

        private fun showPopupComponent(act: Activity?, bundle: Bundle?, cls: Class<out PopupComponent>?, tag: String): PopupComponent? {
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices skip that
            // check and rely on isFinishing alone.
            if (act != null && act is FragmentActivity && !act.isFinishing
                    && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 || !act.isDestroyed)) {
                val fm = act.supportFragmentManager

                if (fm == null || cls == null) {
                    return null
                }
                var f: Fragment? = fm.findFragmentByTag(tag)
                if (f == null) {
                    f = if (bundle != null) {
                        Fragment.instantiate(act, cls.canonicalName, bundle)
                    } else {
                        Fragment.instantiate(act, cls.canonicalName)
                    }
                } else if (f !is PopupComponent) {
                    return null
                }
                if (bundle != null) {
                    // putAll only runs when the fragment already has arguments, which instantiate
                    // with a bundle guarantees for new instances.
                    f!!.arguments?.putAll(bundle)
                }

                // Skipping show for a fragment that is already added stops a second add of the
                // same instance, which FragmentManager rejects.
                if (!f!!.isAdded) {
                    (f as PopupComponent).show(fm, tag)
                }
                return f as PopupComponent
            }
            return null
        }

        /**
         * Takes any Activity, because the manager is passed in and no FragmentActivity cast is
         * needed.
         */
        private fun removeComponent(act: Activity?, manager: FragmentManager?, tag: String?, executePendingTransactions: Boolean): Fragment? {
            if (act != null && !act.isFinishing
                    && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 || !act.isDestroyed)) {
                if (manager == null || tag == null) {
                    return null
                }
                var f: Fragment? = manager.findFragmentByTag(tag)
                val ft = manager.beginTransaction()
                if (f != null) {
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    ft.remove(f).commitAllowingStateLoss()
                }

                if (f != null && executePendingTransactions) {
                    manager.executePendingTransactions()
                }
                return f
            }

            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used by show; without arguments the param stays null and
        // every setter below falls back to its defaults.
        if (arguments != null) {
            webViewPopupParam = arguments!!.getSerializable("WebViewPopupParam") as WebViewPopupParam?
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setCancelable(dialog)
        // Must come before the dialog gets its content, because requestWindowFeature fails once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (null != window) {
            window.decorView.setPadding(0, 0, 0, 0)
            setSizeAndGravity(window)
            setBackgroundAndColor(window)
        }
        return dialog
    }

    private fun setCancelable(dialog: Dialog) {
        // Defaults to cancelable when no param was given; the fragment flag and both dialog flags
        // are kept equal so back press and outside touch behave the same.
        val cancel = webViewPopupParam?.cancelable ?: true
        isCancelable = cancel
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
    }

    private fun setBackgroundAndColor(window: android.view.Window) {
        var dimValue = webViewPopupParam?.dimAlpha ?: 0.0f
        // A value outside 0..1 is treated as 0, which turns dimming off; for example, 1.5 clears
        // FLAG_DIM_BEHIND.
        if (dimValue !in 0f..1f) {
            dimValue = 0.0f
        }
        if (dimValue != 0.0f) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(dimValue)
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val backColor = webViewPopupParam?.backGroundColor
        if (!TextUtils.isEmpty(backColor)) {
            // parseColor throws IllegalArgumentException for a string it cannot parse, so the
            // param must carry a valid colour such as a #RRGGBB value.
            var color = Color.parseColor(backColor)
            var backgroundAlpha = webViewPopupParam?.backGroundAlpha ?: 0.0f
            if (backgroundAlpha !in 0f..1f) {
                backgroundAlpha = 0.0f
            }
            // withAlpha replaces the colour's alpha byte; for example, backGroundAlpha 0.5 gives
            // (0.5 * 255).toInt() = 127, and a missing or out-of-range alpha gives 0, a fully
            // transparent colour.
            color = color.withAlpha((backgroundAlpha * 255).toInt())
            val colorDrawable = ColorDrawable(color)
            window.setBackgroundDrawable(colorDrawable)
        } else {
            val colorDrawable = ColorDrawable(resources.getColor(R.color.transparent))
            window.setBackgroundDrawable(colorDrawable)
        }
    }

    private fun setSizeAndGravity(window: Window) {
        // The orientation is read only when the dialog is created, so the landscape or portrait
        // block in use is fixed for that dialog.
        var posParam: WebViewPopupPosParam? = if (isLandscape()) webViewPopupParam?.landscape else webViewPopupParam?.portrait
        val width = getSize(posParam?.width, posParam?.sizeType, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        val height = getSize(posParam?.height, posParam?.sizeType, android.view.ViewGroup.LayoutParams.MATCH_PARENT)

        val horizontalGravity = getGravity(true, posParam?.horizontalGravity)
        val verticalGravity = getGravity(false, posParam?.verticalGravity)
        val animation = posParam?.animationResId

        window.setLayout(width, height)
        // Horizontal and vertical flags are OR-ed, so, for example, codes 1 and 2 give
        // CENTER_HORIZONTAL | BOTTOM.
        window.setGravity(horizontalGravity or verticalGravity)
        // With no animation resource, the window keeps its default animations.
        if (animation != null) {
            window.setWindowAnimations(animation)
        }
    }

    private fun setTitleBar(rootView: View) {
        val withTitleBar = webViewPopupParam?.titleBarParam?.withTitleBar ?: false
        if (withTitleBar) {
            val titleBarParam = webViewPopupParam?.titleBarParam
            titleBarParam?.let {
                var titleTextColorInt = Color.parseColor("#FFFFFF")
                // A ViewStub can be inflated only once, which holds because each onCreateView
                // passes a freshly inflated root.
                rootView.findViewById<ViewStub>(R.id.vs_title).inflate()
                if (!TextUtils.isEmpty(titleBarParam.titleText)) {
                    rootView.findViewById<TextView>(R.id.tv_webview_popup_title).text = titleBarParam.titleText
                    if (!TextUtils.isEmpty(titleBarParam.titleTextColor)) {
                        titleTextColorInt = Color.parseColor(titleBarParam.titleTextColor)
                    }
                    rootView.findViewById<TextView>(R.id.tv_webview_popup_title).setTextColor(titleTextColorInt)
                    // A missing or non-positive size falls back to 14 sp. The title colour defaults
                    // to white.
                    rootView.findViewById<TextView>(R.id.tv_webview_popup_title).setTextSize(TypedValue.COMPLEX_UNIT_SP,
                            titleBarParam.titleTextSize?.takeIf { it > 0 } ?: 14f)
                    rootView.findViewById<TextView>(R.id.tv_webview_popup_title).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<TextView>(R.id.tv_webview_popup_title).visibility = View.GONE
                }

                val backIconResId = titleBarParam.backIconResId
                // -1 and null both mean no icon, and the view is hidden.
                if (backIconResId != null && backIconResId != -1) {
                    var backView = rootView.findViewById<TextView>(R.id.iv_webview_popup_back)
                    backView.setBackgroundResource(backIconResId)
                    backView.visibility = View.VISIBLE
                    // The back and close buttons both just dismiss the popup; neither navigates
                    // the web view.
                    backView.setOnClickListener {
                        dismiss()
                    }
                } else {
                    rootView.findViewById<TextView>(R.id.iv_webview_popup_back).visibility = View.GONE
                }

                val closeIconResId = titleBarParam.closeIconResId
                if (closeIconResId != null && closeIconResId != -1) {
                    var closeView = rootView.findViewById<TextView>(R.id.iv_webview_popup_close)
                    closeView.setBackgroundResource(closeIconResId)
                    closeView.visibility = View.VISIBLE
                    closeView.setOnClickListener {
                        dismiss()
                    }
                } else {
                    rootView.findViewById<TextView>(R.id.iv_webview_popup_close).visibility = View.GONE
                }

                when (titleBarParam.titleBarType) {
                    // Pushes the web container 50 dp down so it sits below the title bar; other
                    // types leave the container's margins as they are.
                    TitleBarType.LINEAR_CONTENT -> {
                        val webview = rootView.findViewById<FindFocusPosLayout>(R.id.web_container)
                        if (webview.layoutParams is FrameLayout.LayoutParams) {
                            val layoutParam = webview.layoutParams as FrameLayout.LayoutParams
                            layoutParam.topMargin = DimensUtils.dip2pixel(context, 50f)
                            webview.layoutParams = layoutParam
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Returns fillSize (MATCH_PARENT) for null, zero or negative sizes. A null sizeType means PX,
     * returned as is. For example, 300 DP becomes dip2pixel(300), and 300 DesignedPX becomes
     * dip2pixel(150).
     */
    private fun getSize(size: Int?, sizeType: SizeType?, fillSize: Int): Int {
        if (size == null || size <= 0) return fillSize
        var sizeTypeTemp = sizeType
        sizeType ?: run {
            sizeTypeTemp = SizeType.PX
        }
        when (sizeTypeTemp) {
            SizeType.DP -> return DimensUtils.dip2pixel(context, size.toFloat())
            SizeType.DesignedPX -> return DimensUtils.dip2pixel(context, (size.toFloat() / 2))
            else -> return size
        }
    }

    /**
     * Codes 0, 1 and 2 map to start, centre and end; any other value, including null, gives RIGHT
     * or BOTTOM, the same result as code 2.
     */
    private fun getGravity(isHorizontalGravity: Boolean, value: Int?): Int {
        if (isHorizontalGravity) {
            when (value) {
                0 -> return Gravity.LEFT
                1 -> return Gravity.CENTER_HORIZONTAL
                2 -> return Gravity.RIGHT
                else -> {
                    return Gravity.RIGHT
                }
            }
        } else {
            when (value) {
                0 -> return Gravity.TOP
                1 -> return Gravity.CENTER_VERTICAL
                2 -> return Gravity.BOTTOM
                else -> {
                    return Gravity.BOTTOM
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.layout_webview_popup, container, false)
        // Assigned before the keyboard listener is registered, because the listener's callbacks
        // read this field.
        mWebViewContainer = rootView?.findViewById(R.id.web_container)
        rootView?.let {
            initKeyboardListener(it)
            setTitleBar(it)
        }
        // Called after the root is inflated, because the child transaction adds into
        // R.id.web_container.
        initWebView()
        return rootView
    }

    private fun initKeyboardListener(rootView: View) {
        var softKeyboardStateHelper = SoftKeyboardStateHelper(rootView)
        softKeyboardStateHelper.addSoftKeyboardStateListener(object : SoftKeyboardStateHelper.SoftKeyboardStateListener {
            override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                MLog.debug(TAG, "onSoftKeyboardOpened: $keyboardHeightInPx")
                // A negative translation moves the container up over the keyboard, and closing the
                // keyboard resets it to 0.
                mWebViewContainer?.translationY = getTransValueWhenKeyboardShow(keyboardHeightInPx)
            }

            override fun onSoftKeyboardClosed() {
                MLog.debug(TAG, "onSoftKeyboardClosed")
                mWebViewContainer?.translationY = 0f
            }
        })
    }

    /**
     * With no container, the touch y is 0 and the calculation proceeds from the top. For example,
     * with screen 1000, keyboard 600, status bar 50 and touch y 500, dis is 500 and not above 600,
     * and topDis is 450, below 600, so the result is -(450 - 100) = -350. With touch y 900, topDis
     * is 850, so the result is -650.
     */
    fun getTransValueWhenKeyboardShow(keyboardHeight: Int): Float {
        var focusYPos = mWebViewContainer?.lastTouchY ?: 0f
        MLog.debug(TAG, "getTransValueWhenKeyboardShow:" + focusYPos)
        // A negative y shifts the container up by exactly the keyboard height.
        if (focusYPos < 0) {
            return -(keyboardHeight.toFloat())
        }
        val statusHeight = DimensUtils.getStatusBarHeight(context)

        val isFullscreen = isActivityFullScreen()
        // Without fullscreen, the status bar is above the content, so its height is subtracted to
        // measure the distance from the top of the content.
        val topDis = if (isFullscreen) focusYPos else focusYPos - statusHeight

        // 如果触点本身就在键盘上，不需要做改变
        val dis = ResolutionUtils.getScreenHeight(context) - focusYPos
        if (dis > keyboardHeight) {
            return 0f
        }

        if (topDis >= keyboardHeight) {
            // The extra 50 px lifts the touched point slightly above the keyboard's top edge.
            return -(keyboardHeight.toFloat()) - 50f
        }
        // Reached when the touch is too near the top to shift by the whole keyboard height: it
        // shifts up until the touch is 100 px from the top.
        return -(topDis - 100)
    }

    private fun isActivityFullScreen(): Boolean {
        activity?.let {
            val window = it.window
            if (window != null) {
                val attributes = window.attributes
                return if (attributes != null) {
                    // Only FLAG_FULLSCREEN on the host activity's window counts; a missing
                    // activity, window or attributes means not fullscreen.
                    attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
                } else false
            }
        }
        return false
    }

    private fun initWebView() {
        mUrl = webViewPopupParam?.url
        MLog.info(TAG, "initWebView, url: %s", mUrl)
        // When WebViewFragmentApi is not registered, no web fragment is added, the container stays
        // empty, and getWebViewInterface returns null.
        getOrCreateWebViewFragment(mUrl)?.let {
            var ft = childFragmentManager.beginTransaction()
            // Using childFragmentManager ties the web fragment's lifecycle to this popup, so it
            // goes away when the popup is removed.
            ft.add(R.id.web_container, it as Fragment)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Creates a new fragment on every call whenever the API is registered; the result is also kept
     * as mWebViewFragmentInterface for getWebViewInterface.
     */
    private fun getOrCreateWebViewFragment(url: String?): BaseLinkFragment<*, *>? {
        var wvFragment: BaseLinkFragment<*, *>? = null
        if (CoreApiManager.getInstance().getApi(WebViewFragmentApi::class.java) != null) {
            wvFragment = CoreApiManager.getInstance().getApi(WebViewFragmentApi::class.java).createWebViewFragment(url, true, null, false)
            mWebViewFragmentInterface = wvFragment as IWebViewFragmentInterface?
        }
        return wvFragment
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after the app returns from the background, not only on
        // the first show.
        mDismissListener?.onWebComponentShow(this)
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss(this)
        // Clearing the listener after notifying it stops a second dismiss callback from reaching
        // the same listener.
        mDismissListener = null
    }

    override fun getPopupComponent(): PopupComponent? {
        return this
    }

    override fun getWebViewInterface(): IWebViewFragmentInterface? {
        return mWebViewFragmentInterface
    }

    @BusEvent(sync = true)
    fun onKickOff(busEventArgs: IAuthClient_onKickOff_EventArgs) {
        MLog.info(TAG, "onKickOff")
        // Allowing state loss lets the kick-off close the popup even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun isLandscape(): Boolean {
        // Any orientation other than landscape, including undefined, selects the portrait
        // parameters.
        return resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and reused, so repeated bind and unbind cycles share one
        // instance.
        if (mWebViewPopupComponentSniperEventBinder == null) {
            mWebViewPopupComponentSniperEventBinder = `WebViewPopupComponent$$EventBinder`()
        }
        mWebViewPopupComponentSniperEventBinder?.bindEvent(this)
    }

    override fun onEventUnBind() {
        super.onEventUnBind()
        // Without this unbind, onKickOff would keep being registered for this fragment after it
        // stops receiving events.
        mWebViewPopupComponentSniperEventBinder?.unBindEvent()
    }
}
