/*
 * Shows a list of onboarding opportunities for a phone number and passes the one the user taps on
 * to QrResultActivity. Callers launch it through the static startActivity helper, which packs the
 * phone and the opportunities into the Intent. onCreate unpacks them into the public fields, shows
 * the phone and feeds the list to an OpportunityAdapter.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Arrays;

import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.onboarding.OpportunityAdapter;
import mx.talrolor.onboarding.model.Opportunity;
import mx.talrolor.main.account.onboarding.QrResultActivity;

public class OnboardingOpportunitiesActivity extends AppCompatActivity {

    public ArrayList<Opportunity> opportunities;
    public String mPhone;
    public TextView mOnboardingPhone;
    public RecyclerView mOnboardingOpportunities;

    /**
     * Wraps the array in an ArrayList so it fits in the Intent as one extra. An empty array gives
     * an empty list, and a null array throws NullPointerException in Arrays.asList.
     */
    public static void startActivity(Activity activity, String phone, Opportunity[] opportunities) {

        Intent intent = new Intent(activity, OnboardingOpportunitiesActivity.class);

        ArrayList<Opportunity> opportunityList = new ArrayList<>(Arrays.asList(opportunities));

        intent.putExtra(StringVault.getString("96348"), opportunityList);

        intent.putExtra(StringVault.getString("96349"), phone);

        activity.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.onboarding__activity_opportunities);

        // If the activity was launched without these extras, both fields stay null.
        this.opportunities = getIntent().getParcelableArrayListExtra(StringVault.getString("96350"));

        this.mPhone = getIntent().getStringExtra(StringVault.getString("96351"));

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.mOnboardingPhone = (TextView) findViewById(R.id.onboarding__phone);
        this.mOnboardingPhone.setText(mPhone);

        this.mOnboardingOpportunities = (RecyclerView) findViewById(R.id.onboarding__opportunities);

        OpportunityAdapter adapter = new OpportunityAdapter(opportunities);

        // A tap reads the Opportunity that the adapter stored as the view's tag and opens the QR
        // result screen with its token. It then finishes, so Back from that screen does not return
        // to this list.
        adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Opportunity opportunity = (Opportunity) v.getTag();

                QrResultActivity.startActivity(OnboardingOpportunitiesActivity.this, opportunity.token);

                finish();
            }
        });

        this.mOnboardingOpportunities.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);

        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);

        super.onResume();
    }

}
