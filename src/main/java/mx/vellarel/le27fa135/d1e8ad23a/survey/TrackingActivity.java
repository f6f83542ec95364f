/*
 * Hosts the order-tracking screens in one fragment container and picks the first screen from an
 * int extra. startActivity launches it for a result with request code 1234 and an optional
 * OrderRequest. onActivityResult passes an OK or first-user result for that code back to its own
 * caller and finishes, so a result from a nested screen closes the whole chain. onBackPressed asks
 * for confirmation before leaving a survey or sends the user to account activation. A back-stack
 * listener calls onResume again on the root tracking fragment when the stack empties.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ActivateAccountActivity;
import mx.talbetia.model.OrderRequest;

public class TrackingActivity extends AppCompatActivity {

    /**
     * The int is always stored as an extra and the OrderRequest only when non-null; the transition
     * override runs only on API levels above P (28).
     */
    public static void startActivity(@NonNull Activity activity, int ONBACKPRESED, @Nullable OrderRequest orderRequest) {
        Intent intent = new Intent(activity, TrackingActivity.class);
        intent.putExtra(StringVault.decryptSafe("97746"), ONBACKPRESED);
        if (orderRequest != null) {
            intent.putExtra(StringVault.decryptSafe("97747"), orderRequest);
        }
        // onActivityResult checks the same code 1234, so nested instances started this way forward
        // their results back up the chain.
        activity.startActivityForResult(intent, 1234);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.trackCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which selects OrderTrackingFragment.
        int destinationIndex = getIntent().getIntExtra(StringVault.decryptSafe("97749"), 0);

        setContentView(R.layout.seguimiento__activity);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            // 0 gives OrderTrackingFragment, 2 gives TrackingFragment built from the OrderRequest
            // extra's account, and any other value gives FolioFragment with all intent extras. For
            // 2 the OrderRequest extra must be present or reading account throws. commitNow puts
            // the fragment in place before onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, destinationIndex == 0 ? OrderTrackingFragment.newInstance() : destinationIndex == 2 ? TrackingFragment.newInstance(((OrderRequest) getIntent().getParcelableExtra(StringVault.decryptSafe("97750"))).account, StringVault.decryptSafe("97751")) : FolioFragment.newInstance(getIntent().getExtras())).commitNow();
        }
        // Registered on every creation, including after recreation, since the listener is not
        // restored with the fragment manager.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is forwarded without data and RESULT_FIRST_USER with its data; in both cases
        // this activity closes.
        if ((requestCode == 1234) && (resultCode == RESULT_OK)) {
            setResult(resultCode);
            finish();
        } else if ((requestCode == 1234) && (resultCode == RESULT_FIRST_USER)) {
            setResult(resultCode, data);
            finish();
        } else super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onBackPressed() {
        // Type 1 routes the back action to account activation instead of popping screens.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        final int type = getIntent().getIntExtra(StringVault.decryptSafe("97748"), 0);
        if (fragment instanceof SurveyFragment) {
            // The survey removes mIndex + 1 back-stack entries; for example, mIndex 2 pops three
            // entries.
            final int i = ((SurveyFragment) fragment).mIndex + 1;

            View dialogView = LayoutInflater.from(TrackingActivity.this).inflate(R.layout.seguimiento__cancel_survey, null);
            Button btnAceptar = (Button) dialogView.findViewById(R.id.btnAceptar);
            Button btnCancelar = (Button) dialogView.findViewById(R.id.btnCancelar);
            final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(TrackingActivity.this, R.style.alerta_tema_Light)).setView(dialogView).create();
            dialog.setCanceledOnTouchOutside(true);

            // btnAceptar only dismisses the dialog, so the user stays on the current survey
            // screen.
            btnAceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }

            });
            btnCancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // btnCancelar leaves the survey: with type 1 it opens activation and finishes
                    // this activity, otherwise it pops the survey entries.
                    if(type ==1){
                        dialog.dismiss();
                        activateAccount();
                    }else {
                        dialog.dismiss();
                        for (int j = 0; j < i; j++) {
                            getSupportFragmentManager().popBackStack();
                        }
                    }
                }
            });
            // Applied after setCanceledOnTouchOutside(true), this turns off cancelling by the back
            // key and by an outside touch, so only the two buttons close the dialog.
            dialog.setCancelable(false);
            dialog.show();
        } else if (fragment instanceof SurveySentFragment) {
            // After a survey has been sent, type 1 goes to activation instead of the normal back
            // action.
            if( type ==1){
                activateAccount();
            }else super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Finishing removes this screen, so pressing back from activation does not return to it.
     */
    public final void activateAccount(){
        startActivity(new Intent(this, ActivateAccountActivity.class));
        finish();
    }


    @NonNull
    public final FragmentManager.OnBackStackChangedListener getListener() {
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                try {
                    FragmentManager manager = getSupportFragmentManager();

                    if (manager != null) {
                        int backStackEntryCount = manager.getBackStackEntryCount();
                        // With an empty stack this reads the first fragment in the manager's list;
                        // when the index is past the end, the exception is swallowed below.
                        Fragment fragment = manager.getFragments().get(backStackEntryCount);
                        if (backStackEntryCount == 0) {
                            if (fragment instanceof TrackingFragment || fragment instanceof OrderTrackingFragment) {
                                // onResume is called directly so the root tracking screen
                                // refreshes after the survey entries are popped.
                                fragment.onResume();
                            }
                        }
                    }
                } catch (Exception e) {
                    // the fragment list may not contain an entry at that index
                }
            }
        };
        return result;
    }

    /**
     * Each pause and resume is reported to ActivityTracker before the framework call.
     */
    @Override
    public void onPause() { ActivityTracker.trackPause(this); super.onPause(); }
    @Override
    public void onResume() { ActivityTracker.trackResume(this); super.onResume(); }
}
