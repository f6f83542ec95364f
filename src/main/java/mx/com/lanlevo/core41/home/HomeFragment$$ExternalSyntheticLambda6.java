package mx.com.lanlevo.core41.home;

import android.view.View;

import lc17729c1.v1.d2e3858cd.z1d7840cc;

/**
 * Click listener that passes its fragment and z1d7840cc instance, plus the clicked view, to
 * HomeFragment.
 */
public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda6 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ z1d7840cc f$1;

    public /* synthetic */ HomeFragment$$ExternalSyntheticLambda6(HomeFragment fragment, z1d7840cc binding) {
        this.f$0 = fragment;
        this.f$1 = binding;
    }

    @Override
    public final void onClick(View view) {
        // Both captured values are fixed at construction; every click reuses the same instance.
        HomeFragment.$r8$lambda$djI0FEJ_YSovSMIdo_90dbnkSbA(this.f$0, this.f$1, view);
    }
}
