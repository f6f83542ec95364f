/*
 * Shows a popup list of statement periods under a fixed "Periodo:" title. Callers use createIntent
 * or launchForResult, and both put the list under the same extra key that onCreate reads back.
 * bindResources then feeds the list to a StatementListAdapter in a vertical RecyclerView, using
 * the same view ids as the date popup's layout. The exit icon only finishes the activity.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import app.payment.adapter.StatementListAdapter;

import java.io.Serializable;
import java.util.List;

public class PopupSatementActivity extends BaseSelsaRexActivity{

    /**
     * launchForResult passes this code to startActivityForResult, so the caller's onActivityResult
     * can tell this popup's return apart from others, such as the date popup's 134.
     */
    public static int requestCode = 135;

    public TextView titleView;
    public ImageView exitButton;
    public RecyclerView recyclerView;

    public List<String> items;



    public static Intent createIntent(Context packageContext, List<String> dates){
        return new Intent(packageContext, PopupSatementActivity.class)
                .putExtra("extraItemsDate", (Serializable) dates);
    }

    /**
     * Builds the same extras as createIntent but starts the popup for a result with requestCode.
     * That is why it needs an Activity rather than any Context.
     */
    public static void launchForResult(Activity activityContext, List<String> dates){
        Intent intent = new Intent(activityContext, PopupSatementActivity.class)
                .putExtra("extraItemsDate", (Serializable) dates);
        activityContext.startActivityForResult(intent, requestCode);
    }



    public final void bindResources(){
        titleView = findViewById(R.id.act_popup_date_title);
        exitButton = findViewById(R.id.act_popup_date_exit);
        recyclerView = findViewById(R.id.act_popup_date_recycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
        };

        StatementListAdapter statementListAdapter = new StatementListAdapter(this, items);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(statementListAdapter);

        titleView.setText("Periodo:");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_popup_statement);

        // Must be read before bindResources, which passes items straight to the adapter.
        items = (List<String>) getIntent().getSerializableExtra("extraItemsDate");

        bindResources();
        setFont();
        setOnClicks();
    }



    public final void setFont(){
        Typeface fontMont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf") ;
        titleView.setTypeface(fontMont);
    }


    public final void setOnClicks(){
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }




}
