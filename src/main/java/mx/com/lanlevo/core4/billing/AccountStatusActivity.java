/*
 * Screen that shows account information. startActivity launches it with an explicit intent from
 * the given activity, and onCreate only sets the layout.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

public class AccountStatusActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AccountStatusActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_account_info);

    }
}
