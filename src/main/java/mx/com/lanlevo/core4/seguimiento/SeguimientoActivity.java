/*
 * Hosts follow-up screens in one fragment container and picks the first one from the integer type
 * that launch puts in the intent: 0 shows the inbox, 2 shows tracking for the passed parameter's
 * account, and any other value shows the folio screen with all extras. Results that come back
 * under its own request code with RESULT_OK or 1 are handed to this activity's caller, and then it
 * finishes. Back presses are intercepted so a survey asks before it is abandoned, and with type 1
 * the survey screens lead to activation. A back stack listener refreshes the root screen whenever
 * the stack empties.
 */
package mx.com.lanlevo.core4.seguimiento;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ActivateActivity;
import mx.com.lanlevo.core4.home.model.Parameters;

import app.technician.ui.FolioFragment;
import app.technician.ui.InboxFragment;
import app.technician.ui.SurveyFragment;
import app.technician.ui.SurveySentFragment;
import app.technician.ui.TrackingFragment;

public class SeguimientoActivity extends AppCompatActivity {
    /**
     * Tags starts made through launch; onActivityResult acts only on results carrying this code.
     */
    private static final int REQUEST_SEGUIMIENTO = 1234;
    /**
     * Type 2 needs a non-null param, since onCreate reads its account from the extra.
     */
    public static void launch(Activity activity, int type
            , Parameters param) {
        Intent intent = new Intent(activity, SeguimientoActivity.class);
        intent.putExtra("extra_type", type);
        if (param != null) intent.putExtra("extra_param", param);

        activity.startActivityForResult(intent, REQUEST_SEGUIMIENTO);
        activity.overridePendingTransition(R.anim.enter_left_to_right, R.anim.fade_out);
    }

    public final void openActivation() {
        Intent intentActivateActivity = new Intent(this, ActivateActivity.class);
        startActivity(intentActivateActivity);
        // Finishing here means back from activation does not return to this screen.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK is passed up without data, while result code 1 also forwards its intent.
        if (requestCode == REQUEST_SEGUIMIENTO && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }
        else if (requestCode == REQUEST_SEGUIMIENTO && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed(){

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        final int type = getIntent().getIntExtra("extra_type", 0);

        if(fragment instanceof SurveyFragment){

            // The survey has pushed one back stack entry per page plus one, so pageIndex 2 gives 3
            // pops.
            final int back = ((SurveyFragment)fragment).pageIndex+1;

            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.seguimiento__cancel_survey,null);

            Button btnAceptar,btnCancelar;

            btnAceptar = dialogView.findViewById(R.id.btnAceptar);
            btnCancelar = dialogView.findViewById(R.id.btnCancelar);

            ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.alerta_tema_Light);
            final AlertDialog dialog = new AlertDialog.Builder(ctw)
                    .setView(dialogView)
                    .create();

            dialog.setCanceledOnTouchOutside(true);

            // Accepting only closes the dialog and leaves the survey where it was.
            btnAceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnCancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With type 1 the survey is abandoned by going to activation, which finishes
                    // this activity; otherwise every survey entry is popped.
                    if(type==1) {
                        dialog.dismiss();
                        redirectToActivation(SeguimientoActivity.this);
                    }else{
                        dialog.dismiss();
                        for(int i=0;i<back;i++){
                            getSupportFragmentManager().popBackStack();
                        }
                    }
                }
            });

            // The back key therefore does not dismiss the dialog; its buttons do.
            dialog.setCancelable(false);
            dialog.show();
        }
        else if(fragment instanceof SurveySentFragment && type == 1){
            openActivation();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int type = getIntent().getIntExtra("extra_type", 0);

        setContentView(R.layout.seguimiento__activity);
        // On recreation the fragment manager restores the previous fragment, so the root is added
        // only once.
        if (savedInstanceState == null) {
            Fragment fragment = type == 0 ? InboxFragment.newInstance() :
                    type == 2 ?
                            TrackingFragment.newInstall(
                                    ((Parameters)getIntent().getParcelableExtra("extra_param")).account,"")
                            : FolioFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, fragment)
                    .commitNow();
        }

        // Registered on every creation, including recreation, since listeners are not restored.
        getSupportFragmentManager().addOnBackStackChangedListener(createBackStackListener());
    }

    /**
     * Lets the dialog's click listener reach openActivation through an explicit activity
     * reference.
     */
    public static void redirectToActivation(SeguimientoActivity activity){
        activity.openActivation();
    }

    public final FragmentManager.OnBackStackChangedListener createBackStackListener(){
        return new FragmentManager.OnBackStackChangedListener(){
            @Override
            public void onBackStackChanged() {
                // force refresh of the root tracking or inbox fragment
                try {
                    // Any exception inside this block, such as an index past the fragment list, is
                    // ignored and nothing is refreshed.
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    if (fragmentManager != null) {
                        int i = fragmentManager.getBackStackEntryCount();
                        // With an empty back stack, index 0 is the root fragment placed in
                        // onCreate.
                        Fragment fragment = fragmentManager.getFragments().get(i);
                        if (i == 0 && (fragment instanceof TrackingFragment || fragment instanceof InboxFragment)) {
                            // Calling onResume directly makes the root reload its content after
                            // the screens above it are popped.
                            fragment.onResume();
                        }
                    }
                } catch (Exception e){}
            }
        };
    }
}
