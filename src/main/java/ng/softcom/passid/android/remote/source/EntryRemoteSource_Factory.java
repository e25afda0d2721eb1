/*
 * Dagger factory for EntryRemoteSource, which needs a Compressor and an EntryService. get asks
 * each provider once per call and builds a new source from the two results.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.EntryService;
import ng.softcom.passid.android.remote.utils.Compressor;

public final class EntryRemoteSource_Factory implements Factory {
  public final Provider<Compressor> compressorProvider;

  public final Provider<EntryService> entryServiceProvider;

  public EntryRemoteSource_Factory(Provider<Compressor> compressorProvider,
      Provider<EntryService> entryServiceProvider) {
    this.compressorProvider = compressorProvider;
    this.entryServiceProvider = entryServiceProvider;
  }

  @Override
  public Object get() {
    // The compressor is passed first and the entry service second, the order the constructor
    // takes.
    return new EntryRemoteSource(compressorProvider.get(), entryServiceProvider.get());
  }
}
