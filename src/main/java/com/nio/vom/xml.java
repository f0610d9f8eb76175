package com.nio.vom;

/**
 * Holds a generated resource identifier; the value is fixed at build time.
 */
public final class xml {
  public static final int vom_core_file_provider_path = 2132017180;

  private xml() {
  }
}
