package ng.softcom.passid.android.sdk;

public final class BuildConfig {
}
