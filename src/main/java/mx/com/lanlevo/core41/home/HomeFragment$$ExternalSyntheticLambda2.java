/*
 * Kotlin one-argument function bound to a HomeFragment; invoke casts its argument to
 * PlaybackBinder.PlaybackOptions and returns what a static HomeFragment method yields for the
 * fragment and those options.
 */
package mx.com.lanlevo.core41.home;

import kotlin.jvm.functions.Function1;

import player.v1.binding.PlaybackBinder;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda2 implements Function1 {
    public final /* synthetic */ HomeFragment f$0;

    public HomeFragment$$ExternalSyntheticLambda2(HomeFragment fragment) {
        this.f$0 = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeFragment.$r8$lambda$N2Lfy5ltpm7g_FUp3P90m8w4UGA(this.f$0, (PlaybackBinder.PlaybackOptions) obj);
    }
}
