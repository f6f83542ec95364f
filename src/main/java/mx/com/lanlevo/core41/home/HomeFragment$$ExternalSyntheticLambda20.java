/*
 * Click listener bound to the HomeFragment given at construction; each click passes the fragment
 * and the clicked view to its own static HomeFragment method, where the effect lives.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda20 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda20(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment.$r8$lambda$XsA8K1wq6HMJdpO2fEtXdAtFlUg(this.f$0, view);
    }
}
