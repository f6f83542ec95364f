/*
 * Fragment that logs a screen view to AnalyticsTracker, then uses the view built by MyRentalsView
 * as its content. Once the view exists, it wires a close control to the activity's back action and
 * a login control to showing ProfileFragment.
 */
package mx.tv.mobile.ui.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileFragment;
import mx.dortavo.core.tv.core.MyRentalsView;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class ActionBarFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a fragment whose view is rebuilt logs the screen again.
        AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(), StringVault.get("99265"), null);
        // The returned view must contain action_bar_close and action_bar_login, or findViewById in
        // onViewCreated returns null and setting the listener throws.
        return new MyRentalsView(getActivity()).getV();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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
}
