/*
 * Wraps NetworkModule.provideOkHttpClient as a Dagger Factory; every get() or getOkHttpClient()
 * call goes back to the module, so any reuse of a client depends on the module.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient();
  }

  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClient(module);
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module) {
    return new ProvideOkHttpClientFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns a null client.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
  }
}
