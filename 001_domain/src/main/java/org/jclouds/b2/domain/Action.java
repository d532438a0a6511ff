/*
 * Enum of three action kinds that converts between lower-camel text such as "upload" and its
 * constant name, both directions.
 */
package org.jclouds.b2.domain;

import com.google.common.base.CaseFormat;

public enum Action {

  FOLDER,
  UPLOAD,
  HIDE;

  public static Action fromValue(String symbol) {
    return Action.valueOf(CaseFormat.LOWER_CAMEL.to(CaseFormat.UPPER_UNDERSCORE, symbol));
  }

  @Override
  public String toString() {
    return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, name());
  }
  
}
