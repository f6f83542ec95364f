/*
 * Observer that fixes a HomeFragment and a View when built; on each change it casts the new value
 * to Resource and passes fragment, view and value to a static HomeFragment method. Any other value
 * type fails with ClassCastException.
 */
package mx.com.lanlevo.core41.home;

import android.view.View;

import androidx.lifecycle.Observer;

import mx.vellarel.le27fa135.model.Resource;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda28 implements Observer {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ View f$1;

    public HomeFragment$$ExternalSyntheticLambda28(HomeFragment fragment, View view) {
        this.f$0 = fragment;
        this.f$1 = view;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeFragment.$r8$lambda$c_8L_Eai3bkuDxSzMDie4Oa_r08(this.f$0, this.f$1, (Resource) obj);
    }
}
