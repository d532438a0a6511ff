/*
 * Checks that Action.fromValue maps each lower-case symbol to its constant, that toString gives
 * the symbol back, and that an unknown symbol throws IllegalArgumentException.
 */
package backend.domain;

import static org.junit.Assert.assertEquals;

import org.jclouds.b2.domain.Action;
import org.junit.Test;

public class ActionTest {

  @Test
  public void symbolsMapToConstantsAndBack() {
    assertEquals(Action.UPLOAD, Action.fromValue("upload"));
    assertEquals(Action.FOLDER, Action.fromValue("folder"));
    assertEquals(Action.HIDE, Action.fromValue("hide"));
    // Round trip over every constant, so a newly added one must parse from its own toString.
    for (Action action : Action.values()) {
      assertEquals(action, Action.fromValue(action.toString()));
    }
    assertEquals("upload", Action.UPLOAD.toString());
  }

  @Test(expected = IllegalArgumentException.class)
  public void unknownSymbolIsRefused() {
    Action.fromValue("delete");
  }
}
