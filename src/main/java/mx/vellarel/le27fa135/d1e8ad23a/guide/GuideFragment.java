/*
 * Shows a program guide as a fragment. The static helper adds it over the current content and
 * records it on the back stack. The view lifecycle builds a GuideView, reports the screen and
 * wires the title bar's close and login buttons. onDestroy cancels the guide view.
 */
package mx.vellarel.le27fa135.d1e8ad23a.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileFragment;
import mx.dortavo.core.tv.core.GuideView;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

public class GuideFragment extends Fragment {
    /**
     * Null until onCreateView runs; kept so onDestroy can cancel it.
     */
    public GuideView mGuiaHorarioView;

    public static void showFragment(FragmentManager fragmentManager)
    {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        GuideFragment fragment = new GuideFragment();
        String tag = StringVault.getString("95349");
        // Adding rather than replacing keeps the fragment underneath, and the back-stack entry
        // lets a back press remove this one.
        fragmentTransaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGuiaHorarioView = new GuideView(getActivity(), null);

        // Reports the screen name each time the view is rebuilt.
        AnalyticsTracker.getInstance(getActivity()).setCurrentScreen(getActivity(),StringVault.getString("95350"),null);

        return mGuiaHorarioView.getV();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids must exist in the view returned by getV(), or findViewById returns null and
        // the call throws.
        view.findViewById(R.id.title_layout).setVisibility(View.VISIBLE);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back press pops the transaction recorded in showFragment.
                getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Guards against destruction before onCreateView assigned the field.
        if (mGuiaHorarioView != null) {
            mGuiaHorarioView.cancel();
        }

        super.onDestroy();
    }
}
