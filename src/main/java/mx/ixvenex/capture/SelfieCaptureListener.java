package mx.ixvenex.capture;

import acfc889b8.k5e93c616.l5fcf9045.m6936e806;
import acfc889b8.k5e93c616.l5fcf9045.mecf6bb1c;

/**
 * Passes each taken picture to the selfie activity's onPicture.
 */
class SelfieCaptureListener extends m6936e806 {

    private final SelfieCaptureActivity activity;

    SelfieCaptureListener(SelfieCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(mecf6bb1c picture) {
        activity.onPicture(picture);
    }
}
