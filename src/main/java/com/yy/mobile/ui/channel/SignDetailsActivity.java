/*
 * Shows the current user's uid and the current channel's top and sub sids in a plain TextView
 * built in code.
 */
package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;

/** Sign-in details of the current user in the current channel. */
public class SignDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelInfo info = ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo();
        TextView text = new TextView(this);
        // For example, uid 1, topSid 2 and subSid 3 are shown as the lines "uid 1", "sid 2" and
        // "ssid 3".
        text.setText("uid " + LoginUtil.getUid() + "\nsid " + info.topSid + "\nssid " + info.subSid);
        setContentView(text);
    }
}
