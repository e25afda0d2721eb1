package ng.softcom.passid.android.core;

public final class BuildConfig {
}
