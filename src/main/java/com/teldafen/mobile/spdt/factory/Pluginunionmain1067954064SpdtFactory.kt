/*
 * Builds the SpdtFeedbackAppId implementation that matches the class of the current Spdt flavor,
 * and falls back to DefaultFeedbackAppId for any flavor that is not listed.
 */
package com.teldafen.mobile.spdt.factory

@com.teldafen.mobile.spdt.annotation.SpdtIndex(clsName = "com.yy.mobile.ui.feedback.SpdtFeedbackAppId")
class Pluginunionmain1067954064SpdtFactory : com.teldafen.mobile.spdt.SpdtExpectToActualFactory<com.yy.mobile.ui.feedback.SpdtFeedbackAppId> {
    override fun create(): com.yy.mobile.ui.feedback.SpdtFeedbackAppId {
        // The when compares exact KClass values, so a subclass of a listed flavor gets
        // DefaultFeedbackAppId rather than the subclass's parent entry.
        val flavorCls = com.teldafen.mobile.spdt.Spdt.currentFlavor()::class
        return when (flavorCls) {
            com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP::class -> {
                com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid()
            }
            com.teldafen.mobile.spdt.annotation.VIVO::class -> {
                com.yy.mobile.ui.feedback.VivoFeedbackAppId()
            }
            com.teldafen.mobile.spdt.annotation.HEYTAP::class -> {
                com.yy.mobile.ui.feedback.OPFeedbackAppid()
            }
            com.teldafen.mobile.spdt.annotation.MEIPAI::class -> {
                com.yy.mobile.ui.feedback.MeipaiFeedbackAppId()
            }
            com.teldafen.mobile.spdt.annotation.ANCHORVIVO::class -> {
                com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId()
            }
            else -> {
                com.yy.mobile.ui.feedback.DefaultFeedbackAppId()
            }
        }
    }
}
