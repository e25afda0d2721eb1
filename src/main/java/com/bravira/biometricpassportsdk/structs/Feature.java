/*
 * Describes one feature as an id, a type, a permission and a native description string; the
 * Pointer constructor reads them all at once.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class Feature extends BaseStruct {

  /**
   * Packed byte size of one record, taken once from an empty instance when the class loads.
   */
  public static final int SIZE = new Feature().size();

  public int eId;
  public int eType;
  public int ePermission;
  public String szDescription;

  public Feature() {
    super();
    // An unread instance shows -1 in all three ints.
    this.ePermission = -1;
    this.eType = -1;
    this.eId = -1;
  }

  public Feature(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "eId", "eType", "ePermission", "szDescription" });
  }

  @Override
  public String toString() {
    // A null description prints as the text null.
    return eId + " Type: " + eType + " Permission: " + ePermission + " - " + szDescription;
  }

}
