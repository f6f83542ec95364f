/*
 * Defines what a state-holding host must supply: its InteractiveState, the parent activity, a
 * fragment looked up from a Bundle, and the application context.
 */
package app.request;

import android.os.Bundle;

import app.strings.StringVault;

interface ActivityHost {
    public static final String TAG_ID = InteractiveState.class.getName() + StringVault.getString("36995");

    public InteractiveState getState();

    public Object getParentActivity();

    public Object getFragment(Bundle bundle);

    public Object getApplicationContext();
}
