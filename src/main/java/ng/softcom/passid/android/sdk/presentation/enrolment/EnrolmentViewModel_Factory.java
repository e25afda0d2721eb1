/*
 * Supplies EnrolmentViewModel instances for dependency injection from six providers: the
 * PassIDWorkerManager that queues entry uploads, plus the account, dispatch and entry use cases.
 * Holding Providers rather than the objects means no dependency is built until get() runs.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.auth.GetLoggedInAccount;
import ng.softcom.passid.android.domain.usecases.dispatch.GetDispatch;
import ng.softcom.passid.android.domain.usecases.entry.GetEntry;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntry;
import ng.softcom.passid.android.domain.usecases.entry.SaveEntryElements;
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrolmentViewModel_Factory implements Factory<EnrolmentViewModel> {
  // Its class queues one unique upload per entry id with ExistingWorkPolicy.KEEP, so a second
  // request for an id whose upload is still pending adds nothing.
  public final Provider<PassIDWorkerManager> workerManagerProvider;

  public final Provider<GetLoggedInAccount> getLoggedInAccountProvider;

  public final Provider<GetEntry> getEntryProvider;

  public final Provider<GetDispatch> getDispatchProvider;

  public final Provider<SaveEntry> saveEntryProvider;

  public final Provider<SaveEntryElements> saveEntryElementsProvider;

  // Takes the providers in the order of EnrolmentViewModel's constructor parameters, and get()
  // passes their results in that same order.
  public EnrolmentViewModel_Factory(Provider<PassIDWorkerManager> workerManagerProvider,
      Provider<GetLoggedInAccount> getLoggedInAccountProvider,
      Provider<GetEntry> getEntryProvider,
      Provider<GetDispatch> getDispatchProvider,
      Provider<SaveEntry> saveEntryProvider,
      Provider<SaveEntryElements> saveEntryElementsProvider) {
    this.workerManagerProvider = workerManagerProvider;
    this.getLoggedInAccountProvider = getLoggedInAccountProvider;
    this.getEntryProvider = getEntryProvider;
    this.getDispatchProvider = getDispatchProvider;
    this.saveEntryProvider = saveEntryProvider;
    this.saveEntryElementsProvider = saveEntryElementsProvider;
  }

  @Override
  public EnrolmentViewModel get() {
    // Calls each provider once, in field order, and builds a new view model from the results; a
    // provider that throws stops construction and no view model is returned.
    return new EnrolmentViewModel(workerManagerProvider.get(), getLoggedInAccountProvider.get(), getEntryProvider.get(), getDispatchProvider.get(), saveEntryProvider.get(), saveEntryElementsProvider.get());
  }
}
