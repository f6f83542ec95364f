/*
 * Fragment whose whole content is a ProfileView built against the host activity with a null second
 * argument; a fresh ProfileView is made each time the view is created, and the fragment holds no
 * state.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.ProfileView;

public class ContentFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ProfileView(getActivity(), null).getV();
    }
}
