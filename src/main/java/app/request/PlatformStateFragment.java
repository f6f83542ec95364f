/*
 * A platform Fragment that owns a StateStore: it restores the store from the saved Bundle in
 * onCreate and writes it back when instance state is saved. The remaining ActivityHost methods
 * read through to the attached activity and the fragment manager.
 */
package app.request;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import app.strings.StringVault;

@SuppressLint(value={"NewApi"})
public final class PlatformStateFragment
extends Fragment
implements ActivityHost {
    public StateStore state = new StateStore(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate on every creation, including recreation, with a null
        // Bundle on a fresh start.
        this.state.readFromBundle(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The store is written before super saves, so its data sits in the same outState.
        this.state.writeToBundle(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public InteractiveState getState() {
        return this.state;
    }

    @Override
    public Object getParentActivity() {
        return this.getActivity();
    }

    @Override
    public Object getFragment(Bundle savedInstanceState) {
        return this.getFragmentManager().getFragment(savedInstanceState, StringVault.getString("37023"));
    }

    @Override
    public Object getApplicationContext() {
        Context parent = this.getActivity();
        // getActivity is null while the fragment is detached, so callers receive null rather than
        // an exception.
        if (parent == null) {
            return null;
        }
        Context context = parent.getApplicationContext();
        return context;
    }
}
