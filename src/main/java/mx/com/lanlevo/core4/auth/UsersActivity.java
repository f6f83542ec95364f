/*
 * Hosts a users screen with a toolbar whose close button finishes it and whose login button opens
 * ProfileActivity. Callers start it through startActivity with request code 1234 and receive its
 * result. After a user is created or edited successfully, the screen restarts itself with
 * FLAG_ACTIVITY_FORWARD_RESULT, so the fresh instance still returns its result to the original
 * caller.
 */
package mx.com.lanlevo.core4.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resources2.ResourceIds;
import app.resources2.ResLayout;

import mx.com.lanlevo.video.totalplay.widget.UsuarioViewNewEdit;

public class UsersActivity extends AppCompatActivity {
    public static void startActivity(Activity activity){
        activity.startActivityForResult(new Intent(activity, UsersActivity.class), 1234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == UsuarioViewNewEdit.REQUEST_NEW_USER || requestCode == UsuarioViewNewEdit.REQUEST_EDIT_USER) {
            if(resultCode == RESULT_OK){
                startActivity(new Intent(this, UsersActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }
        }else if(requestCode == 1234) {
            if(resultCode == RESULT_OK){
                setResult(resultCode);
                finish();
            } else if(resultCode == RESULT_FIRST_USER){
                setResult(resultCode, data);
                finish();
            } else
                super.onActivityResult(requestCode, resultCode, data);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.core4__activity_users);
        setSupportActionBar((Toolbar) findViewById(ResourceIds.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(ResourceIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(ResourceIds.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(UsersActivity.this);
            }
        });
    }
}
