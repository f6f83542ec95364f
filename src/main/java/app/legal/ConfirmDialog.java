package app.legal;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A confirmation dialog with a title, a description and a positive and a negative button, built by
 * Builder. The buttons call their listeners with the dialog and leave dismissing to them. The
 * feedback flag asks for exit-feedback choices; no choice list is known here, so the feedback
 * message stays null.
 */
public class ConfirmDialog extends DialogFragment {

    public static final String TAG = "ConfirmDialog";

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_FEEDBACK = "feedback";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    public interface ConfirmDialogPositiveListener {
        void onPositiveClick(ConfirmDialog dialog);
    }

    public interface ConfirmDialogNegativeListener {
        void onNegativeClick(ConfirmDialog dialog);
    }

    @StringRes
    private int titleRes;
    private String description;
    private boolean feedbackRadioButtons;
    @StringRes
    private int positiveRes;
    @StringRes
    private int negativeRes;
    private ConfirmDialogPositiveListener positiveListener;
    private ConfirmDialogNegativeListener negativeListener;
    private String feedbackMessage;

    @Nullable
    public String getFeedbackMessage() {
        return feedbackMessage;
    }

    public boolean hasFeedbackRadioButtons() {
        return feedbackRadioButtons;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            titleRes = args.getInt(ARG_TITLE);
            description = args.getString(ARG_DESCRIPTION);
            feedbackRadioButtons = args.getBoolean(ARG_FEEDBACK);
            positiveRes = args.getInt(ARG_POSITIVE);
            negativeRes = args.getInt(ARG_NEGATIVE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        if (description != null) {
            builder.setMessage(description);
        }
        if (positiveRes != 0) {
            builder.setPositiveButton(positiveRes, null);
        }
        if (negativeRes != 0) {
            builder.setNegativeButton(negativeRes, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Set here rather than in the builder, so that a click does not dismiss the
                // dialog by itself.
                if (positiveRes != 0) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                        if (positiveListener != null) positiveListener.onPositiveClick(ConfirmDialog.this);
                        else dismiss(); // recreated without its listeners
                    });
                }
                if (negativeRes != 0) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
                        if (negativeListener != null) negativeListener.onNegativeClick(ConfirmDialog.this);
                        else dismiss();
                    });
                }
            }
        });
        return dialog;
    }

    /**
     * Shows the dialog over the activity; one that is not a FragmentActivity can't host it.
     */
    public void show(@Nullable Activity activity) {
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), TAG);
        }
    }

    public static class Builder {
        private final ConfirmDialog dialog = new ConfirmDialog();

        public Builder setTitle(@StringRes int titleRes) {
            dialog.titleRes = titleRes;
            return this;
        }

        public Builder setDescription(String description) {
            dialog.description = description;
            return this;
        }

        public Builder setFeedbackRadioButtons(boolean show) {
            dialog.feedbackRadioButtons = show;
            return this;
        }

        public Builder setPositiveButton(@StringRes int textRes, ConfirmDialogPositiveListener listener) {
            dialog.positiveRes = textRes;
            dialog.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int textRes, ConfirmDialogNegativeListener listener) {
            dialog.negativeRes = textRes;
            dialog.negativeListener = listener;
            return this;
        }

        public ConfirmDialog build() {
            Bundle args = new Bundle();
            args.putInt(ARG_TITLE, dialog.titleRes);
            args.putString(ARG_DESCRIPTION, dialog.description);
            args.putBoolean(ARG_FEEDBACK, dialog.feedbackRadioButtons);
            args.putInt(ARG_POSITIVE, dialog.positiveRes);
            args.putInt(ARG_NEGATIVE, dialog.negativeRes);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
