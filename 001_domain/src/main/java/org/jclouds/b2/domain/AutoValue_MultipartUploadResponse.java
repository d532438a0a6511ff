/*
 * Holds seven required fields as a value object for MultipartUploadResponse: account, bucket,
 * content type, file id, a fileInfo string map, file name and upload time. The fields and null
 * checks are the same as those of the unfinished-large-file Entry in this package, but equality
 * requires a MultipartUploadResponse. Accessors return stored references, and equals and hashCode
 * cover every field.
 */
package org.jclouds.b2.domain;

import java.util.Date;
import java.util.Map;

final class AutoValue_MultipartUploadResponse extends MultipartUploadResponse {

  private final String accountId;
  private final String bucketId;
  private final String contentType;
  private final String fileId;
  private final Map<String, String> fileInfo;
  private final String fileName;
  private final Date uploadTimestamp;

  AutoValue_MultipartUploadResponse(
      String accountId,
      String bucketId,
      String contentType,
      String fileId,
      Map<String, String> fileInfo,
      String fileName,
      Date uploadTimestamp) {
    // Any null argument throws NullPointerException naming that field, checked in parameter order;
    // empty strings and an empty map pass.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (bucketId == null) {
      throw new NullPointerException("Null bucketId");
    }
    this.bucketId = bucketId;
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    if (fileId == null) {
      throw new NullPointerException("Null fileId");
    }
    this.fileId = fileId;
    if (fileInfo == null) {
      throw new NullPointerException("Null fileInfo");
    }
    // Kept by reference, so equals, hashCode and toString reflect the map's contents at the time
    // they run.
    this.fileInfo = fileInfo;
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
  public String accountId() {
    return accountId;
  }

  @Override
  public String bucketId() {
    return bucketId;
  }

  @Override
  public String contentType() {
    return contentType;
  }

  @Override
  public String fileId() {
    return fileId;
  }

  @Override
  public Map<String, String> fileInfo() {
    return fileInfo;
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
    return "MultipartUploadResponse{"
        + "accountId=" + accountId + ", "
        + "bucketId=" + bucketId + ", "
        + "contentType=" + contentType + ", "
        + "fileId=" + fileId + ", "
        + "fileInfo=" + fileInfo + ", "
        + "fileName=" + fileName + ", "
        + "uploadTimestamp=" + uploadTimestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any MultipartUploadResponse implementation
    // with equal fields matches; map equality follows the Map contract.
    if (o instanceof MultipartUploadResponse) {
      MultipartUploadResponse that = (MultipartUploadResponse) o;
      return (this.accountId.equals(that.accountId()))
           && (this.bucketId.equals(that.bucketId()))
           && (this.contentType.equals(that.contentType()))
           && (this.fileId.equals(that.fileId()))
           && (this.fileInfo.equals(that.fileInfo()))
           && (this.fileName.equals(that.fileName()))
           && (this.uploadTimestamp.equals(that.uploadTimestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same chain as the other value types in this package: for each field in declaration order,
    // multiply by 1000003, then XOR in that field's hash; int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.bucketId.hashCode();
    h *= 1000003;
    h ^= this.contentType.hashCode();
    h *= 1000003;
    h ^= this.fileId.hashCode();
    h *= 1000003;
    h ^= this.fileInfo.hashCode();
    h *= 1000003;
    h ^= this.fileName.hashCode();
    h *= 1000003;
    h ^= this.uploadTimestamp.hashCode();
    return h;
  }

}
