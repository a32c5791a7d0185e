/*
 * Dagger factory that builds a new M3UDownloader from the OkHttpClient its provider yields at each
 * get call; create wraps a provider, and newInstance builds one directly from a client.
 */
package com.dalridor.data.remote;

import dagger.internal.Factory;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class M3UDownloader_Factory implements Factory<M3UDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public M3UDownloader_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public M3UDownloader get() {
    // The client is fetched at each call, so whether downloaders share a client depends on the
    // provider.
    return newInstance(okHttpClientProvider.get());
  }

  public static M3UDownloader_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new M3UDownloader_Factory(okHttpClientProvider);
  }

  public static M3UDownloader newInstance(OkHttpClient okHttpClient) {
    return new M3UDownloader(okHttpClient);
  }
}
