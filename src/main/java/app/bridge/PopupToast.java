/*
 * Builds a long-duration toast. It is either the stock text toast from makeText, or a toast whose
 * view is inflated from a system layout found by name, so that its text view can show up to
 * MAX_POPUP_LINES lines.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.strings.StringVault;

public class PopupToast extends Toast {
    private static final int MAX_POPUP_LINES = 10;

    public PopupToast(Context context) {
        super(context);
    }

    public static Toast makePopupToast(Context context, CharSequence message, boolean systemToast) {
        Toast toast;

        if (!systemToast) {
            toast = new Toast(context);
            final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(StringVault.decrypt("139827"));
            final Resources resources = Resources.getSystem();
            // The layout and text view ids are resolved by name through the system Resources. This
            // path therefore depends on those names resolving on the device.
            @SuppressWarnings("ConstantConditions")
            final View toastView =
                    layoutInflater.inflate(resources.getIdentifier(StringVault.decrypt("139828"), StringVault.decrypt("139829"), StringVault.decrypt("139830")), null);
            final TextView toastTextView =
                    (TextView) toastView.findViewById(resources.getIdentifier(StringVault.decrypt("139831"), StringVault.decrypt("139832"), StringVault.decrypt("139830")));
            // Caps wrapped message text at ten lines.
            toastTextView.setMaxLines(MAX_POPUP_LINES);
            toastTextView.setText(message);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        }
        return toast;
    }
}
