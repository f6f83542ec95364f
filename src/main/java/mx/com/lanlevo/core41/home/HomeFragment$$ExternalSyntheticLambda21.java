/*
 * Observer that fixes a HomeFragment and a RecyclerView when built, so later changes always reach
 * that same list view. On each change it casts the value to Resource and passes fragment, list and
 * value to a static HomeFragment method.
 */
package mx.com.lanlevo.core41.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import mx.vellarel.le27fa135.model.Resource;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda21 implements Observer {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ RecyclerView f$1;

    public HomeFragment$$ExternalSyntheticLambda21(HomeFragment fragment, RecyclerView recyclerView) {
        this.f$0 = fragment;
        this.f$1 = recyclerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment.$r8$lambda$JW4KCnzdSAexa3xrLW_ze1VhnH0(this.f$0, this.f$1, (Resource) obj);
    }
}
