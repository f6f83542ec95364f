/*
 * Builds MainPaysheetViewModel instances for the Dagger graph from six injected providers, one for
 * each constructor dependency. The constructor, or the static create method, captures the
 * providers; get resolves every provider and forwards the six values to the static newInstance,
 * which calls the view model constructor. Because the providers are only resolved inside get, each
 * call to get produces a fresh view model from whatever the providers return at that moment.
 */
package app.checkout.callbacks;

import app.graphql.PaymentRepository;
import acfc889b8.e1d93adb1.g64b849e0.treatment.TreatmentCache;
import app.payment.threeds.ThreeDsFlow;
import com.elvevo.checkout.utils.CheckoutUtils;
import app.events.EventBus;
import app.sso.AuthHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than instances, so no dependency is resolved until get is called.
 */
public final class CheckoutFactory implements Factory<MainPaysheetViewModel> {
    private final javax.inject.Provider<PaymentRepository> repositoryProvider;
    private final Provider<TreatmentCache> abManagerProvider;
    private final Provider<ThreeDsFlow> threeDSDecisionFlowProvider;
    private final Provider<EventBus> eventsProvider;
    private final Provider<CheckoutUtils> pyplCheckoutUtilsProvider;
    private final Provider<AuthHandler> authHandlerProvider;

    /**
     * Only wraps the constructor; the arguments keep the same order as the fields.
     */
    public static CheckoutFactory create(Provider<PaymentRepository> repositoryProvider, Provider<TreatmentCache> abManagerProvider, Provider<ThreeDsFlow> threeDSDecisionFlowProvider, Provider<EventBus> eventsProvider, Provider<CheckoutUtils> pyplCheckoutUtilsProvider, Provider<AuthHandler> authHandlerProvider) {
        return new CheckoutFactory(repositoryProvider, abManagerProvider, threeDSDecisionFlowProvider, eventsProvider, pyplCheckoutUtilsProvider, authHandlerProvider);
    }

    /**
     * Lets callers that already hold resolved dependencies build the view model without providers;
     * the arguments are passed positionally, so their order must match the MainPaysheetViewModel
     * constructor exactly.
     */
    public static MainPaysheetViewModel newInstance(PaymentRepository checkoutServerRepo, TreatmentCache abManager, ThreeDsFlow eligibilityDecisionFlow, EventBus events, CheckoutUtils pyplCheckoutUtils, AuthHandler authHandler) {
        return new MainPaysheetViewModel(checkoutServerRepo, abManager, eligibilityDecisionFlow, events, pyplCheckoutUtils, authHandler);
    }

    public CheckoutFactory(Provider<PaymentRepository> repositoryProvider, Provider<TreatmentCache> abManagerProvider, Provider<ThreeDsFlow> threeDSDecisionFlowProvider, Provider<EventBus> eventsProvider, Provider<CheckoutUtils> pyplCheckoutUtilsProvider, Provider<AuthHandler> authHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.abManagerProvider = abManagerProvider;
        this.threeDSDecisionFlowProvider = threeDSDecisionFlowProvider;
        this.eventsProvider = eventsProvider;
        this.pyplCheckoutUtilsProvider = pyplCheckoutUtilsProvider;
        this.authHandlerProvider = authHandlerProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public MainPaysheetViewModel get() {
        // Each provider is queried on every call, so nothing is cached between calls and every
        // call returns a new view model.
        return newInstance(this.repositoryProvider.get(), this.abManagerProvider.get(), this.threeDSDecisionFlowProvider.get(), this.eventsProvider.get(), this.pyplCheckoutUtilsProvider.get(), this.authHandlerProvider.get());
    }
}
