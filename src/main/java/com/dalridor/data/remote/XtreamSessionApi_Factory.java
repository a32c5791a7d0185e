/*
 * Dagger factory that builds a new XtreamSessionApi from the PlaylistImporter its provider yields
 * at each get call; create wraps a provider, and newInstance builds one directly from an importer.
 */
package com.dalridor.data.remote;

import app.epg2.PlaylistImporter;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class XtreamSessionApi_Factory implements Factory<XtreamSessionApi> {
  private final Provider<PlaylistImporter> playlistRepositoryProvider;

  public XtreamSessionApi_Factory(Provider<PlaylistImporter> playlistRepositoryProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
  }

  @Override
  public XtreamSessionApi get() {
    // The importer is fetched at each call, so whether session objects share one depends on the
    // provider's scope.
    return newInstance(playlistRepositoryProvider.get());
  }

  public static XtreamSessionApi_Factory create(
      Provider<PlaylistImporter> playlistRepositoryProvider) {
    return new XtreamSessionApi_Factory(playlistRepositoryProvider);
  }

  public static XtreamSessionApi newInstance(PlaylistImporter playlistRepository) {
    return new XtreamSessionApi(playlistRepository);
  }
}
