/*
 * Shows a popup screen with a fixed title, a close button and a vertical list of strings read from
 * an intent extra. startActivity starts it for a result under POPUP_STATEMENT_REQUEST (135), while
 * launch only builds an Intent for the caller to start. onCreate reads the list before
 * bindResources, because the list adapter is built from it.
 */
package payments.ui;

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

import payment.cards.ui.DateListAdapter;

import com.TotalPlay.totalplay.R;

import java.io.Serializable;
import java.util.List;

import app.provider.ActivityTracker;
import runtime.strings.StringDecoder;

public class PopupStatementActivity extends BaseActivity {
    public List<String> items;
    public static int POPUP_STATEMENT_REQUEST = 135;

    public TextView titleTextView;
    public ImageView closeScreen;
    public RecyclerView mRecyclerViewDate;

    /**
     * The list is cast to Serializable to fit putExtra, so the list passed in must implement
     * Serializable, or the cast throws ClassCastException.
     */
    public static void startActivity(Activity activity, List<String> items) {
        Intent i = new Intent(activity, PopupStatementActivity.class);
        i.putExtra(StringDecoder.decryptSafe("139656"), (Serializable) items);
        activity.startActivityForResult(i,POPUP_STATEMENT_REQUEST);
    }

    public static Intent launch(Context context, List<String> items) {
        Intent i = new Intent(context, PopupStatementActivity.class);
        i.putExtra(StringDecoder.decryptSafe("139655"),(Serializable) items);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_popup_statement);
        // Must run before bindResources, which hands items to the DateListAdapter; the cast is
        // unchecked, so the extra's elements are taken to be strings.
        items = (List)getIntent().getSerializableExtra(StringDecoder.decryptSafe("139658"));
        bindResources();
        setFont();
        setOnClicks();
    }

    public final void bindResources() {
        titleTextView = findViewById(R.id.act_popup_date_title);
        closeScreen = findViewById(R.id.act_popup_date_exit);
        mRecyclerViewDate = findViewById(R.id.act_popup_date_recycler);
        DateListAdapter adapter = new DateListAdapter(this, items);
        mRecyclerViewDate.setLayoutManager(new LinearLayoutManager(this){
        });
        mRecyclerViewDate.setAdapter(adapter);
        titleTextView.setText(StringDecoder.decryptSafe("139657"));
    }

    public final void setFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(),StringDecoder.decryptSafe("139659"));
        titleTextView.setTypeface(typeface);
    }

    public final void setOnClicks() {
        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult means a caller that used startActivityForResult
                // receives RESULT_CANCELED.
                finish();
            }
        });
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
