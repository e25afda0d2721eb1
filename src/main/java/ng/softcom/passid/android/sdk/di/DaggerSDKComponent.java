/*
 * Builds the SDK's object graph with Dagger. The constructor creates every provider once, chaining
 * them so that use cases, background worker factories and view models each pull their dependencies
 * from providers assigned earlier, with repositories coming from a parent core component. Callers
 * get an instance through Builder, which requires an app module and a core component and falls
 * back to a shared work module. The inject methods then fill fields on the SDK entry object, the
 * login and forgot-password screens and the enrolment screens. The entry object's use cases are
 * built straight from the core component's repositories rather than through the providers.
 */
package ng.softcom.passid.android.sdk.di;

import android.content.Context;

import androidx.work.DelegatingWorkerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ng.softcom.passid.android.core.di.CoreComponent;
import ng.softcom.passid.android.core.utils.PostExecutionThread;
import ng.softcom.passid.android.core.utils.PostExecutionThread_Factory;
import ng.softcom.passid.android.common.usecases.IPostExecutionThread;
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository;
import ng.softcom.passid.android.domain.repository.IAuthRepository;
import ng.softcom.passid.android.domain.repository.IDispatchRepository;
import ng.softcom.passid.android.domain.repository.IEntryRepository;
import ng.softcom.passid.android.domain.repository.IRequestRepository;
import ng.softcom.passid.android.domain.repository.IStateRepository;
import ng.softcom.passid.android.domain.usecases.announcement.GetAllAnnouncements;
import ng.softcom.passid.android.domain.usecases.announcement.GetAnnouncement;
import ng.softcom.passid.android.domain.usecases.auth.ForgotPassword;
import ng.softcom.passid.android.domain.usecases.auth.ForgotPassword_Factory;
import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount;
import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount_Factory;
import ng.softcom.passid.android.domain.usecases.auth.IsAccountLoggedIn;
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount;
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount_Factory;
import ng.softcom.passid.android.domain.usecases.auth.SignOutAccount;
import ng.softcom.passid.android.domain.usecases.auth.UpdateAccount;
import ng.softcom.passid.android.domain.usecases.auth.ValidateAccount;
import ng.softcom.passid.android.domain.usecases.dispatch.GetAllDispatches;
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch;
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch_Factory;
import ng.softcom.passid.android.domain.usecases.entry.DeleteExpiredEntries;
import ng.softcom.passid.android.domain.usecases.entry.DeleteExpiredEntries_Factory;
import ng.softcom.passid.android.domain.usecases.entry.GetAllEntries;
import ng.softcom.passid.android.domain.usecases.entry.GetAllEntries_Factory;
import ng.softcom.passid.android.domain.usecases.entry.GetChildEntries;
import ng.softcom.passid.android.domain.usecases.entry.GetChildEntries_Factory;
import ng.softcom.passid.android.domain.usecases.entry.GetEntries;
import ng.softcom.passid.android.domain.usecases.entry.GetEntry;
import ng.softcom.passid.android.domain.usecases.entry.GetEntry_Factory;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements_Factory;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry_Factory;
import ng.softcom.passid.android.domain.usecases.entry.UploadEntry;
import ng.softcom.passid.android.domain.usecases.entry.UploadEntry_Factory;
import ng.softcom.passid.android.domain.usecases.request.CreateRequest;
import ng.softcom.passid.android.domain.usecases.request.GetAllRequests;
import ng.softcom.passid.android.domain.usecases.state.GetStates;
import ng.softcom.passid.android.sdk.data.PassIDSDK;
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory;
import ng.softcom.passid.android.sdk.di.modules.AppModule;
import ng.softcom.passid.android.sdk.di.modules.AppModule_ProvidesContextFactory;
import ng.softcom.passid.android.sdk.di.modules.WorkModule;
import ng.softcom.passid.android.sdk.di.modules.WorkModule_ProvideWorkerFactoryFactory;
import ng.softcom.passid.android.sdk.presentation.auth.forgotpassword.ForgotPasswordFragment;
import ng.softcom.passid.android.sdk.presentation.auth.forgotpassword.ForgotPasswordViewModel;
import ng.softcom.passid.android.sdk.presentation.auth.forgotpassword.ForgotPasswordViewModel_Factory;
import ng.softcom.passid.android.sdk.presentation.auth.login.LoginFragment;
import ng.softcom.passid.android.sdk.presentation.auth.login.LoginViewModel;
import ng.softcom.passid.android.sdk.presentation.auth.login.LoginViewModel_Factory;
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentActivity;
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel;
import ng.softcom.passid.android.sdk.presentation.enrolment.EnrolmentViewModel_Factory;
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedActivity;
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedViewModel;
import ng.softcom.passid.android.sdk.presentation.enrolment.completed.EnrolmentCompletedViewModel_Factory;
import ng.softcom.passid.android.sdk.presentation.enrolment.face.FaceCaptureFragment;
import ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint.FingerprintPreviewFragment;
import ng.softcom.passid.android.sdk.presentation.enrolment.form.FormCaptureFragment;
import ng.softcom.passid.android.sdk.presentation.enrolment.signature.SignatureCaptureFragment;
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager;
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager_Factory;
import ng.softcom.passid.android.sdk.work.worker.EntryExpiryWorker;
import ng.softcom.passid.android.sdk.work.worker.EntryExpiryWorker_Factory_Factory;
import ng.softcom.passid.android.sdk.work.worker.EntryUploadWorker;
import ng.softcom.passid.android.sdk.work.worker.EntryUploadWorker_Factory_Factory;
import ng.softcom.passid.android.sdk.work.worker.EntryWorkStarterWorker;
import ng.softcom.passid.android.sdk.work.worker.EntryWorkStarterWorker_Factory_Factory;

