/*
 * Lets the user edit the first, middle and last name and the email of an AccountRequest passed in
 * by the caller, then hands the edited object back as an activity result. startActivity puts the
 * request into the intent and launches for a result; onCreate reads it back and fills the four
 * fields. updateInfo copies the field text into that object's client and returns it with
 * RESULT_OK. The close button finishes without calling setResult, so in that case the caller gets
 * no OK result.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.talrolor.client.widget.DialogHelper;
import mx.talrolor.onboarding.model.AccountRequest;

public class EditInfoActivity extends AppCompatActivity {
    public final Gson gson = new Gson();
    public AccountRequest mPreRegisterInfoResponse;

    public EditText mOnboardingFirstName;
    public EditText mOnboardingMiddleName;
    public EditText mOnboardingLastName;
    public EditText mOnboardingEmail;
    public DialogFragment dialog;

    /**
     * The caller must handle request code 1238 in onActivityResult to receive the edited request
     * from the result extra.
     */
    public static void startActivity(final Activity activity, final AccountRequest accountRequest) {
        final Intent intent = new Intent(activity, EditInfoActivity.class);
        intent.putExtra(StringVault.getString("96403"), accountRequest);
        activity.startActivityForResult(intent, 1238);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) { ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_edit_name_email);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();

            }
        });
        findViewById(R.id.onboarding_update_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // updateInfo finishes the activity before the analytics event is logged, but
                // finish only schedules the close, so the logging below still runs.
                updateInfo();
                Bundle bundle = new Bundle( );
                bundle.putString( StringVault.getString("96225"), StringVault.getString("96226") );
                AnalyticsTracker.getInstance( getApplicationContext() ).logEvent( StringVault.getString("96227"), bundle);
            }
        });
        // onCreate needs this extra, with a non-null client, because the four fields below read
        // from it without checks.
        mPreRegisterInfoResponse = getIntent().getParcelableExtra(StringVault.getString("96404"));
        mOnboardingFirstName = (EditText) findViewById(R.id.onboarding__firstName);
        mOnboardingMiddleName = (EditText) findViewById(R.id.onboarding__middleName);
        mOnboardingLastName = (EditText) findViewById(R.id.onboarding__lastName);
        mOnboardingEmail = (EditText) findViewById(R.id.onboarding__email);
        mOnboardingFirstName.setText(mPreRegisterInfoResponse.client.firstName);
        mOnboardingMiddleName.setText(mPreRegisterInfoResponse.client.midleName);
        mOnboardingLastName.setText(mPreRegisterInfoResponse.client.lastName);
        mOnboardingEmail.setText(mPreRegisterInfoResponse.client.correo);
    }

    // Writes the edited fields back and returns the updated data to the caller.
    public final void updateInfo() {
        // Shows a dialog, then overwrites each client field with the current text, including empty
        // text, so clearing a field sends an empty string back.
        dialog=DialogHelper.showIn(EditInfoActivity.this);
        mPreRegisterInfoResponse.client.firstName = mOnboardingFirstName.getText().toString();
        mPreRegisterInfoResponse.client.midleName = mOnboardingMiddleName.getText().toString();
        mPreRegisterInfoResponse.client.lastName = mOnboardingLastName.getText().toString();
        mPreRegisterInfoResponse.client.correo = mOnboardingEmail.getText().toString();
        // The result intent carries the object that was read from the incoming intent, now holding
        // the edited values.
        final Intent intent = new Intent();
        intent.putExtra(StringVault.getString("96405"), mPreRegisterInfoResponse);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
    public void onPause() { ActivityTracker.notifyPause(this);
        super.onPause();
    }
    @Override
    public void onResume() { ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
