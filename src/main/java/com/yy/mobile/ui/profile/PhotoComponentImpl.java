/*
 * Opens the host's photo picker through an implicit intent action and passes the camera flag and
 * the maximum count as extras. The result arrives in the activity's onActivityResult under
 * requestCode. When no activity handles the action, the error is logged and false is returned
 * instead of the exception escaping.
 */
package com.yy.mobile.ui.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.yy.mobile.ui.profile.uicore.IPhotoComponent;
import com.yy.mobile.util.log.MLog;

public class PhotoComponentImpl implements IPhotoComponent {

    /** The host's photo picker. */
    public static final String ACTION_PICK_PHOTO = "com.yy.mobile.ui.photo.PICK_PHOTO";

    @Override
    public boolean pickPhotos(Activity activity, int requestCode, boolean camera, int max) {
        MLog.info("PhotoComponentImpl", "pickPhotos request=%d camera=%b max=%d", requestCode, camera, max);
        try {
            activity.startActivityForResult(new Intent(ACTION_PICK_PHOTO).putExtra("camera", camera).putExtra("max", max), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            MLog.error("PhotoComponentImpl", "no photo picker: %s", e);
            return false;
        }
    }
}