/**
 * Once build() returns, the provider fields hold the graph and are not reassigned, so all
 * injections from one instance share the same providers and the same two DoubleCheck caches.
 */
public final class DaggerSDKComponent implements SDKComponent {
    /**
     * Wrapped in DoubleCheck, so the module's context is resolved on the first get() and that same
     * object is returned afterwards; the worker manager factory and inject(PassIDSDK) both read
     * it.
     */
    public Provider<Context> contextProvider;

    /**
     * Feeds seven use-case factories: delete-expired, get, get-children, upload, get-all, save and
     * save-elements.
     */
    public Provider<IEntryRepository> entryRepositoryProvider;

    public Provider<DeleteExpiredEntries> deleteExpiredEntriesProvider;

    public Provider<EntryExpiryWorker.Factory> entryExpiryWorkerFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so no caching is added here. It is shared by the upload worker
     * factory, the work-starter worker factory and the enrolment view model.
     */
    public Provider<PassIDWorkerManager> workerManagerProvider;

    public Provider<GetEntry> getEntryProvider;

    public Provider<GetChildEntries> getChildEntriesProvider;

    public Provider<UploadEntry> uploadEntryProvider;

    public Provider<EntryUploadWorker.Factory> entryUploadWorkerFactoryProvider;

    public Provider<GetAllEntries> getAllEntriesProvider;

    public Provider<EntryWorkStarterWorker.Factory> entryWorkStarterWorkerFactoryProvider;

    /**
     * Scoped through DoubleCheck, so the DelegatingWorkerFactory that combines the three worker
     * factories is built once per component.
     */
    public Provider<DelegatingWorkerFactory> workerFactoryProvider;

    public Provider<IAuthRepository> authRepositoryProvider;

    public Provider<SignInAccount> signInAccountProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<ForgotPassword> forgotPasswordProvider;

    public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    public Provider<GetLoggedInAccount> getLoggedInAccountProvider;

    public Provider<IDispatchRepository> dispatchRepositoryProvider;

    public Provider<GetDispatch> getDispatchProvider;

    public Provider<SaveEntry> saveEntryProvider;

