/*
 * Holds constants for ads code, a log tag, a version string and the emulator's test device ID, and
 * allows no instances.
 */
package com.google.ads;

import unnamed.TestDeviceIds;

/**
 * Deprecated, so any use of these constants draws a compiler warning.
 */
@Deprecated
public final class AdRequest {

  /**
   * Android log tag.
   */
  public static final String LOGTAG = "Ads";

  /**
   * Version of the Ads SDK.
   */
  public static final String VERSION = "0.0.0";

  /**
   * Test device ID of the emulator.
   */
  public static final String TEST_EMULATOR = TestDeviceIds.EMULATOR;

  // Private constructor to prevent instantiation.
  private AdRequest() {
  }
}
