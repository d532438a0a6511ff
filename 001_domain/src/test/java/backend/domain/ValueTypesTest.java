/*
 * Each test hands assertValue a factory lambda and a value differing in exactly one property, then
 * hands assertRefused a lambda with one null argument. The lambda runs again on each call, so
 * equality is checked between separate instances, never an object against itself.
 */
package backend.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import org.jclouds.b2.domain.Action;
import org.jclouds.b2.domain.Authorization;
import org.jclouds.b2.domain.B2ObjectList;
import org.jclouds.b2.domain.HideFileResponse;
import org.jclouds.b2.domain.ListUnfinishedLargeFilesResponse;
import org.jclouds.b2.domain.MultipartUploadResponse;
import org.junit.Test;

/**
 * Each value type made through its factory: equal and same hash for equal arguments, unequal
 * when one property differs, listed by toString, and a null required property refused.
 */
public class ValueTypesTest {

  /**
   * Fixed so that repeated factory calls receive equal dates and their values compare equal.
   */
  private static final Date TIME = new Date(1500000000000L);
  /**
   * One-entry map that toString prints as {src=a.txt}, the text the fileInfo checks look for.
   */
  private static final Map<String, String> INFO = Collections.singletonMap("src", "a.txt");

  /**
   * make runs three times: the two later results must equal and hash like the first; each listed
   * string, such as accountId=acct, must appear in toString.
   */
  private static void assertValue(Callable<Object> make, Object different, String... listed)
      throws Exception {
    Object value = make.call();
    // Equal arguments must give equal values, so equality covers content rather than identity.
    assertEquals(make.call(), value);
    assertEquals(make.call().hashCode(), value.hashCode());
    // Checked from both sides, so equals must refuse the differing value whichever object it is
    // called on.
    assertNotEquals(different, value);
    assertNotEquals(value, different);
    for (String property : listed) {
      // The whole toString is the failure message, showing what was printed when a property is
      // missing.
      assertTrue(value.toString(), value.toString().contains(property));
    }
  }

  /**
   * Passes only on NullPointerException; a normal return reaches fail, and any other exception
   * escapes and fails the test.
   */
  private static void assertRefused(Callable<Object> make) throws Exception {
    try {
      make.call();
      fail("null required property was taken");
    } catch (NullPointerException expected) {
    }
  }

  @Test
  public void authorization() throws Exception {
    // Differs only in recommendedPartSize, 200 against 201.
    assertValue(() -> Authorization.create("acct", "https://api", "token", "https://dl", 100, 5, 200),
        Authorization.create("acct", "https://api", "token", "https://dl", 100, 5, 201),
        "accountId=acct", "authorizationToken=token", "minimumPartSize=100",
        "recommendedPartSize=200");
    // apiUrl is the null argument here.
    assertRefused(() -> Authorization.create("acct", null, "token", "https://dl", 100, 5, 200));
  }

  @Test
  public void listingEntry() throws Exception {
    assertValue(() -> B2ObjectList.Entry.create(Action.UPLOAD, "id", "a.txt", 10, TIME),
        B2ObjectList.Entry.create(Action.HIDE, "id", "a.txt", 10, TIME),
        "action=upload", "fileId=id", "size=10");
    // A null fileId is accepted yet still counted: the same folder with fileId id is unequal.
    assertValue(() -> B2ObjectList.Entry.create(Action.FOLDER, null, "dir/", 0, TIME),
        B2ObjectList.Entry.create(Action.FOLDER, "id", "dir/", 0, TIME), "fileId=null");
    assertNull(B2ObjectList.Entry.create(Action.FOLDER, null, "dir/", 0, TIME).fileId());
    // A null uploadTimestamp is refused, unlike a null fileId.
    assertRefused(() -> B2ObjectList.Entry.create(Action.UPLOAD, "id", "a.txt", 10, null));
  }

  @Test
  public void hideFileResponse() throws Exception {
    // Differs only in fileName, a.txt against b.txt.
    assertValue(() -> HideFileResponse.create(Action.HIDE, "id", "a.txt", TIME),
        HideFileResponse.create(Action.HIDE, "id", "b.txt", TIME),
        "action=hide", "fileId=id", "fileName=a.txt");
    assertRefused(() -> HideFileResponse.create(null, "id", "a.txt", TIME));
  }

  @Test
  public void unfinishedLargeFileEntry() throws Exception {
    // Differs only in fileInfo, INFO against an empty map.
    assertValue(() -> ListUnfinishedLargeFilesResponse.Entry.create("acct", "bucket", "text/plain",
        "id", INFO, "a.txt", TIME),
        ListUnfinishedLargeFilesResponse.Entry.create("acct", "bucket", "text/plain", "id",
            Collections.<String, String>emptyMap(), "a.txt", TIME),
        "bucketId=bucket", "fileInfo={src=a.txt}");
    assertRefused(() -> ListUnfinishedLargeFilesResponse.Entry.create("acct", "bucket",
        "text/plain", null, INFO, "a.txt", TIME));
  }

  @Test
  public void multipartUploadResponse() throws Exception {
    assertValue(() -> MultipartUploadResponse.create("acct", "bucket", "text/plain", "id", INFO,
        "a.txt", TIME),
        MultipartUploadResponse.create("acct", "other", "text/plain", "id", INFO, "a.txt", TIME),
        "contentType=text/plain", "fileInfo={src=a.txt}");
    // fileInfo is the null argument.
    assertRefused(() -> MultipartUploadResponse.create("acct", "bucket", "text/plain", "id", null,
        "a.txt", TIME));
  }
}
