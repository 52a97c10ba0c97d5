package config;

public final class BuildConfig {
  public static final String versionName = "1.3.0";
  public static final int versionCode = 1;
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.example.browser";
  public static final String flavor = "";
}
