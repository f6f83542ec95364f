/*
 * Dagger factory that assembles a ThreeDsFlow from five dependencies: the ThreeDS20 wrapper, the
 * event bus, the payment repository, the debug config manager and an Android Context. The
 * providers are stored at construction. get() resolves each one and hands the results to
 * newInstance, which can also be called directly when the dependencies are already at hand.
 */
package app.payment.threeds;

import app.graphql.PaymentRepository;
import funding.cardview.DebugConfigManager;
import app.events.EventBus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDsControllerFactory implements Factory<ThreeDsFlow> {
  private final Provider<ThreeDS20> threeDS20Provider;

  private final Provider<EventBus> eventsProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<DebugConfigManager> configManagerProvider;

  private final Provider<Context> contextProvider;

  public ThreeDsControllerFactory(Provider<ThreeDS20> threeDS20Provider,
      Provider<EventBus> eventsProvider, Provider<PaymentRepository> repositoryProvider,
      Provider<DebugConfigManager> configManagerProvider, Provider<Context> contextProvider) {
    this.threeDS20Provider = threeDS20Provider;
    this.eventsProvider = eventsProvider;
    this.repositoryProvider = repositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreeDsFlow get() {
    // Providers are resolved in constructor-parameter order on every call, so each get()
    // constructs a new ThreeDsFlow.
    return newInstance(threeDS20Provider.get(), eventsProvider.get(), repositoryProvider.get(), configManagerProvider.get(), contextProvider.get());
  }

  public static ThreeDsControllerFactory create(Provider<ThreeDS20> threeDS20Provider,
      Provider<EventBus> eventsProvider, Provider<PaymentRepository> repositoryProvider,
      Provider<DebugConfigManager> configManagerProvider, Provider<Context> contextProvider) {
    return new ThreeDsControllerFactory(threeDS20Provider, eventsProvider, repositoryProvider, configManagerProvider, contextProvider);
  }

  /**
   * Arguments pass straight through in the ThreeDsFlow constructor's order: ThreeDS20, events,
   * repository, config manager, context.
   */
  public static ThreeDsFlow newInstance(ThreeDS20 threeDS20, EventBus events,
      PaymentRepository repository, DebugConfigManager configManager, Context ctx) {
    return new ThreeDsFlow(threeDS20, events, repository, configManager, ctx);
  }
}
