/*
 * Click listener that fixes a HomeFragment and one ContentItem when built; every click passes the
 * fragment, that same item and the clicked view to a static HomeFragment method, so each item
 * needs its own listener.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

import mx.shared.core.ui.core.model.ContentItem;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda38 implements View.OnClickListener {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ ContentItem f$1;

    public HomeFragment$$ExternalSyntheticLambda38(HomeFragment fragment, ContentItem item) {
        this.f$0 = fragment;
        this.f$1 = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment.$r8$lambda$dXODaLWdvKnljasI__w7kmhuvJM(this.f$0, this.f$1, view);
    }
}
