/*
 * An AndroidX Fragment that mirrors the platform host: it owns a StateStore, restores it in
 * onCreate and saves it in onSaveInstanceState. Unlike the platform host, it returns the
 * application context from a weak reference instead of asking the activity.
 */
package app.request;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import java.lang.ref.WeakReference;

public final class SupportStateFragment
extends Fragment
implements ActivityHost {
    /**
     * This must be assigned before getApplicationContext is called, or that call throws
     * NullPointerException. The context it holds can be collected, in which case the call returns
     * null.
     */
    public WeakReference<Context> contextWeakReference;
    public StateStore state = new StateStore(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state.readFromBundle(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
        return this.getFragmentManager().getFragment(savedInstanceState, StringVault.getString("37025"));
    }

    @Override
    public Object getApplicationContext() {
        return this.contextWeakReference.get();
    }
}
