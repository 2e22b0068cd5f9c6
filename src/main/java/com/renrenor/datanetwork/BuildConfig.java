package com.renrenor.datanetwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrenor.datanetwork";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String ENDPOINT = "https://stub.com";
  public static final String QUIZ_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/QUIZ_AD_UNIT_ID";
  public static final String AFTER_QUIZ_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/AFTER_QUIZ_AD_UNIT_ID";
}
