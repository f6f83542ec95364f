/*
 * Builds a FundingEligibilityHelper for dependency injection from a supplied Provider of
 * DebugConfigManager. Each get call pulls a value from the provider and passes it to newInstance,
 * which constructs a new helper, so this factory caches no instance. create is the static way to
 * obtain the factory itself.
 */
package acfc889b8.e1d93adb1.u7560e3cd.fundingeligibility;

import funding.cardview.DebugConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConfigManagerFactory implements Factory<FundingEligibilityHelper> {
    private final Provider<DebugConfigManager> debugConfigManagerProvider;

    public DebugConfigManagerFactory(Provider<DebugConfigManager> provider) {
        this.debugConfigManagerProvider = provider;
    }

    @Override
    public FundingEligibilityHelper get() {
        return newInstance(this.debugConfigManagerProvider.get());
    }

    public static DebugConfigManagerFactory create(Provider<DebugConfigManager> provider) {
        return new DebugConfigManagerFactory(provider);
    }

    public static FundingEligibilityHelper newInstance(DebugConfigManager debugConfigManager) {
        return new FundingEligibilityHelper(debugConfigManager);
    }
}
