/*
 * Shows a view built by ListCallbacks for the host activity, with no other setup of its own.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.listeners.ListCallbacks;

public class UsersFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ListCallbacks(getActivity()).createView();
    }
}
