/*
 * Holds the result of a hide as an immutable value from create; a null action is refused with
 * NullPointerException.
 */
package org.jclouds.b2.domain;

import java.util.Date;

public abstract class HideFileResponse {

  public abstract Action action();

  public abstract String fileId();

  public abstract String fileName();

  public abstract Date uploadTimestamp();

  public static HideFileResponse create(Action action, String fileId, String fileName,
      Date uploadTimestamp) {
    return new AutoValue_HideFileResponse(action, fileId, fileName, uploadTimestamp);
  }

}
