/*
 * Click listener that keeps a HomeFragment and a MenuItem2 from construction, and on each click
 * passes both, with the clicked view, to a static HomeFragment method.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

import mx.talbetia.model.MenuItem2;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda7 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ MenuItem2 f$1;

    public /* synthetic */ HomeFragment$$ExternalSyntheticLambda7(HomeFragment fragment, MenuItem2 item) {
        this.f$0 = fragment;
        this.f$1 = item;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so every click on this listener forwards the same fragment and
        // item.
        HomeFragment.$r8$lambda$W_EHxuE12c1CvDPW8l_Tkgetl3U(this.f$0, this.f$1, view);
    }
}
