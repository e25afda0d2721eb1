package ng.softcom.passid.android.remote;

public final class BuildConfig {
}
