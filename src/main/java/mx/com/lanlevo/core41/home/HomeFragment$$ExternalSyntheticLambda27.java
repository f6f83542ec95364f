/*
 * Observer bound only to a HomeFragment; on each change it casts the new value to Resource and
 * hands fragment and value to a static HomeFragment method, null included.
 */
package mx.com.lanlevo.core41.home;

import androidx.lifecycle.Observer;

import mx.vellarel.le27fa135.model.Resource;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda27 implements Observer {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda27(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment.$r8$lambda$hKpzdyK0MFK8lQbppEA9ovQTZj4(this.f$0, (Resource) obj);
    }
}
