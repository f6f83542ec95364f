/*
 * Dagger factory that builds a ThreeDS20 around a CardinalClient, either through the injected
 * provider via get() or directly through the static newInstance.
 */
package app.payment.threeds;

import app.auth.flow.CardinalClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardinalThreeDs20Factory implements Factory<ThreeDS20> {
  private final Provider<CardinalClient> cardinalProvider;

  public CardinalThreeDs20Factory(Provider<CardinalClient> cardinalProvider) {
    this.cardinalProvider = cardinalProvider;
  }

  @Override
  public ThreeDS20 get() {
    // Each call fetches the client again and constructs a new ThreeDS20, so nothing is cached
    // here.
    return newInstance(cardinalProvider.get());
  }

  public static CardinalThreeDs20Factory create(Provider<CardinalClient> cardinalProvider) {
    return new CardinalThreeDs20Factory(cardinalProvider);
  }

  public static ThreeDS20 newInstance(CardinalClient cardinal) {
    return new ThreeDS20(cardinal);
  }
}
