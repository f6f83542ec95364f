/*
 * Passes each picture taken by the CameraView it is registered on straight to
 * CameraCaptureActivity.onPicture, holding that activity for the call.
 */
package mx.ixvenex.capture;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

class CameraCaptureListener extends CameraListener {

    private final CameraCaptureActivity activity;

    CameraCaptureListener(CameraCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(PictureResult picture) {
        activity.onPicture(picture);
    }
}
