/*
 * Abstract DialogFragment base for popup components; it declares no members.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.support.v4.app.DialogFragment;

public abstract class PopupComponent extends DialogFragment {
}
