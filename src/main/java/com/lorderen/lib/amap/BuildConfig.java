package com.lorderen.lib.amap;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorderen.lib.amap";
  public static final String BUILD_TYPE = "debug";
}
