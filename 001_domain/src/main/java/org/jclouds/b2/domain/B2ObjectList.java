/*
 * Describes one listed file version as an immutable Entry built by create, with equality and
 * toString over its properties.
 */
package org.jclouds.b2.domain;

import java.util.Date;

import org.jclouds.javax.annotation.Nullable;

public abstract class B2ObjectList {

  public abstract static class Entry {

    public abstract Action action();

    @Nullable public abstract String fileId();

    public abstract String fileName();

    public abstract long size();

    public abstract Date uploadTimestamp();

    public static Entry create(Action action, @Nullable String fileId, String fileName, long size,
        Date uploadTimestamp) {
      return new AutoValue_B2ObjectList_Entry(action, fileId, fileName, size, uploadTimestamp);
    }
  }

}