    public Provider<SaveEntryElements> saveEntryElementsProvider;

    /**
     * Backs five injection targets through createEnrolmentViewModelFactory.
     */
    public Provider<EnrolmentViewModel> enrolmentViewModelProvider;

    public Provider<EnrolmentCompletedViewModel> enrolmentCompletedViewModelProvider;

    /**
     * Kept so inject(PassIDSDK) can ask the core component for repositories directly, outside the
     * provider chain.
     */
    public final CoreComponent coreComponent;

    // The use cases take the IPostExecutionThread that PostExecutionThread implements.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final Provider<IPostExecutionThread> postExecutionThreadProvider = (Provider) PostExecutionThread_Factory.INSTANCE;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory captures the provider objects passed to it at this
     * moment. Moving a line above the assignment of a provider it uses would hand that factory a
     * null field. For example, swapping the entry-repository line with the delete-expired line
     * would build DeleteExpiredEntries_Factory with a null repository provider.
     */
    public DaggerSDKComponent(AppModule appModuleParam, WorkModule workModuleParam, CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
        // Only this provider and workerFactoryProvider get DoubleCheck; every other provider here
        // is used as the factory itself.
        this.contextProvider = DoubleCheck.provider(new AppModule_ProvidesContextFactory(appModuleParam));
        this.entryRepositoryProvider = new ng_softcom_passid_android_core_di_CoreComponent_entryRepository(coreComponentParam);
        // A use-case factory takes a repository provider plus the static post-execution-thread
        // provider; most use-case lines below follow this same two-argument pattern.
        this.deleteExpiredEntriesProvider = new DeleteExpiredEntries_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        this.entryExpiryWorkerFactoryProvider = new EntryExpiryWorker_Factory_Factory(deleteExpiredEntriesProvider);
        this.workerManagerProvider = new PassIDWorkerManager_Factory(contextProvider);
        this.getEntryProvider = new GetEntry_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        this.getChildEntriesProvider = new GetChildEntries_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        this.uploadEntryProvider = new UploadEntry_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        // The upload worker factory depends on the worker manager and three entry use cases, so
        // all four providers must already be assigned above.
        this.entryUploadWorkerFactoryProvider = new EntryUploadWorker_Factory_Factory(workerManagerProvider, getEntryProvider, getChildEntriesProvider, uploadEntryProvider);
        this.getAllEntriesProvider = new GetAllEntries_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        this.entryWorkStarterWorkerFactoryProvider = new EntryWorkStarterWorker_Factory_Factory(getAllEntriesProvider, workerManagerProvider);
        // The work module receives the expiry, upload and work-starter worker factories and
        // returns a single delegating factory. Because of DoubleCheck, the module method runs only
        // on the first get().
        this.workerFactoryProvider = DoubleCheck.provider(new WorkModule_ProvideWorkerFactoryFactory(workModuleParam, entryExpiryWorkerFactoryProvider, entryUploadWorkerFactoryProvider, entryWorkStarterWorkerFactoryProvider));
        this.authRepositoryProvider = new ng_softcom_passid_android_core_di_CoreComponent_authRepository(coreComponentParam);
        this.signInAccountProvider = new SignInAccount_Factory(authRepositoryProvider, postExecutionThreadProvider);
        this.loginViewModelProvider = new LoginViewModel_Factory(signInAccountProvider);
        this.forgotPasswordProvider = new ForgotPassword_Factory(authRepositoryProvider, postExecutionThreadProvider);
        this.forgotPasswordViewModelProvider = new ForgotPasswordViewModel_Factory(forgotPasswordProvider);
        this.getLoggedInAccountProvider = new GetLoggedInAccount_Factory(authRepositoryProvider, postExecutionThreadProvider);
        // The dispatch repository is only needed by GetDispatch in this chain; inject(PassIDSDK)
        // fetches it separately.
        this.dispatchRepositoryProvider = new ng_softcom_passid_android_core_di_CoreComponent_dispatchRepository(coreComponentParam);
        this.getDispatchProvider = new GetDispatch_Factory(dispatchRepositoryProvider, postExecutionThreadProvider);
        this.saveEntryProvider = new SaveEntry_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        this.saveEntryElementsProvider = new SaveEntryElements_Factory(entryRepositoryProvider, postExecutionThreadProvider);
        // Needs six providers, covering the account, entry and dispatch use cases and the worker
        // manager; all of them are assigned on earlier lines.
        this.enrolmentViewModelProvider = new EnrolmentViewModel_Factory(workerManagerProvider, getLoggedInAccountProvider, getEntryProvider, getDispatchProvider, saveEntryProvider, saveEntryElementsProvider);
        this.enrolmentCompletedViewModelProvider = new EnrolmentCompletedViewModel_Factory(getEntryProvider);
    }

