package com.galnenia.asobimogames.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: each get() asks the module for a new Gson. The component's DoubleCheck keeps one.
 */
public final class MainModule_ProvideGsonFactory implements Factory<Gson> {
  private final MainModule module;

  public MainModule_ProvideGsonFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static MainModule_ProvideGsonFactory create(MainModule module) {
    return new MainModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
