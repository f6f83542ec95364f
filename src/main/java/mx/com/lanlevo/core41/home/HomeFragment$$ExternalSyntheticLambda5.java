package mx.com.lanlevo.core41.home;

import kotlin.jvm.functions.Function1;

import kohii.v1.core.Binder;

/**
 * Adapter that forwards each call, with the fragment it was built with, to a static HomeFragment
 * method.
 */
public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda5 implements Function1 {
    public final /* synthetic */ HomeFragment f$0;

    public /* synthetic */ HomeFragment$$ExternalSyntheticLambda5(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts the argument, so anything other than Binder.Options throws
        // ClassCastException.
        return HomeFragment.$r8$lambda$CvvVwyKpfqSpibz8K_I8duf0jNs(this.f$0, (Binder.Options) obj);
    }
}
