package com.selmero.chaxun;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yunban.kuaidichaxun";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "V4.0";
  public static final String CHANNEL = "vivo";
  public static final Long BUILD_TIMESTAMP = 1745051741036L;
  public static final Long expireTime = 1776587741036L;
}
