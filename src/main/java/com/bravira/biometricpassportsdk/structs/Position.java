/*
 * A packed x, y pair embedded by value in the result records for corner points; the two-int
 * constructor builds one in Java without native memory.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class Position extends Structure {

  public int x;
  public int y;

  public Position() {
    super(Structure.ALIGN_NONE);
  }

  public Position(int x, int y) {
    super(Structure.ALIGN_NONE);
    this.x = x;
    this.y = y;
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "x", "y" });
  }
}
