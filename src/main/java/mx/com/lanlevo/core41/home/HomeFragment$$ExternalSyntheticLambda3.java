/*
 * Click listener that fixes a HomeFragment and a PlayerBinding when built; each click passes the
 * fragment, that same binding and the clicked view to a static HomeFragment method, so the binding
 * is never looked up again.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

import player.v1.binding.PlayerBinding;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ PlayerBinding f$1;

    public HomeFragment$$ExternalSyntheticLambda3(HomeFragment fragment, PlayerBinding playerBinding) {
        this.f$0 = fragment;
        this.f$1 = playerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment.$r8$lambda$eoMSHWjUUL3_wOmB01knkktX_rU(this.f$0, this.f$1, view);
    }
}
