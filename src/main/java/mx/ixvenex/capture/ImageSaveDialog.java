package mx.ixvenex.capture;

import screenshot.ScreenshotDialog;

/**
 * The capture-saving dialog under the name these screens use; ScreenshotDialog does the work.
 */
public class ImageSaveDialog extends ScreenshotDialog {

    public static ImageSaveDialog newInstance() {
        return new ImageSaveDialog();
    }

    public void setOnSaveBitmapListener(SaveListener listener) {
        setSaveListener(listener);
    }
}
