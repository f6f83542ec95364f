/*
 * Hosts a search popup as its whole view and adds close and login buttons to it. onAttach casts
 * the activity to a guide listener, and onCreateView hands that listener to the popup; onAttach
 * runs before onCreateView in the fragment lifecycle, so the popup gets it already set. Close runs
 * the activity's back handling and login opens the profile fragment.
 */
package mx.talrolor.core.onboarding.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileFragment;
import mx.dortavo.core.tv.core.GuideView;
import mx.dortavo.core.tv.core.SearchPopup;

public class ActionBarFragment extends Fragment {

    public GuideView.GuideListener listener;

    public ActionBarFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return new SearchPopup(getActivity(),listener).getV();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both button ids are looked up in the popup's view, so its layout must contain them;
        // otherwise findViewById returns null and setting the listener throws.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
    }

    @Override
    public void onAttach(final Activity context) {
        super.onAttach(context);
        try {
            listener = (GuideView.GuideListener) context;
        } catch (ClassCastException e) {
            // The failed cast is rethrown with a message made of the activity's string followed by
            // text from StringVault.
            throw new ClassCastException(context.toString()+ StringVault.decryptSafe("95473"));
        }
    }


}
