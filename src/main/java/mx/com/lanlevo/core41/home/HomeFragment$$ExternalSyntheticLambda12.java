/*
 * Kotlin one-argument function that fixes a HomeFragment and a String when built. Its invoke casts
 * the argument to PlaybackBinder.PlaybackOptions and returns a static HomeFragment method's result
 * for the fragment, string and options.
 */
package mx.com.lanlevo.core41.home;

import kotlin.jvm.functions.Function1;

import player.v1.binding.PlaybackBinder;

public final /* synthetic */ class HomeFragment$$ExternalSyntheticLambda12 implements Function1 {
    public final /* synthetic */ HomeFragment f$0;
    public final /* synthetic */ String f$1;

    public HomeFragment$$ExternalSyntheticLambda12(HomeFragment fragment, String value) {
        this.f$0 = fragment;
        this.f$1 = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeFragment.$r8$lambda$OzCP5vkW_DMhk0Liw3WaWeNw9v4(this.f$0, this.f$1, (PlaybackBinder.PlaybackOptions) obj);
    }
}
