// Stand-in for the Magnet sign-in SDK's login dialog: a plain dialog asking the user to log in.
package com.teldafen.mobile.magnet.southpole;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoginDialog extends AlertDialog {

    public LoginDialog(Context context) {
        super(context);
        setTitle("登录");
        setMessage("请先登录");
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
    }
}
