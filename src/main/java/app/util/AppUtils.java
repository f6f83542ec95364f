package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import mx.vellarel.le27fa135.util.NetworkUtils;

/**
 * The app's view, dialog, keyboard and device helpers under the name their callers import:
 * NetworkUtils holds them, and the methods here name its methods as these callers call them.
 */
public class AppUtils extends NetworkUtils {

    /** The support line that the support buttons dial. */
    public static final String SUPPORT_PHONE = "8005550100";

    /** The OK button of the app's message dialogs. */
    public interface ButtonListener extends OkCallback {
    }

    /** NetworkUtils' OK callback under the name the Kotlin callers write (Kotlin doesn't reach a supertype's nested type through AppUtils). */
    public interface OkCallback extends NetworkUtils.OkCallback {
    }

    /** The choice between taking a photo and picking a document. */
    public interface ChoiceListener {
        void onCameraChosen(int requestCode);

        void onDocumentChosen(int requestCode);
    }

    public static BottomSheetDialog showAlert(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener) {
        return showErrorDialog(activity, title, message, type, listener);
    }

    public static BottomSheetDialog showAlert(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener, int dialogCorners) {
        return showErrorDialog(activity, title, message, type, listener, dialogCorners);
    }

    public static BottomSheetDialog showAlertDialog(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener) {
        return showErrorDialog(activity, title, message, type, listener);
    }

    public static BottomSheetDialog showMessageDialog(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener) {
        return showErrorDialog(activity, title, message, type, listener);
    }

    public static BottomSheetDialog showHintDialog(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener) {
        return showErrorDialog(activity, title, message, type, listener);
    }

    public static BottomSheetDialog showDialog(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener) {
        return showErrorDialog(activity, title, message, type, listener);
    }

    public static BottomSheetDialog showTpDialog(Activity activity, String title, String message, String type, NetworkUtils.OkCallback listener, int theme) {
        return showErrorDialog(activity, title, message, type, listener, theme);
    }

    public static BottomSheetDialog showTpDialogDoubleText(Activity activity, String title, String message, String secondTitle, String secondMessage, NetworkUtils.OkCallback listener, int theme) {
        return showPromoDialog(activity, title, message, secondTitle, secondMessage, listener, theme);
    }

    public static BottomSheetDialog showNotAllowedDialog(Activity activity) {
        return showErrorDialog(activity, "Aviso", "Este título tiene una clasificación no permitida.", "error", null);
    }

    public static void showChoiceDialog(Activity activity, final ChoiceListener listener, int requestCode) {
        showCameraDocumentChooser(activity, new PhotoChooserListener() {
            @Override
            public void clickCamera(int position) {
                listener.onCameraChosen(position);
            }

            @Override
            public void clickDocument(int position) {
                listener.onDocumentChosen(position);
            }
        }, requestCode);
    }

    public static void chooseFileSource(Activity activity, ChoiceListener listener, int requestCode) {
        showChoiceDialog(activity, listener, requestCode);
    }

    public static void showSnackbar(View view, int layout, String title, String subtitle) {
        setSnackBar(view, layout, title, subtitle).show();
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        hideActivityKeyboard(activity);
    }

    public static boolean isImeAcceptingText(Context context) {
        return isVisibleKeyboard(context);
    }

    public static Bitmap getViewBitmap(View view) {
        return getBitmapFromView(view);
    }

    public static Activity getHostActivity(View view) {
        return getActivity(view);
    }

    public static void openApp(Activity activity, String packageName) {
        launchApp(activity, packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageEnabled(context, packageName);
    }

    public static void dialPhone(Activity activity, String number) {
        call(activity, number);
    }

    public static void callSupport(Activity activity) {
        call(activity, SUPPORT_PHONE);
    }

    public static void startActivityByName(Activity activity, String className, int requestCode) {
        startActivityByClassNameForResult(activity, className, requestCode);
    }

    /** Ends the onboarding: the activity that hosts it closes with RESULT_OK. */
    public static void completeOnBoarding(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Whether the text is a well-formed email address (Android's address pattern); null is not. */
    public static boolean isValidEmail(CharSequence email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String readAsset(Context context, String name) {
        return readAssetFile(context, name);
    }

    /** Runs the action once, just before the view is next drawn (its size is known then). */
    public static void runOnPreDraw(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                action.run();
                return true;
            }
        });
    }

    /** Hands the file at url to the system's download manager, saved under Downloads as name. */
    public static long downloadFile(Activity activity, String name, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }

    public static boolean writeToFile(String text, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The file's text, or null when it can't be read. */
    public static String readFile(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
