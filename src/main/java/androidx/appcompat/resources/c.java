package androidx.appcompat.resources;

/**
 * Licence values LicenseCheckTask reads under this name.
 */
public final class c {
    /** The app's package name. */
    public static String g = "";
    /** The purchase code being checked. */
    public static String h_2 = "";
    /** The purchase code: this project has none. */
    public static String j = "";

    private c() {
    }
}
