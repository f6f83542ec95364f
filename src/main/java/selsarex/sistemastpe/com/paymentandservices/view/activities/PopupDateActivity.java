/*
 * Shows a popup list of date strings for picking a month or a year. createIntent packs the list
 * and a type string into extras, and onCreate reads them back. bindResources then hands the list
 * to a DateListAdapter in a vertical RecyclerView and picks the title from the type. The extras
 * must be read before bindResources runs, since it uses both items and type. The exit icon only
 * closes the screen and sets no result.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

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

import app.payment.adapter.DateListAdapter;

import java.io.Serializable;
import java.util.List;

public class PopupDateActivity extends BaseSelsaRexActivity{

    public static int requestCode = 134;

    public TextView titleView;
    public ImageView exitButton;
    public RecyclerView recyclerView;

    public List<String> items;
    public String type;


    /**
     * The list travels as a Serializable extra under "extraItemsDate", so the caller must pass a
     * List implementation that is serializable. onCreate casts it back to List<String> under the
     * same key.
     */
    public static Intent createIntent(Context packageContext, List<String> dates, String type){
        return new Intent(packageContext, PopupDateActivity.class)
                .putExtra("extraItemsDate", (Serializable) dates)
                .putExtra("extraTypeDate", type);
    }



    public final void bindResources(){
        titleView = findViewById(R.id.act_popup_date_title);
        exitButton = findViewById(R.id.act_popup_date_exit);
        recyclerView = findViewById(R.id.act_popup_date_recycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
        };

        DateListAdapter dateListAdapter = new DateListAdapter(this, items);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dateListAdapter);

        // Only the exact string "month" gives the "MES" title; any other type gets "AÑO".
        if(type.equals("month")){
            titleView.setText("MES");
        }else{
            titleView.setText("AÑO");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_popup_date);

        items = (List<String>) getIntent().getSerializableExtra("extraItemsDate");
        type = getIntent().getStringExtra("extraTypeDate");

        bindResources();
        setFont();
        setOnClicks();
    }



    public final void setFont(){
        Typeface fontMont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf") ;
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
