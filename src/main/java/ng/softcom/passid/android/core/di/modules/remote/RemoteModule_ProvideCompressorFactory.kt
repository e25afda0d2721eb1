/*
 * Each get() call builds a new Compressor from the Context its provider returns. Nothing is
 * cached, so two injections receive two separate Compressor objects.
 */
package ng.softcom.passid.android.core.di.modules.remote

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.utils.Compressor

class RemoteModule_ProvideCompressorFactory(
  val module: RemoteModule,
  val contextProvider: Provider<Context>
) : Factory<Compressor> {
  override fun `get`(): Compressor = Preconditions.checkNotNull(
      Compressor(contextProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method")
}
