package mx.com.lanlevo.core41.home;

import android.view.View;

import kohii.v1.core.Rebinder;

/**
 * Click listener that passes its fragment and Rebinder instance, plus the clicked view, to
 * HomeFragment.
 */
public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda9 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ Rebinder f$1;

    public /* synthetic */ HomeFragment$$ExternalSyntheticLambda9(HomeFragment fragment, Rebinder binding) {
        this.f$0 = fragment;
        this.f$1 = binding;
    }

    @Override
    public final void onClick(View view) {
        // Both captured values are fixed at construction; every click reuses the same instance.
        HomeFragment.$r8$lambda$sJmSGvImvylk7w3ET6sFCaODxjM(this.f$0, this.f$1, view);
    }
}
