package com.evsavex.rtype2;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
