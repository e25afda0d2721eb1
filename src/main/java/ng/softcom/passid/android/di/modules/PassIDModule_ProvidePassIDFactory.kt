/*
 * Builds the PassID instance for injection. providePassId takes the instance that
 * PassID.getInstance returns for the application and registers two fingerprint device drivers on
 * it inside an apply block. Each driver is built from the application context. The configured
 * instance is then passed through Preconditions.checkNotNull before being returned.
 */
package ng.softcom.passid.android.di.modules

import android.app.Application

import dagger.internal.Factory
import dagger.internal.Preconditions

import ng.softcom.passid.android.fingerprint.bravira.BraviraZF10FingerprintDevice
import ng.softcom.passid.android.fingerprint.kojak.KojakFingerprintDevice
import ng.softcom.passid.android.lib.PassID

class PassIDModule_ProvidePassIDFactory : Factory<PassID> {
    override fun get(): PassID {
        throw null!!
    }

    companion object {
        /**
         * Adds the Bravira device and then the Kojak device to the instance that getInstance
         * returns.
         */
        @JvmStatic
        fun providePassId(application: Application): PassID {
            // checkNotNull returns the argument unchanged, or throws a NullPointerException
            // carrying the given message if it is null.
            return Preconditions.checkNotNull(
                PassID.getInstance(application).apply {
                    // Registration order here sets the order in which the two devices are added to
                    // the instance.
                    addFingerprintDevice(
                        BraviraZF10FingerprintDevice(
                            application.applicationContext
                        )
                    )
                    addFingerprintDevice(
                        KojakFingerprintDevice(
                            application.applicationContext
                        )
                    )
                }, "Cannot return null from a non-@Nullable @Provides method"
            )
        }
    }
}
