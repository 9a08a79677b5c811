/*
 * Turns router requests for certain fragment routes into a jump to the main entrance activity.
 * process handles each postcard in one of three ways. A null postcard is interrupted. A fragment
 * postcard whose extra flags carry EXTRA_MASK, or whose path is the live home path, is interrupted
 * and replaced by a new postcard built on uri_main_activity. Anything else continues unchanged.
 * The replacement is navigated from the activity GlobalActivityManager reports as current.
 */
package com.yy.mobile.router.interceptor

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import com.yy.mobile.android.arouter.facade.Postcard
import com.yy.mobile.android.arouter.facade.annotation.Interceptor
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback
import com.yy.mobile.android.arouter.facade.template.IInterceptor
import com.yy.mobile.android.arouter.launcher.ARouter
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.util.log.MLog

@Interceptor(priority = 2)
class MapHomeInterceptor : IInterceptor {

    override fun init(context: Context?) {
        MLog.debug(TAG, "[init]")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        MLog.info(TAG, postcard.toString())

        if (postcard != null) {
            when (postcard.type) {
                RouteType.FRAGMENT -> {
                    when {
                        // The flag check runs first, so a live home path whose extra carries the
                        // flag goes to the small view tab instead.
                        isJumpToSmallViewSubTab(postcard.extra) -> mapPostcard(postcard, TAG_SMALL_VIEW, callback)
                        isJumpToLiveHomeSubTab(postcard) -> mapPostcardToLiveHome(postcard, callback)
                        else -> callback?.onContinue(postcard)
                    }
                }
                else -> callback?.onContinue(postcard)
            }
        } else {
            callback?.onInterrupt(RuntimeException("postcard == null"))
        }
    }

    private fun mapPostcardToLiveHome(postcard: Postcard, callback: InterceptorCallback?) {
        // The chain is stopped before the new route is built, so the original route is dropped
        // even when no current activity exists and nothing is navigated.
        callback?.onInterrupt(RuntimeException("MapHomeInterceptor [mapPostcardToLiveHome] fragment --> activity"))
        val childTab = postcard.uri.getQueryParameter(LIVE_HOME_CHILD_TAB)
        val uri = Uri.parse(uri_main_activity)
            .buildUpon()
            .appendQueryParameter(TAG_PRIMER_FRAGMENT, TAG_LIVE_HOME)
        // A missing or empty childTab adds no parameter. For example, a postcard uri with
        // childTab=abc adds childTab=abc after tag_fragment.
        if (!TextUtils.isEmpty(childTab)) {
            uri.appendQueryParameter(LIVE_HOME_CHILD_TAB, childTab)
        }
        MLog.info(TAG, "[mapPostcardToLiveHome] map uri: ${uri}")
        // withTransition(0, 0) gives the replacement jump no enter or exit animation.
        val newPostcard = ARouter.getInstance().build(uri.build()).withTransition(0, 0)
        GlobalActivityManager.getCurrentActivity()?.let {
            newPostcard.navigation(it)
        }
    }

    private fun isJumpToLiveHomeSubTab(postcard: Postcard): Boolean {
        MLog.debug(TAG, "[isJumpToLiveHomeSubTab] postcard.path = ${postcard.path}, SchemeURL.LIVE_TAB_NAME = ${TAG_LIVE_HOME}")
        return postcard.path == TAG_LIVE_HOME
    }

    private fun mapPostcard(postcard: Postcard, subTab: String, callback: InterceptorCallback?) {
        callback?.onInterrupt(RuntimeException("MapHomeInterceptor [mapPostcard] fragment --> activity"))
        // The requested path and the full original uri travel as query parameters, so the main
        // activity learns both the sub tab and the requested child page.
        val uri = Uri.parse(uri_main_activity)
            .buildUpon()
            .appendQueryParameter(TAG_PRIMER_FRAGMENT, subTab)
            .appendQueryParameter(TAG_CHILD_FRAGMENT, postcard.path)
            .appendQueryParameter(ROW_URL_123asdf, postcard.uri.toString())
            .build()
        MLog.info(TAG, "raw uri: $uri")

        val newPostcard = ARouter.getInstance().build(uri).withTransition(0, 0)
        GlobalActivityManager.getCurrentActivity()?.let {
            newPostcard.navigation(it)
        }
    }

    private fun isJumpToSmallViewSubTab(extra: Int): Boolean {
        // Tests one bit: extra 6 (binary 110) masks to 2 and matches, while extra 4 masks to 0 and
        // does not.
        return (extra and EXTRA_MASK) == EXTRA_MASK
    }

    private fun getYYUriPath(uri: Uri): String {
        return if (null == uri.scheme || "" == uri.scheme) {
            uri.path.toString()
        } else {
            "/${uri.host}${uri.path}"
        }
    }

    companion object {
        private const val TAG = "MapHomeInterceptor"
        private const val TAG_SMALL_VIEW = "/TinyVideo/Home"
        private const val TAG_LIVE_HOME = "/YY5LiveIndex/Home"

        private const val LIVE_HOME_CHILD_TAB = "childTab"
        private const val TAG_PRIMER_FRAGMENT = "tag_fragment"
        private const val TAG_CHILD_FRAGMENT = "tag_child_fragment"
        private const val ROW_URL_123asdf = "row_url_123asdf"

        private const val EXTRA_MASK = 0x02

        private const val uri_main_activity = "yymobile://Entrance/MainActivity"
    }
}
