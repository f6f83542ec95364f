package mx.com.lanlevo.core41.delivery.webservices;

import screenshot.ScreenshotDialog;

/**
 * The screenshot dialog under the name and listener setter that the delivery result screen uses.
 */
public class SaveBitmapDialog extends ScreenshotDialog {

    public interface OnSaveBitmapListener extends SaveCallback {
    }

    public static SaveBitmapDialog newInstance() {
        return new SaveBitmapDialog();
    }

    public void setOnSaveBitmapListener(OnSaveBitmapListener listener) {
        setSaveCallback(listener);
    }
}
