/*
 * Holds the reply to starting a multipart upload as an immutable value from create, compared and
 * printed property by property.
 */
package org.jclouds.b2.domain;

import java.util.Date;
import java.util.Map;

public abstract class MultipartUploadResponse {

  public abstract String accountId();

  public abstract String bucketId();

  public abstract String contentType();

  public abstract String fileId();

  /**
   * A null map makes create throw NullPointerException; toString prints the entries, e.g.
   * fileInfo={src=a.txt}.
   */
  public abstract Map<String, String> fileInfo();

  public abstract String fileName();

  public abstract Date uploadTimestamp();

  public static MultipartUploadResponse create(String accountId, String bucketId,
      String contentType, String fileId, Map<String, String> fileInfo, String fileName,
      Date uploadTimestamp) {
    return new AutoValue_MultipartUploadResponse(accountId, bucketId, contentType, fileId,
        fileInfo, fileName, uploadTimestamp);
  }

}
