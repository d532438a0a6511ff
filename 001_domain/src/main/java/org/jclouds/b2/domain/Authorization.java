/*
 * Holds one account authorization as an immutable value: create passes its seven arguments in
 * order to AutoValue_Authorization, whose equals, hashCode and toString the tests check, and a
 * null apiUrl is refused with NullPointerException.
 */
package org.jclouds.b2.domain;

public abstract class Authorization {

  public abstract String accountId();

  public abstract String apiUrl();

  public abstract String authorizationToken();

  public abstract String downloadUrl();

  /**
   * Still a required argument of create and still printed by toString, as minimumPartSize=100 in
   * the tests.
   */
  @Deprecated
  public abstract long minimumPartSize();

  public abstract long absoluteMinimumPartSize();

  public abstract long recommendedPartSize();

  public static Authorization create(String accountId, String apiUrl, String authorizationToken,
      String downloadUrl, long minimumPartSize, long absoluteMinimumPartSize,
      long recommendedPartSize) {
    return new AutoValue_Authorization(accountId, apiUrl, authorizationToken, downloadUrl,
        minimumPartSize, absoluteMinimumPartSize, recommendedPartSize);
  }

}
