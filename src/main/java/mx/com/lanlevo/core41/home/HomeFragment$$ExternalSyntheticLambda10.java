/*
 * Kotlin one-argument function bound to a HomeFragment; invoke casts its argument to Integer and
 * returns what a static HomeFragment method yields for the fragment and that number.
 */
package mx.com.lanlevo.core41.home;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda10 implements Function1 {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda10(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeFragment.$r8$lambda$DWb7QSgczfwPkok3GvKb5Bdb3MA(this.f$0, (Integer) obj);
    }
}
