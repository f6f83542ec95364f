/*
 * Has no layout of its own. It builds a ProfileEditor over the host activity, with null as the
 * second argument, and returns the view that ProfileEditor creates.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.listeners.ProfileEditor;

public class ProfileEditorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileEditor profileEditor = new ProfileEditor(getActivity(), null);
        return profileEditor.createView();
    }
}
