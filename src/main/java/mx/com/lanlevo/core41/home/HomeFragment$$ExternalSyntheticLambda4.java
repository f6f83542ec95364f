/*
 * Kotlin one-argument function bound to a HomeFragment; invoke casts its argument to
 * NewBaseProduct and returns what a static HomeFragment method yields for the fragment and that
 * product, passing a null argument through unchanged.
 */
package mx.com.lanlevo.core41.home;

import kotlin.jvm.functions.Function1;

import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.NewBaseProduct;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda4 implements Function1 {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda4(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeFragment.$r8$lambda$IZ8IM2OW62RbeKh2fslZt2PHae4(this.f$0, (NewBaseProduct) obj);
    }
}
