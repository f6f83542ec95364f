/*
 * Fragment whose whole view is a freshly built UserListPanel tied to the host activity.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.UserListPanel;

public class ForgotFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// A new panel is built each time the view is created; nothing is cached in the fragment.
		return new UserListPanel(getActivity()).getV();
	}

}
