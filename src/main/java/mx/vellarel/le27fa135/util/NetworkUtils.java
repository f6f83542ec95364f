/*
 * Static helpers that screens call directly: input checks, asset and package lookups, intent
 * launches, keyboard control, connectivity codes, view capture and a set of dialogs. Strings and
 * patterns used for matching or building intents are fetched from StringVault.decryptSafe at each
 * call. The bottom-sheet builders inflate a layout, fill its views and create the sheet through
 * createBottomSheet. They then attach small listener classes such as ErrorOkClickListener or
 * CameraClickListener, which call back into the static on...Click methods here, so dismissal and
 * the caller's callback run in one place. The only field is a precompiled pattern, so no mutable
 * state is shared between calls.
 */
package mx.vellarel.le27fa135.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import app.strings.StringVault;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.SocketFactory;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.vellarel.le27fa135.widget.FloatingViews;

public class NetworkUtils {

    /**
     * The pattern is compiled once, when the class loads, and matches case-insensitively. Its
     * source text comes from a StringVault entry.
     */
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile(
            StringVault.decryptSafe("128693"), Pattern.CASE_INSENSITIVE);


    /**
     * Callback for the error, new-market and promo sheets. The same method fires for an OK press
     * and, where a cancel listener is attached, for cancellation, so an implementation cannot tell
     * the two apart.
     */
    public interface OkCallback {
        void clickBtnOk();
    }

    /**
     * find() accepts a match anywhere in the input, so extra surrounding text still passes unless
     * the pattern anchors itself. A null email throws NullPointerException.
     */
    public static boolean isValidEmail(String email) {
        return VALID_EMAIL_ADDRESS_REGEX.matcher(email).find();
    }

    /**
     * Sizes one buffer by available(), reads into it and decodes it with the charset named by a
     * vault entry. Any IOException is printed and the method returns null, so callers must handle
     * null.
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, StringVault.decryptSafe("128727"));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only when the package is installed and its ApplicationInfo marks it enabled. An
     * uninstalled package raises NameNotFoundException, which is swallowed and leaves the result
     * false.
     */
    public static boolean isPackageEnabled(Context context, String uri) {
        boolean appStatus = false;
        try {
            PackageManager pm = context.getPackageManager();
            // The returned PackageInfo is discarded; this call matters only because it throws for
            // an unknown package before the enabled flag is read.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            ApplicationInfo appInfo = pm.getApplicationInfo(uri, 0);
            appStatus = appInfo.enabled;
        } catch (NullPointerException | PackageManager.NameNotFoundException ignored) {
        }
        return appStatus;
    }

