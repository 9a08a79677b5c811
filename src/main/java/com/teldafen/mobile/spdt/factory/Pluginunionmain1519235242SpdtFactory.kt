/*
 * Supplies the object behind the SpdtWebViewFragment index: create() returns a new
 * DefaultSpdtWebViewFragment on every call, whatever the current flavour.
 */
package com.teldafen.mobile.spdt.factory

@com.teldafen.mobile.spdt.annotation.SpdtIndex(clsName = "com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment")
class Pluginunionmain1519235242SpdtFactory : com.teldafen.mobile.spdt.SpdtExpectToActualFactory<com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment> {
    override fun create(): com.yy.mobile.ui.sharpgirls.SpdtWebViewFragment {
        // No flavour has its own actual yet.
        return com.yy.mobile.ui.sharpgirls.DefaultSpdtWebViewFragment()
    }
}
