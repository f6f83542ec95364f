/*
 * Supplies EventBus through ServiceModule.provideSecondaryInstance as a Dagger Factory, calling
 * the module again on each get().
 */
package app.di;

import app.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEventsFactory implements Factory<EventBus> {
  private final ServiceModule module;

  public ProvideEventsFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return getEventBus();
  }

  public EventBus getEventBus() {
    return provideEvents(module);
  }

  public static ProvideEventsFactory create(ServiceModule module) {
    return new ProvideEventsFactory(module);
  }

  /**
   * A null from provideSecondaryInstance is turned into a NullPointerException here.
   */
  public static EventBus provideEvents(ServiceModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondaryInstance());
  }
}
