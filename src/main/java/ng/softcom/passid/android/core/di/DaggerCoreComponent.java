/*
 * Builds the core dependency graph from three modules and hands out repositories to callers. The
 * constructor wires one Provider per dependency in dependency order: the context feeds the
 * database, the database feeds each DAO, DAOs feed the local sources, and every remote service
 * provider is given the cached auth local-source provider. Most providers are wrapped in
 * DoubleCheck, so one instance is reused for the life of the component, and each bare source
 * factory is cached again under its interface type. The public getters build new repository
 * objects on every call, but those repositories read the same cached sources.
 */
package ng.softcom.passid.android.core.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ng.softcom.passid.android.core.di.modules.AppModule;
import ng.softcom.passid.android.core.di.modules.AppModule_ProvidesContextFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideAccountDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideAnnouncementDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideDBFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideDispatchDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideEntryDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideEntryElementDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideRequestDaoFactory;
import ng.softcom.passid.android.core.di.modules.local.LocalModule_ProvideStateDaoFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideAnnouncementServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideAuthServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideCompressorFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideDeviceServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideDispatchServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideEntryServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideStateServiceFactory;
import ng.softcom.passid.android.core.di.modules.remote.RemoteModule_ProvideZendeskProviderFactory;
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository;
import ng.softcom.passid.android.domain.repository.IAuthRepository;
import ng.softcom.passid.android.domain.repository.IDispatchRepository;
import ng.softcom.passid.android.domain.repository.IEntryRepository;
import ng.softcom.passid.android.domain.repository.IRequestRepository;
import ng.softcom.passid.android.domain.repository.IStateRepository;
import ng.softcom.passid.android.local.room.PassIDDatabase;
import ng.softcom.passid.android.local.room.dao.AccountDao;
import ng.softcom.passid.android.local.room.dao.AnnouncementDao;
import ng.softcom.passid.android.local.room.dao.DispatchDao;
import ng.softcom.passid.android.local.room.dao.EntryDao;
import ng.softcom.passid.android.local.room.dao.EntryElementDao;
import ng.softcom.passid.android.local.room.dao.RequestDao;
import ng.softcom.passid.android.local.room.dao.StateDao;
import ng.softcom.passid.android.local.source.AnnouncementLocalSource;
import ng.softcom.passid.android.local.source.AnnouncementLocalSource_Factory;
import ng.softcom.passid.android.local.source.AuthLocalSource;
import ng.softcom.passid.android.local.source.AuthLocalSource_Factory;
import ng.softcom.passid.android.local.source.DispatchLocalSource;
import ng.softcom.passid.android.local.source.DispatchLocalSource_Factory;
import ng.softcom.passid.android.local.source.EntryLocalSource;
import ng.softcom.passid.android.local.source.EntryLocalSource_Factory;
import ng.softcom.passid.android.local.source.RequestLocalSource;
import ng.softcom.passid.android.local.source.RequestLocalSource_Factory;
import ng.softcom.passid.android.local.source.StateLocalSource;
import ng.softcom.passid.android.local.source.StateLocalSource_Factory;
import ng.softcom.passid.android.remote.api.services.AnnouncementService;
import ng.softcom.passid.android.remote.api.services.AuthService;
import ng.softcom.passid.android.remote.api.services.DeviceService;
import ng.softcom.passid.android.remote.api.services.DispatchService;
import ng.softcom.passid.android.remote.api.services.EntryService;
import ng.softcom.passid.android.remote.api.services.StateService;
import ng.softcom.passid.android.remote.source.AnnouncementRemoteSource;
import ng.softcom.passid.android.remote.source.AnnouncementRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.AuthRemoteSource;
import ng.softcom.passid.android.remote.source.AuthRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.DeviceRemoteSource;
import ng.softcom.passid.android.remote.source.DeviceRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.DispatchRemoteSource;
import ng.softcom.passid.android.remote.source.DispatchRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.EntryRemoteSource;
import ng.softcom.passid.android.remote.source.EntryRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.RequestRemoteSource;
import ng.softcom.passid.android.remote.source.RequestRemoteSource_Factory;
import ng.softcom.passid.android.remote.source.StateRemoteSource;
import ng.softcom.passid.android.remote.source.StateRemoteSource_Factory;
import ng.softcom.passid.android.remote.utils.Compressor;
import ng.softcom.passid.android.remote.zendesk.ZendeskProvider;
import ng.softcom.passid.android.repository.impl.AnnouncementRepository;
import ng.softcom.passid.android.repository.impl.AuthRepository;
import ng.softcom.passid.android.repository.impl.DispatchRepository;
import ng.softcom.passid.android.repository.impl.EntryRepository;
import ng.softcom.passid.android.repository.impl.RequestRepository;
import ng.softcom.passid.android.repository.impl.StateRepository;
import ng.softcom.passid.android.repository.local.IAnnouncementLocalSource;
import ng.softcom.passid.android.repository.local.IAuthLocalSource;
import ng.softcom.passid.android.repository.local.IDispatchLocalSource;
import ng.softcom.passid.android.repository.local.IEntryLocalSource;
import ng.softcom.passid.android.repository.local.IRequestLocalSource;
import ng.softcom.passid.android.repository.local.IStateLocalSource;
import ng.softcom.passid.android.repository.remote.IAnnouncementRemoteSource;
import ng.softcom.passid.android.repository.remote.IAuthRemoteSource;
import ng.softcom.passid.android.repository.remote.IDeviceRemoteSource;
import ng.softcom.passid.android.repository.remote.IDispatchRemoteSource;
import ng.softcom.passid.android.repository.remote.IEntryRemoteSource;
import ng.softcom.passid.android.repository.remote.IRequestRemoteSource;
import ng.softcom.passid.android.repository.remote.IStateRemoteSource;

