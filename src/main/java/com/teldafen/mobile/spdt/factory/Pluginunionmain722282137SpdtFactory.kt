/*
 * Picks the status-bar helper for the SpdtActivityStatusBar index by matching the runtime class of
 * Spdt.currentFlavor(): HEYTAP gets a new OPActivityStatusBar, and every other flavour gets null.
 */
package com.teldafen.mobile.spdt.factory

@com.teldafen.mobile.spdt.annotation.SpdtIndex(clsName = "com.yy.mobile.ui.utils.SpdtActivityStatusBar")
class Pluginunionmain722282137SpdtFactory : com.teldafen.mobile.spdt.SpdtExpectToActualFactory<com.yy.mobile.ui.utils.SpdtActivityStatusBar?> {
    /**
     * Callers must handle a null result, which every flavour except HEYTAP receives.
     */
    override fun create(): com.yy.mobile.ui.utils.SpdtActivityStatusBar? {
        // Only Heytap has an actual; other flavours keep the default status bar.
        return when (com.teldafen.mobile.spdt.Spdt.currentFlavor()::class) {
            com.teldafen.mobile.spdt.annotation.HEYTAP::class -> com.yy.mobile.ui.utils.OPActivityStatusBar()
            else -> null
        }
    }
}
