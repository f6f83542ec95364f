/*
 * Sends every picture taken by its CameraView directly to SelfieCaptureActivity.onPicture, keeping
 * that activity for the call.
 */
package mx.ixvenex.capture;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

class SelfieCaptureListener extends CameraListener {

    private final SelfieCaptureActivity activity;

    SelfieCaptureListener(SelfieCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult picture) {
        activity.onPicture(picture);
    }
}