    /**
     * Starts the package's launcher activity when the package is enabled and has a launch intent.
     * A disabled or missing package, or one with no launch intent, sends the user to its store
     * listing instead.
     */
    public static void launchApp(Activity activity, String packageName) {
        if (isPackageEnabled(activity, packageName)) {
            android.content.Intent launchIntent;
            launchIntent = activity.getPackageManager()
                    .getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                // A category from the vault is added to the launch intent before it is started.
                launchIntent.addCategory(StringVault.decryptSafe("128694"));
                activity.startActivity(launchIntent);
            } else {
                openStoreListing(activity, packageName);
            }
        } else {
            openStoreListing(activity, packageName);
        }
    }

    /**
     * A null activity or package returns without doing anything. The method first tries the URI
     * built from the first vault prefix. Only if no activity handles that does it retry with the
     * second prefix, and an ActivityNotFoundException on the retry reaches the caller.
     */
    public static void openStoreListing(Activity act, String packageName) {
        String action = StringVault.decryptSafe("128724");
        if (act == null || packageName == null) return;
        try {
            act.startActivity(new Intent(action, Uri.parse(StringVault.decryptSafe("128725") + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            act.startActivity(new Intent(action, Uri.parse(StringVault.decryptSafe("128726") + packageName)));
        }
    }

    /**
     * Unwraps the view's context through successive getBaseContext calls until an Activity
     * appears. It returns null when the chain ends without one, for example when the view was
     * inflated from the application context.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();

        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * Inflates the given layout with no parent and sets its title and subtitle text. The layout
     * must contain both ids, or the cast line throws. The result is shown as a long snackbar.
     */
    public static Snackbar setSnackBar(View v, int adjuntFileView, String title, String subtitle) {
        View view = LayoutInflater.from(v.getContext()).inflate(adjuntFileView, null);

        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitle);

        return setSnackBar(v, view, Snackbar.LENGTH_LONG);
    }

    /**
     * Creates the snackbar with a vault text, hides its built-in message, removes the padding and
     * inserts viewCustom as the first child of the snackbar layout. It then shows the snackbar and
     * returns it so the caller can dismiss it early.
     */
    public static Snackbar setSnackBar(View v, View viewCustom, int duration) {
        Snackbar snack = Snackbar.make(v, StringVault.decryptSafe("128730"), duration);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snack.getView();

        TextView textView = layout.findViewById(com.google.android.material.R.id.snackbar_text);
        // INVISIBLE hides the default text while it still takes part in layout, unlike GONE.
        textView.setVisibility(View.INVISIBLE);

        layout.setPadding(0, 0, 0, 0);

        // Index 0 places the custom view before the snackbar's existing content child in the
        // layout's child order.
        layout.addView(viewCustom, 0);
        snack.show();

        return snack;
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, so the view must already be
     * laid out. A width or height of zero makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background is painted first, or solid black when there is none, so the view's
        // transparent areas come out black instead of clear.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.BLACK);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Capitalises the first non-whitespace character of each run and lowercases the rest, leaving
     * whitespace unchanged; null returns null. For "  hELLO wORLD", both leading spaces leave
     * space true, 'h' becomes 'H' and clears it, "ELLO" becomes "ello", the next space sets it
     * again and 'w' becomes 'W', giving "  Hello World".
     */
    public static String toTitleCase(String value) {

        if (value == null) {
            return null;
        }

        StringBuilder newString = new StringBuilder(value);

        // Starting as true treats the first non-whitespace character as the start of a word.
        boolean space = true;
        for (int i = 0, l = newString.length(); i < l; ++i) {
            char ch = newString.charAt(i);
            if (space) {
                if (!Character.isWhitespace(ch)) {
                    // Character.toTitleCase, not toUpperCase, gives the proper form for digraph
                    // characters that have a distinct titlecase form.
                    newString.setCharAt(i, Character.toTitleCase(ch));
                    space = false;
                }
            } else if (Character.isWhitespace(ch)) {
                space = true;
            } else {
                newString.setCharAt(i, Character.toLowerCase(ch));
            }
        }

        return newString.toString();
    }

    /**
     * Builds an intent whose action and URI prefix come from the vault, with textNumber appended
     * unchanged. SecurityException and NullPointerException are printed and ignored.
     */
    public static void call(Activity mActivity, String textNumber) {
        try {
            mActivity.startActivity(new Intent(StringVault.decryptSafe("128697"), Uri.parse(StringVault.decryptSafe("128698") + textNumber)));
        } catch (SecurityException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog built from the recovery layout with its icon hidden, the upgrade string
     * rendered as HTML and the upgrade title. Touching outside the dialog dismisses it.
     */
    public static void showUpgradeDialog(final Activity mActivity) {


        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialogo_recuperacion, null);

        v.findViewById(R.id.icon).setVisibility(View.GONE);
        Spanned apartado = Html.fromHtml(mActivity.getString(R.string.package_upgrade));
        ((TextView) v.findViewById(R.id.txtRespuesta)).setText(apartado);

        ((TextView) v.findViewById(R.id.txtTitle)).setText(R.string.package_upgrade_title);

        final AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(v)
                .create();

        dialog.setCanceledOnTouchOutside(true);

        Button btnAceptar = v.findViewById(R.id.btnAceptar);
        btnAceptar.setText(R.string.llamar);
        // The accept button, relabelled, places a call to a number held in the vault through
        // call(). The dialog is not dismissed here.
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(mActivity, StringVault.decryptSafe("128576"));
            }
        });
        Button btnCancelar = v.findViewById(R.id.btnCancelar);
        // The cancel button is made visible and does nothing but dismiss the dialog.
        btnCancelar.setVisibility(View.VISIBLE);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Works through the currently focused view's window token. When nothing has focus,
     * getCurrentFocus returns null and hideKeyboard returns without effect.
     */
    public static void hideActivityKeyboard(final Activity mActivity) {
        hideKeyboard(mActivity.getCurrentFocus());
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(StringVault.decryptSafe("128707"));
        // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * isAcceptingText reports whether an input connection is currently active, and that is what is
     * returned as the keyboard-visible signal.
     */
    public static boolean isVisibleKeyboard(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(StringVault.decryptSafe("128723"));
        return imm.isAcceptingText();
    }

    /**
     * SHOW_IMPLICIT is a soft request that the system may decline. A null view is ignored, and a
     * NullPointerException from a missing service is printed.
     */
    public static void showKeyboard(View v) {
        if (v == null) return;

        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(StringVault.decryptSafe("128745"));
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves className inside the calling activity's own package and starts it for a result, so
     * the outcome arrives in that activity's onActivityResult tagged with REQUEST_IDENTIFIER. A
     * null bundle adds no extras.
     */
    public static void startActivityByClassName(Activity mContext, String className, Bundle bundle, int REQUEST_IDENTIFIER) {
        Intent intent = new Intent();
        intent.setClassName(mContext, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivityForResult(intent, REQUEST_IDENTIFIER);
    }

    public static void startActivityByClassNameForResult(Activity mContext, String className, int REQUEST_CODE) {
        startActivityByClassName(mContext, className, null, REQUEST_CODE);
    }

    /**
     * Inflates the tooltip layout, sets the HTML string resource on its text view, then builds and
     * shows a floating view anchored to anchorView with the requested gravity.
     */
    public static void showTooltip(Context context, View anchorView, @StringRes int text, int gravity) {
        FrameLayout v1 = (FrameLayout) (LayoutInflater.from(context).inflate(R.layout.layout__help_tooltip, null));
        HtmlTextView txvToolTip = v1.findViewById(android.R.id.text1);
        txvToolTip.setHtmlText(text);

        FloatingViews.Builder floatingViews = new FloatingViews.Builder(context)
                .withAnchor(anchorView)
                .withLayout(v1).withBackgroundColor(context.getResources().getColor(R.color.gray100))
                .setMargin(context.getResources().getDimensionPixelOffset(R.dimen.tp__margin_27dp) + 20, 0, 0, 0)
                .withGravity(gravity);
        floatingViews.build().show();
    }

    /**
     * First tries strUri with a vault prefix in front. Only when no activity handles that does it
     * retry strUri unchanged. Every other exception on either attempt is swallowed, so the caller
     * gets no signal of failure.
     */
    public static void openUri(Context ctx, String strUri) {
        String action = StringVault.decryptSafe("128728");
        Uri uri = null;
        try {
            String preAppScheme = StringVault.decryptSafe("128729") + strUri;

            uri = Uri.parse(preAppScheme);

            Intent  intent = new Intent(action, uri);
            // NEW_TASK is needed because ctx may be a non-Activity context, and starting an
            // activity from one without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            try {

                uri = Uri.parse(strUri);

                Intent webIntent = new Intent(action, uri);
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(webIntent);
            } catch (Exception e2) {
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the hardware address of the first interface whose name equals the vault entry,
     * ignoring case, with each byte formatted by the vault pattern. The vault default is returned
     * when no interface matches, the address is null, or enumeration throws.
     */
    public static String getMacAddress() {
        String macAddress = StringVault.decryptSafe("128702");
        String interfaceName = StringVault.decryptSafe("128703");
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return macAddress;

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format(StringVault.decryptSafe("128704"), aMac));
                }
                // Removes the last character of the joined string. The length check keeps an empty
                // hardware address from throwing.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }

        } catch (Exception ignored) {

        }

        return macAddress;
    }

    public static SocketFactory getWifiSocketFactory(Context context) {
        // Find the Wifi network and return its SocketFactory
        SocketFactory socketFactory = SocketFactory.getDefault();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringVault.decryptSafe("128706"));
            Network[] networks = cm.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo ni = cm.getNetworkInfo(network);
                if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    socketFactory = network.getSocketFactory();
                    break;
                }
            }
        }
        return socketFactory;
    }

    /**
     * Maps the active connection to a code. It returns 0 with no context, no service or no
     * permission, and 1 when nothing is connected. Wi-Fi gives 2, WiMAX 5, Ethernet 7 and any
     * other type 8, while mobile types defer to getMobileNetworkType.
     */
    public static int getNetworkType(Context context) {
        if (context == null) return 0;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringVault.decryptSafe("128705"));
        if (cm == null) return 0;

        NetworkInfo ni;
        int type;
        try {
            ni = cm.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return 0;
        }

        // A network that exists but is still connecting or disconnecting also yields 1.
        if (ni == null || !ni.isConnected()) {
            return 1;
        }

        switch (ni.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                type = 2;
                break;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // Mobile codes overlap the top-level ones: LTE also yields 5 and IWLAN yields 2,
                // so a caller cannot tell WiMAX from LTE, or Wi-Fi from IWLAN, by the code alone.
                type = getMobileNetworkType(ni);
                break;
            case ConnectivityManager.TYPE_WIMAX:
                type = 5;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                type = 7;
                break;
            default:
                type = 8;
        }

        return type;
    }

    /**
     * Groups mobile subtypes into codes. GPRS and EDGE give 3, and the UMTS, HSPA, CDMA, EVDO,
     * eHRPD, 1xRTT, iDEN and TD-SCDMA family gives 4. LTE gives 5, IWLAN 2 and NR 10, and any
     * unlisted subtype, including unknown, gives 6. For example, HSPAP returns 4.
     */
    public static int getMobileNetworkType(NetworkInfo ni) {
        int type;
        switch (ni.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                type = 3;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                type = 4;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                type = 5;
                break;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                type = 2;
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                type = 10;
                break;
            default:
                type = 6;
        }

        return type;
    }

    /**
     * Replaces every match of the first vault pattern with the second, then requires the whole
     * remaining string to match the third, because String.matches anchors at both ends. A null
     * number throws NullPointerException.
     */
    public static boolean isValidPhone(String numero) {
        String formattedNumber = numero.replaceAll(StringVault.decryptSafe("128699"), StringVault.decryptSafe("128700"));
        boolean validPhone = formattedNumber.matches(StringVault.decryptSafe("128701"));
        if (!validPhone)
            return false;
        else
            return true;
    }

    /**
     * Shorthand that uses the callback for both OK and cancel, 0 for the default sheet theme and
     * the layout's own button label.
     */
    public static BottomSheetDialog showErrorDialog(Activity mActivity, String title, String message, String error, OkCallback callback) {
        return showErrorDialog(mActivity, title, message, error, callback, callback, 0, null);
    }

    /**
     * Same as the shorter overload, but dialogCorners is passed through as a theme resource id,
     * with 0 still meaning the default theme.
     */
    public static BottomSheetDialog showErrorDialog(Activity mActivity, String title, String message, String error, OkCallback callback, int dialogCorners) {
        return showErrorDialog(mActivity, title, message, error, callback, callback, dialogCorners, null);
    }

    /**
     * The layout depends on error. One code inflates the portability layout and leaves its texts
     * as designed; every other code uses the generic layout with the given title, message and
     * icon. A cancel listener is attached only for three codes, so for any other code a back press
     * or outside tap closes the sheet without calling cancelCallback.
     */
    public static BottomSheetDialog showErrorDialog(Activity mActivity, String title, String message, String error, OkCallback okCallback, OkCallback cancelCallback, int dialogCorners, String okButtonMessage) {

        final BottomSheetDialog custom_dialog_newmarket_item;
        View v;

        // error must not be null, since equals is called on it first. The chosen layout must
        // contain btn_ok_error, because that button is looked up for both branches.
        if (error.equals(StringVault.decryptSafe("128736"))) {
            v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_portabilidad_item, null);
        }
        else {
            v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_item, null);

            FrescoImageView imgTypeError = v.findViewById(R.id.ic_error);
            TextView titleErrorTxv = v.findViewById(R.id.tv_title_error);
            TextView subtitleErrorTxv = v.findViewById(R.id.tv_subtitle_error);

            // The example text appears only for this one code and is hidden for all others.
            if (error.equals(StringVault.decryptSafe("128738")))
                v.findViewById(R.id.txt_portabilidad_example).setVisibility(View.VISIBLE);
            else
                v.findViewById(R.id.txt_portabilidad_example).setVisibility(View.GONE);

            // Every code except this one gets the alert drawable; this code gets the check icon.
            if (!error.equals(StringVault.decryptSafe("128737"))) {
                imgTypeError.setImageDrawable(mActivity.getDrawable(R.drawable.ic_alert_error));
            }
            else {
                //set check
                imgTypeError.setImageResource(R.drawable.core41__ic_check_aqua);
            }

            titleErrorTxv.setText(title);
            subtitleErrorTxv.setText(message);
        }

        Button buttonOKError = v.findViewById(R.id.btn_ok_error);
        // A null okButtonMessage keeps the label defined in the layout.
        if (okButtonMessage != null) {
            buttonOKError.setText(okButtonMessage);
        }

        custom_dialog_newmarket_item = createBottomSheet(mActivity, dialogCorners, v);

        // The OK listener is attached only after the sheet exists, because it needs that sheet to
        // dismiss it.
        buttonOKError.setOnClickListener(new ErrorOkClickListener(custom_dialog_newmarket_item, okCallback));

        if (error.equals(StringVault.decryptSafe("128739")) ||
                error.equals(StringVault.decryptSafe("128738")) ||
                error.equals(StringVault.decryptSafe("128737"))) {
            custom_dialog_newmarket_item.setOnCancelListener(new ErrorCancelListener(custom_dialog_newmarket_item, cancelCallback));
        }

        custom_dialog_newmarket_item.show();
        return custom_dialog_newmarket_item;
    }

    /**
     * The sheet is dismissed before the callback runs, so it is already closing when the callback
     * acts. A null callback just closes the sheet. The view argument is not used.
     */
    public static void onErrorOkClick(BottomSheetDialog dialog, OkCallback okCallback, View view) {
        dialog.dismiss();
        if (okCallback != null) {
            okCallback.clickBtnOk();
        }
    }

    /**
     * Behaves like the OK path. The DialogInterface argument is ignored, and the captured sheet is
     * dismissed instead.
     */
    public static void onErrorCancelClick(BottomSheetDialog dialog, OkCallback okCallback, DialogInterface dialogInterface) {
        dialog.dismiss();
        if (okCallback != null) {
            okCallback.clickBtnOk();
        }
    }

    /**
     * Shorthand that uses the callback for both OK and cancel and keeps the layout's button label.
     */
    public static BottomSheetDialog showNewMarketDialog(Activity mActivity, String title, String message, String error, OkCallback callback, int dialogCorners) {
        return showNewMarketDialog(mActivity, title, message, error, callback, callback, dialogCorners, null);
    }

    /**
     * Follows the same steps as showErrorDialog, but both branches inflate the new-market layout.
     * The first code only skips filling the title, message, icon and example text. Its listeners
     * are the NewMarket variants, and as before only three codes attach a cancel listener.
     */
    public static BottomSheetDialog showNewMarketDialog(Activity mActivity, String title, String message, String error, OkCallback okCallback, OkCallback cancelCallback, int dialogCorners, String okButtonMessage) {
        final BottomSheetDialog custom_dialog_newmarket_item;
        View v;

        if (error.equals(StringVault.decryptSafe("128741"))) {
            v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_newmarket_item, null);
        }
        else {
            v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_newmarket_item, null);

            FrescoImageView imgTypeError = v.findViewById(R.id.ic_error);
            TextView titleErrorTxv = v.findViewById(R.id.tv_title_error);
            TextView subtitleErrorTxv = v.findViewById(R.id.tv_subtitle_error);

            if (error.equals(StringVault.decryptSafe("128743")))
                v.findViewById(R.id.txt_portabilidad_example).setVisibility(View.VISIBLE);
            else
                v.findViewById(R.id.txt_portabilidad_example).setVisibility(View.GONE);

            if (!error.equals(StringVault.decryptSafe("128742"))) {
                imgTypeError.setImageDrawable(mActivity.getDrawable(R.drawable.ic_alert_error));
            }
            else {
                //set check
                imgTypeError.setImageResource(R.drawable.core41__ic_check_aqua);
            }

            titleErrorTxv.setText(title);
            subtitleErrorTxv.setText(message);
        }

        Button buttonOKError = v.findViewById(R.id.btn_ok_error);
        if (okButtonMessage != null) {
            buttonOKError.setText(okButtonMessage);
        }

        custom_dialog_newmarket_item = createBottomSheet(mActivity, dialogCorners, v);

        // OK dismisses the sheet and then calls okCallback, through onNewMarketOkClick.
        buttonOKError.setOnClickListener(new NewMarketOkClickListener(custom_dialog_newmarket_item, okCallback));

        if (error.equals(StringVault.decryptSafe("128744")) ||
                error.equals(StringVault.decryptSafe("128743")) ||
                error.equals(StringVault.decryptSafe("128742"))) {
            custom_dialog_newmarket_item.setOnCancelListener(new NewMarketCancelListener(custom_dialog_newmarket_item, cancelCallback));
        }

        custom_dialog_newmarket_item.show();
        return custom_dialog_newmarket_item;
    }

    /**
     * Dismisses first, then runs the callback if one was given. The view argument is not used.
     */
    public static void onNewMarketOkClick(BottomSheetDialog dialog, OkCallback okCallback, View view) {
        dialog.dismiss();
        if (okCallback != null) {
            okCallback.clickBtnOk();
        }
    }

    /**
     * Cancellation also ends in the same callback method as OK. The DialogInterface argument is
     * ignored.
     */
    public static void onNewMarketCancelClick(BottomSheetDialog dialog, OkCallback okCallback, DialogInterface dialogInterface) {
        dialog.dismiss();
        if (okCallback != null) {
            okCallback.clickBtnOk();
        }
    }

    /**
     * A dialogCorners value of 0 selects the default bottom-sheet theme, and any other value is
     * passed to the constructor as a theme resource id. The view becomes the content, but the
     * sheet is not shown; each caller shows it after wiring its listeners.
     */
    public static BottomSheetDialog createBottomSheet(Activity mActivity, int dialogCorners, View v) {
        BottomSheetDialog custom_dialog_newmarket_item;
        if (dialogCorners == 0)
            custom_dialog_newmarket_item = new BottomSheetDialog(mActivity);
        else
            custom_dialog_newmarket_item = new BottomSheetDialog(mActivity, dialogCorners);

        custom_dialog_newmarket_item.setContentView(v);
        return custom_dialog_newmarket_item;
    }

    /**
     * Reuses the generic item layout as a promo sheet. It hides the error button and icon, shows
     * the promo button and second text block, and fills both title and body pairs. The theme is
     * chosen by the same 0-or-theme rule as createBottomSheet.
     */
    public static BottomSheetDialog showPromoDialog(Activity mActivity, String title, String message, String headerSecondText, String bodySecondText, OkCallback listener, int dialogCorners) {
        final BottomSheetDialog custom_dialog_promo_item;

        if (dialogCorners == 0) {
            custom_dialog_promo_item = new BottomSheetDialog(mActivity);
        }
        else {
            custom_dialog_promo_item = new BottomSheetDialog(mActivity, dialogCorners);
        }
        custom_dialog_promo_item.setContentView(R.layout.custom_dialog_item);

        FrescoImageView imgTypeError = custom_dialog_promo_item.findViewById(R.id.ic_error);
        TextView titleErrorTxv = custom_dialog_promo_item.findViewById(R.id.tv_title_error);
        TextView subtitleErrorTxv = custom_dialog_promo_item.findViewById(R.id.tv_subtitle_error);

        LinearLayout secondHeaderLayout = custom_dialog_promo_item.findViewById(R.id.second_text_block);
        TextView txtSecondHeader = custom_dialog_promo_item.findViewById(R.id.txt_second_header);
        TextView txtSecondBody = custom_dialog_promo_item.findViewById(R.id.txt_second_body);

        custom_dialog_promo_item.findViewById(R.id.btn_ok_error).setVisibility(View.GONE);
        custom_dialog_promo_item.findViewById(R.id.btn_ok_promo).setVisibility(View.VISIBLE);
        imgTypeError.setVisibility(View.GONE);
        secondHeaderLayout.setVisibility(View.VISIBLE);
        titleErrorTxv.setText(title);
        subtitleErrorTxv.setText(message);

        txtSecondHeader.setText(headerSecondText);
        txtSecondBody.setText(bodySecondText);

        ((Button) custom_dialog_promo_item.findViewById(R.id.btn_ok_promo)).setOnClickListener(new PromoDismissClickListener(custom_dialog_promo_item));
        custom_dialog_promo_item.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                custom_dialog_promo_item.dismiss();
                if (listener != null) {
                    listener.clickBtnOk();
                }
            }
        });

        custom_dialog_promo_item.show();
        return custom_dialog_promo_item;
    }

    /**
     * The view parameter is unused; it is present so PromoDismissClickListener can forward its
     * onClick arguments unchanged.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public interface PhotoChooserListener {
        void clickCamera(int position);

        void clickDocument(int position);
    }

    /**
     * Shows a sheet with camera and document options. Each option closes the sheet and reports pos
     * to the matching listener method, so one chooser can serve any item in a list.
     */
    public static void showCameraDocumentChooser(Activity activity, PhotoChooserListener photoChooserListener, int pos) {
        BottomSheetDialog builder = new BottomSheetDialog(activity);
        builder.setContentView(R.layout.custom_portability_chose_item);

        builder.findViewById(R.id.cl_camera_btn).setOnClickListener(new CameraClickListener(builder, photoChooserListener, pos));
        builder.findViewById(R.id.cl_document_btn).setOnClickListener(new DocumentClickListener(builder, photoChooserListener, pos));

        builder.show();
    }

    /**
     * listener is not null-checked, so a null listener throws right after the sheet closes.
     */
    public static void onCameraClick(BottomSheetDialog dialog, PhotoChooserListener listener, int pos, View view) {
        dialog.dismiss();
        listener.clickCamera(pos);
    }

    public static void onDocumentClick(BottomSheetDialog dialog, PhotoChooserListener listener, int pos, View view) {
        dialog.dismiss();
        listener.clickDocument(pos);
    }

    /**
     * Each link text must occur in the target's current text. Otherwise indexOf returns -1 and
     * setSpan throws. Only the first occurrence of each text is linked. For the text "Read terms
     * now" with the link "terms", the index is 5 and the span covers characters 5 to 10.
     */
    public static void setClickableLinks(TextView target, List<Pair<String, View.OnClickListener>> clickableLinks) {
        // The text is copied to a plain SpannableString, so any spans it already carried are
        // dropped when it is set back.
        SpannableString spanString = new SpannableString(target.getText().toString());
        Pair<String, View.OnClickListener> link;

        for (Pair<String, View.OnClickListener> stringOnClickListenerPair : clickableLinks) {
            link = stringOnClickListenerPair;

            LinkClickableSpan span = new LinkClickableSpan(link);
            int startIndexOfLink = target.getText().toString().indexOf(link.first, 0);
            spanString.setSpan(span, startIndexOfLink, startIndexOfLink + link.first.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // LinkMovementMethod routes touches to ClickableSpans; without it, taps on the linked
        // words would do nothing.
        target.setMovementMethod(LinkMovementMethod.getInstance());
        target.setText(spanString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Each method receives the enroll flag given to showBiometricDialog, so one listener can
     * handle both the enrolment and the verification prompts.
     */
    public interface BiometricListener {
        void clickLeft(boolean isEnroll);

        void clickRight(boolean isEnroll);

        void outDialogClick();
    }

    /**
     * Builds a full-screen dialog whose window background is transparent, so only the layout's own
     * drawing is visible. A button is hidden when its label equals the vault marker. listener must
     * not be null, because both buttons and cancellation call it without a check.
     */
    public static void showBiometricDialog(Activity activity, boolean enroll, Drawable drawable, String title, String message, String leftElection, String rightElection, BiometricListener listener) {
        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView; a window feature requested after
        // content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.custom_biometric_item);

        // The window size is set after setContentView, and MATCH_PARENT in both directions makes
        // the dialog fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView icTypeBiometric = dialog.findViewById(R.id.img_type_biometric);
        icTypeBiometric.setImageDrawable(drawable);

        ((TextView) dialog.findViewById(R.id.txt_title_biometric)).setText(title);

        ((TextView) dialog.findViewById(R.id.txt_msg_biometric)).setText(message);

        TextView titleLeftBtb = dialog.findViewById(R.id.txt_left_biometric);
        LinearLayout mbtLeftBtn = dialog.findViewById(R.id.btn_left_biometric);
        // leftElection must not be null, because equals is called on it. The same marker is used
        // for the right button below.
        if (!leftElection.equals(StringVault.decryptSafe("128740"))) {
            mbtLeftBtn.setVisibility(View.VISIBLE);
            titleLeftBtb.setText(leftElection);
        }
        else {
            mbtLeftBtn.setVisibility(View.GONE);
        }

        TextView titleRightBtb = dialog.findViewById(R.id.txt_right_biometric);
        LinearLayout mbtRightBtn = dialog.findViewById(R.id.btn_right_biometric);
        if (!rightElection.equals(StringVault.decryptSafe("128740"))) {
            mbtRightBtn.setVisibility(View.VISIBLE);
            titleRightBtb.setText(rightElection);
        }
        else {
            mbtRightBtn.setVisibility(View.GONE);
        }

        // Listeners are set even on hidden buttons; a GONE view receives no clicks, so they never
        // fire.
        mbtLeftBtn.setOnClickListener(new BiometricLeftClickListener(listener, enroll, dialog));
        mbtRightBtn.setOnClickListener(new BiometricRightClickListener(listener, enroll, dialog));
        // Cancellation, from a back press or from the outside touch enabled above, reports
        // outDialogClick. The buttons dismiss rather than cancel, so they never trigger this
        // callback.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.outDialogClick();
            }
        });

        dialog.show();
    }

    /**
     * Unlike the error sheets, the listener is notified before the dialog is dismissed.
     */
    public static void onBiometricLeftClickHandler(BiometricListener listener, boolean enroll, Dialog dialog, View view) {
        listener.clickLeft(enroll);
        dialog.dismiss();
    }

    public static void onBiometricRightClickHandler(BiometricListener listener, boolean enroll, Dialog dialog, View view) {
        listener.clickRight(enroll);
        dialog.dismiss();
    }

    /**
     * Captures the activity's content view, which excludes the window decor such as the status
     * bar, and hands it to shareDraw.
     */
    public static void shareActivityScreenshot(Activity act) {
        View body = act.getWindow().getDecorView().findViewById(android.R.id.content);
        shareDraw(act, body);
    }

    /**
     * Renders the view with getBitmapFromView and writes it as a JPEG at quality 100 under a
     * folder in the cache directory. It then shares a FileProvider content URI for a file in that
     * folder through a system chooser. An IOException is printed and nothing is shared.
     */
    public static void shareDraw(@NonNull Context context, @NonNull View any) {
        String folderName = StringVault.decryptSafe("128731");
        String fileName = StringVault.decryptSafe("128732");
        String filer = StringVault.decryptSafe("128733");

        try {
            File cachePath = new File(context.getCacheDir(), folderName);
            // mkdirs returns false when the folder already exists, and that case is fine here.
            cachePath.mkdirs();

            FileOutputStream stream = new FileOutputStream(cachePath + fileName);
            Bitmap loadBitmapFromView = getBitmapFromView(any);
            loadBitmapFromView.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();

            File imagePath = new File(context.getCacheDir(), folderName);
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this folder, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, "mx.talrolor.core4.fileprovider", new File(imagePath, filer));

            if (contentUri != null) {
                final String action = StringVault.decryptSafe("128734");
                Intent shareIntent = new Intent();
                shareIntent.setAction(action);
                // The read grant lets the receiving app open the content URI without any storage
                // permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
                shareIntent.putExtra(StringVault.decryptSafe("128735"), contentUri);
                context.startActivity(Intent.createChooser(shareIntent, "Elige una aplicaci\u00f3n."));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isEmulator() {
        String genericStarts = StringVault.decryptSafe("128708");
        // && binds tighter than ||, so the first test needs both BRAND and DEVICE to start with
        // the marker, while every later test matches on its own. A fingerprint starting with the
        // marker is therefore enough on its own, whatever BRAND is.
        return Build.BRAND.startsWith(genericStarts) && Build.DEVICE.startsWith(genericStarts)
                || Build.FINGERPRINT.startsWith(genericStarts) || Build.FINGERPRINT.startsWith(StringVault.decryptSafe("128709"))
                || Build.HARDWARE.contains(StringVault.decryptSafe("128710")) || Build.HARDWARE.contains(StringVault.decryptSafe("128711"))
                || Build.MODEL.contains(StringVault.decryptSafe("128712")) || Build.MODEL.contains(StringVault.decryptSafe("128713"))
                || Build.MODEL.contains(StringVault.decryptSafe("128714")) || Build.MANUFACTURER.contains(StringVault.decryptSafe("128715"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128716"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128712"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128717"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128718"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128719"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128720"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128721"))
                || Build.PRODUCT.contains(StringVault.decryptSafe("128722"));
    }

    /**
     * The check depends on API level. For example, API 30 falls into the third branch and returns
     * false only when the importance is IMPORTANCE_NONE.
     */
    public static boolean areNotificationsEnabled(Context context) {
        int apiLevel = Build.VERSION.SDK_INT;
        // Below API 24 there is no per-app query, so notifications are treated as enabled.
        if (apiLevel < 24) {
            return true;
        } else if (apiLevel < 26) {
            return ((NotificationManager) context.getSystemService(StringVault.decryptSafe("128695"))).areNotificationsEnabled();
        } else if (apiLevel < 33) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringVault.decryptSafe("128695"));
            return notificationManager.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } else {
            // From API 33, apps need a runtime permission to post notifications, so the permission
            // grant is what counts.
            return context.checkSelfPermission(StringVault.decryptSafe("128696")) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Shows a Material alert whose title, message and button labels come from the vault. The
     * positive button opens a settings screen by vault action with the app's package name as an
     * extra. The negative button has no listener and only closes the dialog.
     */
    public static void showNotificationSettingsDialog(final Context context) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
        builder.setTitle(StringVault.decryptSafe("128746"))
                .setMessage(StringVault.decryptSafe("128747"));

        DialogInterface.OnClickListener okClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(StringVault.decryptSafe("128583"));
                String packageName = context.getPackageName();
                intent.putExtra(StringVault.decryptSafe("128584"), packageName);
                context.startActivity(intent);
            }
        };

        builder.setPositiveButton(StringVault.decryptSafe("128748"), okClick)
                .setNegativeButton(StringVault.decryptSafe("128749"), null)
                .show();
    }

    /** The message that a failed request shows, as VolleyUtils words it. */
    public static String getErrorMessage(com.android.volley.VolleyError error) {
        return mx.vellarel.le27fa135.model.VolleyUtils.getErrorMessage(error);
    }

    /** A request queue for the screens' calls, as VolleyUtils builds it. */
    public static com.android.volley.RequestQueue newRequestQueue(Context context) {
        return mx.vellarel.le27fa135.model.VolleyUtils.newRequestQueue(context);
    }
}
