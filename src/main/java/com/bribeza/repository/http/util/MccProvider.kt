package com.bribeza.repository.http.util

/**
 * Optional supplier of the MCC. When it returns an empty value,
 * the device's own MCC is used instead.
 */
public interface MccProvider {
  /**
   * Queried on every resolve, so the value may change between requests.
   */
  public fun mcc(): String
}
