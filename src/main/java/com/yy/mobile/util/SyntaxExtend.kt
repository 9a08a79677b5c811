package com.yy.mobile.util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** darkBar = false: white status bar with dark text; true: black bar with light text. */
fun Activity.initStatusBar(darkBar: Boolean) {
    // init() applies the settings; the builder changes nothing without it.
    ImmersionBar.with(this)
        .statusBarColor(if (darkBar) android.R.color.black else android.R.color.white)
        .statusBarDarkFont(!darkBar)
        .init()
}
