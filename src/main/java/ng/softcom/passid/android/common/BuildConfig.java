package ng.softcom.passid.android.common;

public final class BuildConfig {
}
