package mx.com.lanlevo.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The content of an AlertDialog2: an optional icon and title, the message (scrolling when long)
 * or a custom view, and up to two buttons, each of which calls its listener and then closes the
 * dialog. The dialog's Builder collects the settings in an AlertParams and hands them over with apply().
 */
public class AlertController {

    public final Context context;
    public final Dialog dialog;
    public final Window window;
    public CharSequence title;
    public CharSequence message;
    public int iconId;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public TextView titleView;
    public ScrollView scrollView;

    public AlertController(Context context, Dialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
    }

    /** Builds the dialog's content from the settings; called from the dialog's onCreate. */
    public void installContent() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        if (iconId != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconId);
            header.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setText(title);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.setVisibility(title == null && iconId == 0 ? View.GONE : View.VISIBLE);
        root.addView(header);

        if (message != null) {
            scrollView = new ScrollView(context);
            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setPadding(0, dp(12), 0, dp(12));
            scrollView.addView(messageView);
            root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            root.addView(view);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addButton(buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        addButton(buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private void addButton(LinearLayout buttons, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null) return;
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(dialog, which);
                dialog.dismiss();
            }
        });
        buttons.addView(button);
    }

    /** Key down: the message scrolls with the keys when it is shown. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /** Key up: as key down. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /** Sets the title, on screen too once the content is built. */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The settings that AlertDialog2.Builder collects; viewSpacingSpecified tells whether the
     * view's spacing was given.
     */
    public static class AlertParams {
        public final Context context;
        public int iconId;
        public CharSequence message;
        public CharSequence title;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public View view;
        public boolean viewSpacingSpecified;

        public AlertParams(Context context) {
            this.context = context;
        }

        /** Hands the settings to the dialog's controller. */
        public void apply(AlertController controller) {
            if (title != null) controller.setTitle(title);
            controller.message = message;
            controller.iconId = iconId;
            controller.view = view;
            controller.positiveText = positiveButtonText;
            controller.positiveListener = positiveButtonListener;
            controller.negativeText = negativeButtonText;
            controller.negativeListener = negativeButtonListener;
        }
    }
}
