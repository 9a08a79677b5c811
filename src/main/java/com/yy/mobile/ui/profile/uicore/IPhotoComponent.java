package com.yy.mobile.ui.profile.uicore;

import android.app.Activity;

/**
 * The caller picks the request code and matches it in onActivityResult.
 */
public interface IPhotoComponent {

    /**
     * Starts the photo picker for the activity's result under requestCode: one photo from the camera, or up to
     * max from the album; the chosen paths come back under "portrait_clip_key". False when there is no picker.
     */
    boolean pickPhotos(Activity activity, int requestCode, boolean camera, int max);
}