    /**
     * Returns a new SDKViewModelFactory on every call, but each one wraps the same
     * enrolmentViewModelProvider.
     */
    public final SDKViewModelFactory<EnrolmentViewModel> createEnrolmentViewModelFactory() {
        return new SDKViewModelFactory<EnrolmentViewModel>(enrolmentViewModelProvider);
    }

    @Override
    public void inject(PassIDSDK application) {
        // Builds the worker manager directly from the cached context instead of calling
        // workerManagerProvider.
        application.passIDWorkerManager = new PassIDWorkerManager(contextProvider.get());
        // Repeated calls return the same DelegatingWorkerFactory because the provider is
        // DoubleCheck-scoped.
        application.workerFactory = workerFactoryProvider.get();
        // Each use case below asks the core component for its repository again and gets a new
        // PostExecutionThread. If the core component returns null, checkNotNull throws a
        // NullPointerException with the given message, and the remaining fields stay unset.
        application.validateAccount = new ValidateAccount(Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.getLoggedInAccount = new GetLoggedInAccount(Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.updateAccount = new UpdateAccount(Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.getAnnouncement = new GetAnnouncement(Preconditions.checkNotNull(coreComponent.getAnnouncementRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        // Announcement use cases appear only here; no provider in the constructor chain builds
        // them.
        application.allAnnouncements = new GetAllAnnouncements(Preconditions.checkNotNull(coreComponent.getAnnouncementRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.entries = new GetEntries(Preconditions.checkNotNull(coreComponent.getEntryRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.getDispatch = new GetDispatch(Preconditions.checkNotNull(coreComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.allDispatches = new GetAllDispatches(Preconditions.checkNotNull(coreComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        // Unlike the other use cases here, IsAccountLoggedIn is built from the auth repository
        // alone, with no post-execution thread.
        application.accountLoggedIn = new IsAccountLoggedIn(Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"));
        application.signOutAccount = new SignOutAccount(Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        // State and request repositories are reached only in this method; no provider field exists
        // for them.
        application.getStates = new GetStates(Preconditions.checkNotNull(coreComponent.getStateRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.createRequest = new CreateRequest(Preconditions.checkNotNull(coreComponent.getRequestRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
        application.allRequests = new GetAllRequests(Preconditions.checkNotNull(coreComponent.getRequestRepository(), "Cannot return null from a non-@Nullable component method"), new PostExecutionThread());
    }

    @Override
    public void inject(FaceCaptureFragment faceCaptureFragment) {
        // Shares the enrolment view-model provider with the form, signature and fingerprint
        // fragments and the enrolment activity.
        faceCaptureFragment.viewModelFactory = createEnrolmentViewModelFactory();
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        // Each login screen gets a new factory over the single loginViewModelProvider, which
        // depends only on the sign-in use case.
        loginFragment.viewModelFactory = new SDKViewModelFactory<LoginViewModel>(loginViewModelProvider);
    }

    @Override
    public void inject(FormCaptureFragment formCaptureFragment) {
        formCaptureFragment.viewModelFactory = createEnrolmentViewModelFactory();
    }

    @Override
    public void inject(EnrolmentActivity enrolmentActivity) {
        // The activity and its capture fragments receive factories of the same enrolment
        // view-model type.
        enrolmentActivity.viewModelFactory = createEnrolmentViewModelFactory();
    }

    @Override
    public void inject(EnrolmentCompletedActivity enrolmentCompletedActivity) {
        // The completed-enrolment view model needs only the get-entry use case.
        enrolmentCompletedActivity.viewModelFactory = new SDKViewModelFactory<EnrolmentCompletedViewModel>(enrolmentCompletedViewModelProvider);
    }

    @Override
    public void inject(SignatureCaptureFragment signatureCaptureFragment) {
        // The signature fragment's field is named onEnrolmentViewModelFactory, unlike the
        // viewModelFactory field on the other enrolment screens.
        signatureCaptureFragment.onEnrolmentViewModelFactory = createEnrolmentViewModelFactory();
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        // Built from the forgot-password use case, which shares the auth repository provider with
        // sign-in.
        forgotPasswordFragment.viewModelFactory = new SDKViewModelFactory<ForgotPasswordViewModel>(forgotPasswordViewModelProvider);
    }

    @Override
    public void inject(FingerprintPreviewFragment fingerprintPreviewFragment) {
        fingerprintPreviewFragment.viewModelFactory = createEnrolmentViewModelFactory();
    }

    /**
     * Collects the constructor's three inputs; the setters can be called in any order and any
     * number of times, with the last value kept.
     */
    public static final class Builder {
        public AppModule appModule;

        public WorkModule workModule;

        public CoreComponent coreComponent;

        public Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // A null argument is rejected here with a NullPointerException instead of surfacing
            // later in build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder workModule(WorkModule workModule) {
            this.workModule = Preconditions.checkNotNull(workModule);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        /**
         * Validates the inputs, then creates a new component with its own DoubleCheck caches on
         * every call.
         */
        public SDKComponent build() {
            // A missing app module makes checkBuilderRequirement throw an IllegalStateException
            // before any provider is built.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The work module is optional. For example, with appModule and coreComponent set but
            // workModule never called, this falls back to WorkModule.INSTANCE and build() still
            // succeeds.
            if (workModule == null) {
                workModule = WorkModule.INSTANCE;
            }
            // Checked after the work-module default, so the default is applied before a missing
            // core component is reported; either way, no component is created.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new DaggerSDKComponent(appModule, workModule, coreComponent);
        }
    }

    // Exposes the core component's repositories as providers for the factories above.
    public static class ng_softcom_passid_android_core_di_CoreComponent_authRepository implements Provider<IAuthRepository> {
        /**
         * Held so get() can ask the core component for the auth repository each time it is called.
         */
        public final CoreComponent coreComponent;

        public ng_softcom_passid_android_core_di_CoreComponent_authRepository(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public IAuthRepository get() {
            // Calls the core component on each get() with no caching at this level; a null
            // repository throws a NullPointerException.
            return Preconditions.checkNotNull(coreComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the core component's dispatch repository to a Provider so GetDispatch_Factory can
     * take it.
     */
    public static class ng_softcom_passid_android_core_di_CoreComponent_dispatchRepository implements Provider<IDispatchRepository> {
        public final CoreComponent coreComponent;

        public ng_softcom_passid_android_core_di_CoreComponent_dispatchRepository(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public IDispatchRepository get() {
            // Same null rule as the auth adapter: a null repository from the core component throws
            // a NullPointerException.
            return Preconditions.checkNotNull(coreComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The single adapter instance is shared by all seven entry use-case factories in the
     * constructor.
     */
    public static class ng_softcom_passid_android_core_di_CoreComponent_entryRepository implements Provider<IEntryRepository> {
        public final CoreComponent coreComponent;

        public ng_softcom_passid_android_core_di_CoreComponent_entryRepository(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public IEntryRepository get() {
            // Each call queries the core component again, so whatever the core component returns
            // at that time is what the use case receives.
            return Preconditions.checkNotNull(coreComponent.getEntryRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
