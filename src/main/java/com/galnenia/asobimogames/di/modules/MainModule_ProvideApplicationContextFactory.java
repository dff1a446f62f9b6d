/*
 * Adapts MainModule.provideApplicationContext to a Provider. Each get calls the module again
 * without caching, and the static helper throws NullPointerException if the module returns null.
 */
package com.galnenia.asobimogames.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideApplicationContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static MainModule_ProvideApplicationContextFactory create(MainModule module) {
    return new MainModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
