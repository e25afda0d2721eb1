/*
 * Dagger factory that creates a new DeviceRemoteSource per get call from the DeviceService its
 * provider supplies; any reuse of that service is left to the provider.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.DeviceService;

public final class DeviceRemoteSource_Factory implements Factory {
  public final Provider<DeviceService> deviceServiceProvider;

  public DeviceRemoteSource_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public Object get() {
    return new DeviceRemoteSource(deviceServiceProvider.get());
  }
}
