package picker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import my.com.pelviza.dhealth.ui.RegisterActivity;
import my.com.pelviza.dhealth.ui.profile.EditProfileActivity;

/**
 * The photo source dialog of the profile screens: item 0 takes a photo with the camera (request
 * 177, into a new image the screen keeps), any other item picks one from the gallery (request
 * 100). Kind 0 serves EditProfileActivity, kind 2 RegisterActivity.
 */
public final class PhotoPickerListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PhotoPickerListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (kind == 0) {
                ((EditProfileActivity) activity).imageUri = output;
            } else {
                ((RegisterActivity) activity).photoUri = output;
            }
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, output);
            activity.startActivityForResult(camera, 177);
        } else {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
            gallery.setType("image/*");
            activity.startActivityForResult(gallery, 100);
        }
    }
}
