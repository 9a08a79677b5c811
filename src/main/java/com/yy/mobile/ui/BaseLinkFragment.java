/*
 * Abstract support Fragment base with two type parameters and no members of its own.
 */
package com.yy.mobile.ui;

import android.support.v4.app.Fragment;

public abstract class BaseLinkFragment<T1, T2> extends Fragment {
}
