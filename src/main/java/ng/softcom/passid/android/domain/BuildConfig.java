package ng.softcom.passid.android.domain;

public final class BuildConfig {
}
