package ng.softcom.passid.android.repository;

public final class BuildConfig {
}
