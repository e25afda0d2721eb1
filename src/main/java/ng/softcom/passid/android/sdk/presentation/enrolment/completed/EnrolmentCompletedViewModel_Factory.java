/*
 * Supplies EnrolmentCompletedViewModel instances for dependency injection, with the GetEntry use
 * case taken from its provider.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.entry.GetEntry;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrolmentCompletedViewModel_Factory implements Factory<EnrolmentCompletedViewModel> {
  public final Provider<GetEntry> getEntryProvider;

  public EnrolmentCompletedViewModel_Factory(Provider<GetEntry> getEntryProvider) {
    this.getEntryProvider = getEntryProvider;
  }

  @Override
  public EnrolmentCompletedViewModel get() {
    // Each call builds a new view model and asks the provider for GetEntry again.
    return new EnrolmentCompletedViewModel(getEntryProvider.get());
  }
}
