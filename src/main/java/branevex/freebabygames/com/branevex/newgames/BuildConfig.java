package branevex.freebabygames.com.branevex.newgames;

public final class BuildConfig {
  public static final String APPLICATION_ID = "branevex.freebabygames.com.branevex";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
