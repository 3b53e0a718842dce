package branevex.freebabygames.com.branevex;

public final class BuildConfig {
    public static final String APPLICATION_ID = "branevex.freebabygames.com.branevex";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 72;
    public static final String VERSION_NAME = "8.1";
}
