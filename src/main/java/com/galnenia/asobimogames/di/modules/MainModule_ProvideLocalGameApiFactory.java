/*
 * Wraps MainModule.provideLocalGameApi as a Provider that takes the Context from its provider on
 * each get and passes it to the module.
 */
package com.galnenia.asobimogames.di.modules;

import android.content.Context;

import com.galnenia.asobimogames.data.local.LocalGameApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLocalGameApiFactory implements Factory<LocalGameApi> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideLocalGameApiFactory(
      MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalGameApi get() {
    // There is no caching here: two get calls build two LocalGameApi objects unless the caller
    // wraps this factory.
    return provideLocalGameApi(module, contextProvider.get());
  }

  public static MainModule_ProvideLocalGameApiFactory create(
      MainModule module, Provider<Context> contextProvider) {
    return new MainModule_ProvideLocalGameApiFactory(module, contextProvider);
  }

  public static LocalGameApi provideLocalGameApi(MainModule instance, Context context) {
    // A null returned by the module raises NullPointerException here, before any caller sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalGameApi(context));
  }
}
