/*
 * Builds LocalGameApiToGameEntityMapper for Dagger. create wraps a Gson Provider, and each get
 * call asks that provider for a Gson and constructs a new mapper through newInstance.
 */
package com.galnenia.asobimogames.data.local;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalGameApiToGameEntityMapper_Factory implements Factory<LocalGameApiToGameEntityMapper> {
  private final Provider<Gson> gsonProvider;

  public LocalGameApiToGameEntityMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalGameApiToGameEntityMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static LocalGameApiToGameEntityMapper_Factory create(Provider<Gson> gsonProvider) {
    return new LocalGameApiToGameEntityMapper_Factory(gsonProvider);
  }

  /**
   * Constructs the mapper directly, bypassing the provider, for callers that already hold a Gson.
   */
  public static LocalGameApiToGameEntityMapper newInstance(Gson gson) {
    return new LocalGameApiToGameEntityMapper(gson);
  }
}
