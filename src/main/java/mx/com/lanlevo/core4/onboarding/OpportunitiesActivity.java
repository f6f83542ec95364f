/*
 * Shows the phone number and the list of opportunities passed in by the caller, and lets the user
 * pick one. startActivity packs both values into the launching intent, and onCreate reads them
 * back under the same keys and binds the list to a RecyclerView through an adapter. Tapping an
 * item hands that item's token to ConfirmActivity and closes this screen.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Arrays;

import onboarding.OpportunityAdapter;

import mx.com.lanlevo.core4.onboarding.model.Opportunity;

public class OpportunitiesActivity extends AppCompatActivity {
    public String                      phoneNumber;
    public ArrayList<Opportunity>      opportunities;
    public TextView                    phoneView;
    public RecyclerView                opportunitiesView;

    /**
     * Copies the array into an ArrayList because onCreate reads a list, not an array, under the
     * key "extra_opportunity". Both keys used here must stay in step with the ones read in
     * onCreate.
     */
    public static void startActivity(Activity caller, String phoneNumber, Opportunity[] opportunities) {
        Intent intent = new Intent(caller, OpportunitiesActivity.class);
        intent.putExtra("extra_opportunity", new ArrayList<>(Arrays.asList(opportunities)));
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
        caller.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_opportunities);

        opportunities = getIntent().getParcelableArrayListExtra("extra_opportunity");
        phoneNumber = getIntent().getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        phoneView = findViewById(R.id.onboarding__phone);
        phoneView.setText(phoneNumber);


        opportunitiesView = findViewById(R.id.onboarding__opportunities);
        OpportunityAdapter adapter = new OpportunityAdapter(opportunities);
        adapter.setClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Relies on each item view's tag holding its Opportunity, which the adapter has to
                // set; the cast fails if the tag holds anything else.
                Opportunity opportunity = (Opportunity) v.getTag();
                ConfirmActivity.startActivity(OpportunitiesActivity.this, opportunity.token);
                finish();
            }
        });
        opportunitiesView.setAdapter(adapter);
    }
}
