/*
 * Shows the account information layout and does nothing else on screen. Create, pause and resume
 * are each reported to ActivityTracker before the matching superclass call. A
 * LifecycleReceiverRegistrar bound to this activity is created once the layout is set.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;

public class AccountInfoActivity extends AppCompatActivity
{

    /**
     * Starts the screen with a plain intent, carrying no extras and asking for no result.
     */
    public static void startActivity(Activity activity)
    {
        Intent intent = new Intent(activity, AccountInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        ActivityTracker.notifyCreate(this,savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_account_info);
        new LifecycleReceiverRegistrar(this);
    }

    @Override
    public void onPause()
    {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
