/*
 * Provides a vertical LinearLayoutManager built from the given context, and also holds a reference
 * to a LoginActivity.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LoginLayoutManager extends LinearLayoutManager
{
    private final LoginActivity loginActivity;

    public LoginLayoutManager(LoginActivity loginActivity, Context context)
    {
        super(context);
        this.loginActivity = loginActivity;
    }
}
