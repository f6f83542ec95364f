package mx.ixvenex.capture;

import acfc889b8.k5e93c616.l5fcf9045.m6936e806;
import acfc889b8.k5e93c616.l5fcf9045.mecf6bb1c;

/**
 * Forwards each taken picture to the owning activity's onPicture.
 */
class CameraCaptureListener extends m6936e806 {

    private final CameraCaptureActivity activity;

    CameraCaptureListener(CameraCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(mecf6bb1c picture) {
        activity.onPicture(picture);
    }
}
