package ng.softcom.passid.android;

public final class BuildConfig {
}
