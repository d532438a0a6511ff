/*
 * Holds one entry of an unfinished-large-file listing as an immutable Entry from create; a null
 * fileId is refused with NullPointerException.
 */
package org.jclouds.b2.domain;

import java.util.Date;
import java.util.Map;

public abstract class ListUnfinishedLargeFilesResponse {

  public abstract static class Entry {

    public abstract String accountId();

    public abstract String bucketId();

    public abstract String contentType();

    public abstract String fileId();

    /**
     * Compared by content: an entry holding {src=a.txt} is unequal to one with an empty map, and
     * toString prints fileInfo={src=a.txt}.
     */
    public abstract Map<String, String> fileInfo();

    public abstract String fileName();

    public abstract Date uploadTimestamp();

    public static Entry create(String accountId, String bucketId, String contentType,
        String fileId, Map<String, String> fileInfo, String fileName, Date uploadTimestamp) {
      return new AutoValue_ListUnfinishedLargeFilesResponse_Entry(accountId, bucketId,
          contentType, fileId, fileInfo, fileName, uploadTimestamp);
    }
  }

}
