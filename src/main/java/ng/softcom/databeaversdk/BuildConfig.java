package ng.softcom.databeaversdk;

public final class BuildConfig {
}
