/*
 * Click listener bound to the HomeFragment given at construction; each click passes the fragment
 * and the clicked view to its own static HomeFragment method, where the effect lives.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda11 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda11(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment.$r8$lambda$BfUf1pGWvE5IgaRBY0TSuOzOp28(this.f$0, view);
    }
}
