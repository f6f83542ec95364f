/*
 * Shows the referral terms and conditions in a dialog with no title and an OK button that
 * dismisses it. onCreateDialog removes the window title, onCreateView inflates the layout, and
 * onViewCreated fills the text from the session singleton and hides the progress bar. The progress
 * bar is stored in a field for visibilidadDialogo, so that method must run only after
 * onViewCreated.
 */
package mx.vellarel.le27fa135.referral;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import mx.talrolor.main.resources.R;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class TermsDialogFragment extends DialogFragment {
    public ProgressBar mProgressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.referred__dialog_fragment_terms, container);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog's content is set, so it is done here,
        // before the inflated view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView termsText = view.findViewById(R.id.referred__terms);
        mProgressBar = view.findViewById(R.id.referred__progress);

        // SessionManager must already hold the banner response and its props when the dialog
        // opens, because the chain is read without checks.
        termsText.setText(SessionManager.getInstance().recommendedBannerResponse.props.termsAndConditions);

        view.findViewById(R.id.referred__ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The loader starts hidden because the terms text is set directly from the session, with
        // no loading step.
        visibilidadDialogo(false);
        termsText.setVisibility(View.VISIBLE);


    }

    // Shows or hides the loading indicator.
    public final void visibilidadDialogo(Boolean bandera) {
        if (bandera)
            mProgressBar.setVisibility(View.VISIBLE);
        else
            mProgressBar.setVisibility(View.GONE);

    }
}
