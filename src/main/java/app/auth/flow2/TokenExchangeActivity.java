package app.auth.flow2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

/**
 * Receives the outcome of the authorization flow, hands it to {@link TokenExchangeManager}
 * to exchange the authorization code for tokens, and closes right away.
 */
public class TokenExchangeActivity  extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.onActivityCreated(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        Intent startIntent = getIntent();
        TokenExchangeManager manager = new TokenExchangeManager();
        manager.convertCodeToToken(this,startIntent);

        // Finishing does not wait for the exchange; its outcome reaches listeners only through the
        // local broadcast sent by the manager's callback.
        finish();

    }

    @Override
    public void onPause() {
        ActivityTracker.onActivityPaused(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.onActivityResumed(this);
        super.onResume();
    }

}
