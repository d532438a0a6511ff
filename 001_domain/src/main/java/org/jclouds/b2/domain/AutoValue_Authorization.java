/*
 * Holds an authorization result as a value object: account id, API URL, token, download URL and
 * three long part-size limits, with the four strings checked for null on construction. The
 * constructor has no access modifier, so only code in this package can build one. Callers read
 * fields through the accessors declared by Authorization, and equals and hashCode work field by
 * field against any Authorization implementation.
 */
package org.jclouds.b2.domain;

/**
 * Immutable value class; no reference property may be null, and equality covers all seven
 * properties.
 */
final class AutoValue_Authorization extends Authorization {

  private final String accountId;
  private final String apiUrl;
  private final String authorizationToken;
  private final String downloadUrl;
  private final long minimumPartSize;
  private final long absoluteMinimumPartSize;
  private final long recommendedPartSize;

  AutoValue_Authorization(
      String accountId,
      String apiUrl,
      String authorizationToken,
      String downloadUrl,
      long minimumPartSize,
      long absoluteMinimumPartSize,
      long recommendedPartSize) {
    // Checks run in parameter order, so the first null among the four strings decides the
    // exception message; the three longs need no check and accept any value, including zero or
    // negative.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (apiUrl == null) {
      throw new NullPointerException("Null apiUrl");
    }
    this.apiUrl = apiUrl;
    if (authorizationToken == null) {
      throw new NullPointerException("Null authorizationToken");
    }
    this.authorizationToken = authorizationToken;
    if (downloadUrl == null) {
      throw new NullPointerException("Null downloadUrl");
    }
    this.downloadUrl = downloadUrl;
    this.minimumPartSize = minimumPartSize;
    this.absoluteMinimumPartSize = absoluteMinimumPartSize;
    this.recommendedPartSize = recommendedPartSize;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String apiUrl() {
    return apiUrl;
  }

  @Override
  public String authorizationToken() {
    return authorizationToken;
  }

  @Override
  public String downloadUrl() {
    return downloadUrl;
  }

  /**
   * Still stored, printed, compared and hashed like the other sizes despite the deprecation.
   */
  @Override
  @Deprecated
  public long minimumPartSize() {
    return minimumPartSize;
  }

  @Override
  public long absoluteMinimumPartSize() {
    return absoluteMinimumPartSize;
  }

  @Override
  public long recommendedPartSize() {
    return recommendedPartSize;
  }

  @Override
  public String toString() {
    return "Authorization{"
        + "accountId=" + accountId + ", "
        + "apiUrl=" + apiUrl + ", "
        + "authorizationToken=" + authorizationToken + ", "
        + "downloadUrl=" + downloadUrl + ", "
        + "minimumPartSize=" + minimumPartSize + ", "
        + "absoluteMinimumPartSize=" + absoluteMinimumPartSize + ", "
        + "recommendedPartSize=" + recommendedPartSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Authorization through its accessors, not only this class; a null argument fails
    // instanceof and returns false.
    if (o instanceof Authorization) {
      Authorization that = (Authorization) o;
      return (this.accountId.equals(that.accountId()))
           && (this.apiUrl.equals(that.apiUrl()))
           && (this.authorizationToken.equals(that.authorizationToken()))
           && (this.downloadUrl.equals(that.downloadUrl()))
           && (this.minimumPartSize == that.minimumPartSize())
           && (this.absoluteMinimumPartSize == that.absoluteMinimumPartSize())
           && (this.recommendedPartSize == that.recommendedPartSize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
    // field order matters and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.apiUrl.hashCode();
    h *= 1000003;
    h ^= this.authorizationToken.hashCode();
    h *= 1000003;
    h ^= this.downloadUrl.hashCode();
    h *= 1000003;
    // Folds the long into int range by XORing its high and low 32 bits, and the compound ^= keeps
    // the low 32 bits of the result: 5 contributes 5, while 4294967297 (high word 1, low word 1)
    // contributes 0.
    h ^= (minimumPartSize >>> 32) ^ minimumPartSize;
    h *= 1000003;
    h ^= (absoluteMinimumPartSize >>> 32) ^ absoluteMinimumPartSize;
    h *= 1000003;
    h ^= (recommendedPartSize >>> 32) ^ recommendedPartSize;
    return h;
  }

}
