/*
 * Popup listing date strings in a RecyclerView under a title that depends on the date type. launch
 * packs the list and type into an intent and onCreate unpacks them. bindResources then builds the
 * list and picks the title, setFont styles the title, and setOnClicks lets the close icon finish
 * the popup.
 */
package payments.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import java.io.Serializable;
import java.util.List;

import payment.cards.ui.DateListAdapter;

public class PopupDateActivity2 extends BaseActivity {

    public TextView titleTextView;
    public ImageView closeScreen;
    public RecyclerView mRecyclerViewDate;
    public List<String> items;

    public String typeDate;

    public static int POPUP_DATE_REQUEST = 134;

    public static Intent launch(Context context, List<String> items, String typeDate) {
        Intent mIntent = new Intent(context, PopupDateActivity2.class);
        // The cast needs the caller's list to be a Serializable implementation such as ArrayList;
        // otherwise it throws ClassCastException.
        mIntent.putExtra(StringVault.getString("139636"), (Serializable)items);
        mIntent.putExtra(StringVault.getString("139637"), typeDate);

        return mIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_popup_date);

        // Both extras must be read before bindResources, which hands items to the adapter and
        // compares typeDate; a missing type extra gives null, and equals would then throw
        // NullPointerException.
        this.items = (List<String>) getIntent().getSerializableExtra(StringVault.getString("139641"));
        this.typeDate = getIntent().getStringExtra(StringVault.getString("139642"));

        bindResources();
        setFont();
        setOnClicks();
    }

    public final void bindResources() {
        titleTextView = (TextView) findViewById(R.id.act_popup_date_title);
        closeScreen = (ImageView) findViewById(R.id.act_popup_date_exit);
        mRecyclerViewDate = (RecyclerView) findViewById(R.id.act_popup_date_recycler);

        // The layout manager receives this activity twice, once as owner and once as context.
        DateLayoutManager layoutManager = new DateLayoutManager(this, this);
        DateListAdapter mAdapter = new DateListAdapter(this, this.items);

        mRecyclerViewDate.setLayoutManager(layoutManager);
        mRecyclerViewDate.setAdapter(mAdapter);

        // The type is compared against a single stored value; any other type, including an
        // unexpected one, gets the second title.
        if (typeDate.equals(StringVault.getString("139638"))){
            titleTextView.setText(StringVault.getString("139639"));
        } else {
            titleTextView.setText(StringVault.getString("139640"));
        }
    }

    public final void setFont() {

        Typeface titleTypeface = Typeface.createFromAsset(getAssets(),  StringVault.getString("139643"));

        titleTextView.setTypeface(titleTypeface);
    }

    public final void setOnClicks() {
        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override public void onPause() {ActivityTracker.notifyPause(this);super.onPause();}
    @Override public void onResume() {ActivityTracker.notifyResume(this);super.onResume();}
}
