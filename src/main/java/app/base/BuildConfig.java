package app.base;

/**
 * BuildConfig public utility to access build BuildConfig data.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    // This is the package of the lib.
    public static final String LIBRARY_PACKAGE_NAME = "com.qmuiteam.qmui";
    /**
     * @deprecated use {@link #LIBRARY_PACKAGE_NAME} instead.
     *
     */
    @Deprecated
    public static final String APPLICATION_ID = LIBRARY_PACKAGE_NAME;
    // This is the build type of your application module.
    public static final String BUILD_TYPE = "release";
    // This is the flavor of your application module, if you have one.
    public static final String FLAVOR = "";

    // This is the version code of your application.
    public static final int VERSION_CODE = -1;

    // This is the version name of your application.
    public static final String VERSION_NAME = "";

}
