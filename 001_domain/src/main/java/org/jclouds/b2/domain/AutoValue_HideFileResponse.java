/*
 * Value object for a hide-file result: an Action, file id, file name and upload time, all four
 * required to be non-null. Accessors return the stored references, and equals and hashCode compare
 * against any HideFileResponse field by field.
 */
package org.jclouds.b2.domain;

import java.util.Date;

final class AutoValue_HideFileResponse extends HideFileResponse {

  private final Action action;
  private final String fileId;
  private final String fileName;
  private final Date uploadTimestamp;

  AutoValue_HideFileResponse(
      Action action,
      String fileId,
      String fileName,
      Date uploadTimestamp) {
    // A null argument throws NullPointerException naming that field, checked in parameter order,
    // so no instance is ever returned with a missing field.
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (fileId == null) {
      throw new NullPointerException("Null fileId");
    }
    this.fileId = fileId;
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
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
  public String fileId() {
    return fileId;
  }

  @Override
  public String fileName() {
    return fileName;
  }

  @Override
  public Date uploadTimestamp() {
    return uploadTimestamp;
  }

  @Override
  public String toString() {
    return "HideFileResponse{"
        + "action=" + action + ", "
        + "fileId=" + fileId + ", "
        + "fileName=" + fileName + ", "
        + "uploadTimestamp=" + uploadTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HideFileResponse implementation, not only this class; null or another type
    // yields false.
    if (o instanceof HideFileResponse) {
      HideFileResponse that = (HideFileResponse) o;
      return (this.action.equals(that.action()))
           && (this.fileId.equals(that.fileId()))
           && (this.fileName.equals(that.fileName()))
           && (this.uploadTimestamp.equals(that.uploadTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order; reordering the
    // fields changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    h ^= this.fileId.hashCode();
    h *= 1000003;
    h ^= this.fileName.hashCode();
    h *= 1000003;
    h ^= this.uploadTimestamp.hashCode();
    return h;
  }

}
