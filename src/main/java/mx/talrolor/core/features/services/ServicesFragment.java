package mx.talrolor.core.features.services;

import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.PlanDetailFragment;

/**
 * The home's services section: the services of the current plan (internet, TV, phone, streaming
 * and add-ons), as the plan's bundle detail gives them.
 */
public class ServicesFragment extends PlanDetailFragment {

    public static void showFragment(FragmentManager fragmentManager) {
        String tag = ServicesFragment.class.getSimpleName();
        fragmentManager.beginTransaction().add(R.id.fragment, new ServicesFragment(), tag).addToBackStack(tag).commit();
    }
}
