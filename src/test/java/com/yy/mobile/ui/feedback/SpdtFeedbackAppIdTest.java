/*
 * Checks that the feedback app id follows the spdt.flavor system property. It starts from the
 * default with the property unset, then sets one flavour per table row.
 */
package com.yy.mobile.ui.feedback;

import static org.junit.Assert.assertEquals;

import com.teldafen.mobile.spdt.Spdt;

import org.junit.After;
import org.junit.Test;

public class SpdtFeedbackAppIdTest {
    @After
    public void tearDown() {
        System.clearProperty("spdt.flavor");
    }

    @Test
    public void feedbackAppIdFollowsFlavour() {
        assertEquals("yymand", Spdt.of(SpdtFeedbackAppId.class).getAppId());
        String[][] cases = {{"ANCHORHEYTAP", "yymandanchorop"}, {"VIVO", "yymandvivo"}, {"HEYTAP", "yymandop"},
                {"MEIPAI", "yymandmeipai"}, {"ANCHORVIVO", "yymandanchorvivo"}, {"OTHER", "yymand"}};
        for (String[] c : cases) {
            System.setProperty("spdt.flavor", c[0]);
            // The flavour is the failure message, so a failing row names itself; OTHER is expected
            // to fall back to the default id.
            assertEquals(c[0], c[1], Spdt.of(SpdtFeedbackAppId.class).getAppId());
        }
    }
}