public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Cached through DoubleCheck, so every get returns the one Context first produced from
   * appModule; the database, the compressor and one remote provider read it.
   */
  public Provider<Context> contextProvider;

  /**
   * One database per component; every DAO provider below is built from this provider.
   */
  public Provider<PassIDDatabase> databaseProvider;

  public Provider<AccountDao> accountDaoProvider;

  /**
   * Not wrapped in DoubleCheck, unlike iAuthLocalSourceProvider, which caches the first instance
   * it gets from this factory.
   */
  public Provider<AuthLocalSource> authLocalSourceProvider;

  /**
   * Shared by every remote service provider below and by the auth, entry, announcement and
   * dispatch repositories, so all of them read the one cached auth local source.
   */
  public Provider<IAuthLocalSource> iAuthLocalSourceProvider;

  public Provider<AnnouncementDao> announcementDaoProvider;

  public Provider<AnnouncementLocalSource> announcementLocalSourceProvider;

  public Provider<IAnnouncementLocalSource> iAnnouncementLocalSourceProvider;

  public Provider<AnnouncementService> announcementServiceProvider;

  public Provider<AnnouncementRemoteSource> announcementRemoteSourceProvider;

  public Provider<IAnnouncementRemoteSource> iAnnouncementRemoteSourceProvider;

  public Provider<StateDao> stateDaoProvider;

  public Provider<StateLocalSource> stateLocalSourceProvider;

  public Provider<IStateLocalSource> iStateLocalSourceProvider;

  public Provider<StateService> stateServiceProvider;

  public Provider<StateRemoteSource> stateRemoteSourceProvider;

  public Provider<IStateRemoteSource> iStateRemoteSourceProvider;

  public Provider<DeviceService> deviceServiceProvider;

  public Provider<DeviceRemoteSource> deviceRemoteSourceProvider;

  public Provider<IDeviceRemoteSource> iDeviceRemoteSourceProvider;

  public Provider<EntryDao> entryDaoProvider;

  public Provider<DispatchDao> dispatchDaoProvider;

  public Provider<DispatchLocalSource> dispatchLocalSourceProvider;

  public Provider<IDispatchLocalSource> iDispatchLocalSourceProvider;

  public Provider<DispatchService> dispatchServiceProvider;

  public Provider<DispatchRemoteSource> dispatchRemoteSourceProvider;

  public Provider<IDispatchRemoteSource> iDispatchRemoteSourceProvider;

  public Provider<AuthService> authServiceProvider;

  public Provider<AuthRemoteSource> authRemoteSourceProvider;

  public Provider<IAuthRemoteSource> iAuthRemoteSourceProvider;

  public Provider<EntryElementDao> entryElementDaoProvider;

  /**
   * Built from dispatchLocalSourceProvider, not from the cached iDispatchLocalSourceProvider, so
   * the DispatchLocalSource it receives does not come from that cache.
   */
  public Provider<EntryLocalSource> entryLocalSourceProvider;

  public Provider<IEntryLocalSource> iEntryLocalSourceProvider;

  public Provider<Compressor> compressorProvider;

  public Provider<EntryService> entryServiceProvider;

  public Provider<EntryRemoteSource> entryRemoteSourceProvider;

  public Provider<IEntryRemoteSource> iEntryRemoteSourceProvider;

  public Provider<RequestDao> requestDaoProvider;

  public Provider<RequestLocalSource> requestLocalSourceProvider;

  public Provider<IRequestLocalSource> iRequestLocalSourceProvider;

  public Provider<ZendeskProvider> zendeskProviderProvider;

  public Provider<RequestRemoteSource> requestRemoteSourceProvider;

  public Provider<IRequestRemoteSource> iRequestRemoteSourceProvider;

  /**
   * Assignment order matters: each factory captures the Provider fields already set, so moving a
   * line above one it reads would hand the factory a null provider. Reassigning a public field
   * later does not reach factories that captured the old value. The raw (Provider) casts let a
   * concrete source factory be cached under its interface type, which is why unchecked warnings
   * are suppressed.
   */
  @SuppressWarnings("unchecked")
  public DaggerCoreComponent(AppModule appModule, LocalModule localModule, RemoteModule remoteModule) {
    // Set first because the database, the compressor and another remote provider all capture it.
    this.contextProvider = DoubleCheck.provider(new AppModule_ProvidesContextFactory(appModule));
    this.databaseProvider = DoubleCheck.provider(new LocalModule_ProvideDBFactory(localModule, contextProvider));
    this.accountDaoProvider = DoubleCheck.provider(new LocalModule_ProvideAccountDaoFactory(localModule, databaseProvider));
    // The auth local source needs context, database and account DAO, so those three are assigned
    // just before it.
    this.authLocalSourceProvider = new AuthLocalSource_Factory(contextProvider, databaseProvider, accountDaoProvider);
    // The raw cast turns the AuthLocalSource factory into a provider of IAuthLocalSource; the
    // DoubleCheck wrapper is what the rest of the graph reads.
    this.iAuthLocalSourceProvider = DoubleCheck.provider((Provider) authLocalSourceProvider);
    this.announcementDaoProvider = DoubleCheck.provider(new LocalModule_ProvideAnnouncementDaoFactory(localModule, databaseProvider));
    this.announcementLocalSourceProvider = new AnnouncementLocalSource_Factory(announcementDaoProvider);
    this.iAnnouncementLocalSourceProvider = DoubleCheck.provider((Provider) announcementLocalSourceProvider);
    // Each service factory is handed iAuthLocalSourceProvider itself rather than an instance, so
    // any auth local source a service reads is the single cached one.
    this.announcementServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideAnnouncementServiceFactory(remoteModule, iAuthLocalSourceProvider));
    // Each domain's remote source wraps only its own service; the interface-typed field on the
    // next line caches it.
    this.announcementRemoteSourceProvider = new AnnouncementRemoteSource_Factory(announcementServiceProvider);
    this.iAnnouncementRemoteSourceProvider = DoubleCheck.provider((Provider) announcementRemoteSourceProvider);
    this.stateDaoProvider = DoubleCheck.provider(new LocalModule_ProvideStateDaoFactory(localModule, databaseProvider));
    this.stateLocalSourceProvider = new StateLocalSource_Factory(stateDaoProvider);
    this.iStateLocalSourceProvider = DoubleCheck.provider((Provider) stateLocalSourceProvider);
    this.stateServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideStateServiceFactory(remoteModule, iAuthLocalSourceProvider));
    this.stateRemoteSourceProvider = new StateRemoteSource_Factory(stateServiceProvider);
    this.iStateRemoteSourceProvider = DoubleCheck.provider((Provider) stateRemoteSourceProvider);
    this.deviceServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideDeviceServiceFactory(remoteModule, iAuthLocalSourceProvider));
    this.deviceRemoteSourceProvider = new DeviceRemoteSource_Factory(deviceServiceProvider);
    this.iDeviceRemoteSourceProvider = DoubleCheck.provider((Provider) deviceRemoteSourceProvider);
    this.entryDaoProvider = DoubleCheck.provider(new LocalModule_ProvideEntryDaoFactory(localModule, databaseProvider));
    this.dispatchDaoProvider = DoubleCheck.provider(new LocalModule_ProvideDispatchDaoFactory(localModule, databaseProvider));
    // The dispatch local source reads both the entry and dispatch DAOs, so entryDaoProvider must
    // be assigned before it.
    this.dispatchLocalSourceProvider = new DispatchLocalSource_Factory(entryDaoProvider, dispatchDaoProvider);
    this.iDispatchLocalSourceProvider = DoubleCheck.provider((Provider) dispatchLocalSourceProvider);
    this.dispatchServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideDispatchServiceFactory(remoteModule, iAuthLocalSourceProvider));
    this.dispatchRemoteSourceProvider = new DispatchRemoteSource_Factory(dispatchServiceProvider);
    this.iDispatchRemoteSourceProvider = DoubleCheck.provider((Provider) dispatchRemoteSourceProvider);
    this.authServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideAuthServiceFactory(remoteModule, iAuthLocalSourceProvider));
    this.authRemoteSourceProvider = new AuthRemoteSource_Factory(authServiceProvider);
    this.iAuthRemoteSourceProvider = DoubleCheck.provider((Provider) authRemoteSourceProvider);
    this.entryElementDaoProvider = DoubleCheck.provider(new LocalModule_ProvideEntryElementDaoFactory(localModule, databaseProvider));
    // Needs dispatchLocalSourceProvider, entryDaoProvider and entryElementDaoProvider, all of
    // which are assigned above.
    this.entryLocalSourceProvider = new EntryLocalSource_Factory(dispatchLocalSourceProvider, entryDaoProvider, entryElementDaoProvider);
    this.iEntryLocalSourceProvider = DoubleCheck.provider((Provider) entryLocalSourceProvider);
    this.compressorProvider = DoubleCheck.provider(new RemoteModule_ProvideCompressorFactory(remoteModule, contextProvider));
    this.entryServiceProvider = DoubleCheck.provider(new RemoteModule_ProvideEntryServiceFactory(remoteModule, iAuthLocalSourceProvider));
    // The entry remote source takes the compressor as well as the entry service, so
    // compressorProvider is assigned first.
    this.entryRemoteSourceProvider = new EntryRemoteSource_Factory(compressorProvider, entryServiceProvider);
    this.iEntryRemoteSourceProvider = DoubleCheck.provider((Provider) entryRemoteSourceProvider);
    this.requestDaoProvider = DoubleCheck.provider(new LocalModule_ProvideRequestDaoFactory(localModule, databaseProvider));
    this.requestLocalSourceProvider = new RequestLocalSource_Factory(requestDaoProvider);
    this.iRequestLocalSourceProvider = DoubleCheck.provider((Provider) requestLocalSourceProvider);
    // Takes both the context and the cached auth local source, whereas the other service providers
    // take only the auth local source and the compressor takes only the context.
    this.zendeskProviderProvider = DoubleCheck.provider(new RemoteModule_ProvideZendeskProviderFactory(remoteModule, contextProvider, iAuthLocalSourceProvider));
    this.requestRemoteSourceProvider = new RequestRemoteSource_Factory(zendeskProviderProvider);
    this.iRequestRemoteSourceProvider = DoubleCheck.provider((Provider) requestRemoteSourceProvider);
  }

  @Override
  public IAuthRepository getAuthRepository() {
    // Builds a new AuthRepository on each call, together with new announcement, state and dispatch
    // repositories through the create methods; the sources passed in all come from cached
    // providers, so repeated calls give distinct repositories over the same source objects.
    return new AuthRepository(createAnnouncementRepository(), createStateRepository(), iDeviceRemoteSourceProvider.get(), createDispatchRepository(), iAuthRemoteSourceProvider.get(), iAuthLocalSourceProvider.get());
  }

  @Override
  public IEntryRepository getEntryRepository() {
    // New repository per call; the auth, entry-local and entry-remote sources are the component's
    // cached instances.
    return new EntryRepository(iAuthLocalSourceProvider.get(), iEntryLocalSourceProvider.get(), iEntryRemoteSourceProvider.get());
  }

  @Override
  public IRequestRepository getRequestRepository() {
    // Like StateRepository, this repository is built without the auth local source.
    return new RequestRepository(iRequestLocalSourceProvider.get(), iRequestRemoteSourceProvider.get());
  }

  @Override
  public IDispatchRepository getDispatchRepository() {
    // Delegates so that this getter and getAuthRepository build dispatch repositories the same
    // way.
    return createDispatchRepository();
  }

  @Override
  public IStateRepository getStateRepository() {
    return createStateRepository();
  }

  @Override
  public IAnnouncementRepository getAnnouncementRepository() {
    return createAnnouncementRepository();
  }

  /**
   * Public and final so getAuthRepository and getAnnouncementRepository share one construction
   * path; each call returns a new object.
   */
  public final AnnouncementRepository createAnnouncementRepository() {
    return new AnnouncementRepository(iAuthLocalSourceProvider.get(), iAnnouncementLocalSourceProvider.get(), iAnnouncementRemoteSourceProvider.get());
  }

  public final DispatchRepository createDispatchRepository() {
    // Same pattern as the announcement repository: cached auth local source plus this domain's
    // cached local and remote sources.
    return new DispatchRepository(iAuthLocalSourceProvider.get(), iDispatchLocalSourceProvider.get(), iDispatchRemoteSourceProvider.get());
  }

  public final StateRepository createStateRepository() {
    // Takes only the state sources; no auth local source is passed.
    return new StateRepository(iStateLocalSourceProvider.get(), iStateRemoteSourceProvider.get());
  }

  public static Builder builder() {
    // Each call returns a new Builder; components built from separate builders have separate
    // DoubleCheck caches.
    return new Builder();
  }

  /**
   * Holds the three modules the constructor takes; all fields are public and start null. build
   * needs the AppModule and makes the other two when they are not set.
   */
  public static final class Builder {
    /**
     * Public, so it can be set directly, which skips the null check in the setter below.
     */
    public AppModule appModule;

    public LocalModule localModule;

    public RemoteModule remoteModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so this setter never
      // stores null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public CoreComponent build() {
      // Throws IllegalStateException if appModule was never set; the other two modules have no
      // such check.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A default LocalModule is made only when none was given; it is stored back in the builder,
      // so a second build reuses it.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // Each build makes a new component, so two builds from one builder share module objects but
      // not their DoubleCheck caches.
      return new DaggerCoreComponent(appModule, localModule, remoteModule);
    }
  }
}
