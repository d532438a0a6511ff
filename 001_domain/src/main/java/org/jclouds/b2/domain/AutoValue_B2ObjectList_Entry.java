/*
 * Value object for a list entry: an Action, a file name, a size, an upload time and an optional
 * file id. The file id is the one field allowed to be null. equals and hashCode match any
 * B2ObjectList.Entry field by field and treat two null file ids as equal.
 */
package org.jclouds.b2.domain;

import java.util.Date;

import org.jclouds.javax.annotation.Nullable;

final class AutoValue_B2ObjectList_Entry extends B2ObjectList.Entry {

  private final Action action;
  private final String fileId;
  private final String fileName;
  private final long size;
  private final Date uploadTimestamp;

  AutoValue_B2ObjectList_Entry(
      Action action,
      @Nullable String fileId,
      String fileName,
      long size,
      Date uploadTimestamp) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    // Stored without a check; of the five fields, fileId alone may be null, matching its @Nullable
    // accessor.
    this.fileId = fileId;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
    this.size = size;
    if (uploadTimestamp == null) {
      throw new NullPointerException("Null uploadTimestamp");
    }
    this.uploadTimestamp = uploadTimestamp;
  }

  @Override
  public Action action() {
    return action;
  }

  @Override
  @Nullable public String fileId() {
    return fileId;
  }

  @Override
  public String fileName() {
    return fileName;
  }

  @Override
  public long size() {
    return size;
  }

  @Override
  public Date uploadTimestamp() {
    return uploadTimestamp;
  }

  @Override
  public String toString() {
    return "Entry{"
        + "action=" + action + ", "
        + "fileId=" + fileId + ", "
        + "fileName=" + fileName + ", "
        + "size=" + size + ", "
        + "uploadTimestamp=" + uploadTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof B2ObjectList.Entry) {
      B2ObjectList.Entry that = (B2ObjectList.Entry) o;
      // A null fileId equals only another null fileId; otherwise String equality decides.
      return (this.action.equals(that.action()))
           && ((this.fileId == null) ? (that.fileId() == null) : this.fileId.equals(that.fileId()))
           && (this.fileName.equals(that.fileName()))
           && (this.size == that.size())
           && (this.uploadTimestamp.equals(that.uploadTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    // A null fileId contributes 0, so hashing never dereferences it and agrees with equals for two
    // null ids.
    h ^= (fileId == null) ? 0 : this.fileId.hashCode();
    h *= 1000003;
    h ^= this.fileName.hashCode();
    h *= 1000003;
    h ^= (size >>> 32) ^ size;
    h *= 1000003;
    h ^= this.uploadTimestamp.hashCode();
    return h;
  }

}
