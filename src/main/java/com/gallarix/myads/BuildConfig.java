package com.gallarix.myads;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.gallarix.myads";
  public static final String BUILD_TYPE = "release";
  public static final String admob_native = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
  public static final String admob_smart_banner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
  public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
  public static final String admob_interstial = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
  public static final String admob_reward = "YOUR_ADMOB_REWARD_AD_UNIT_ID";
}
