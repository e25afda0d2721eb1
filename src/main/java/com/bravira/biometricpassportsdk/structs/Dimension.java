/*
 * A packed width and height pair that extends Structure directly with the same no-padding layout
 * as the SDK records.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class Dimension extends Structure {

  public int width;
  public int height;

  public Dimension() {
    super(Structure.ALIGN_NONE);
  }

  public Dimension(Pointer p) {
    super(p, Structure.ALIGN_NONE);
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "width", "height" });
  }

  @Override
  public String toString() {
    // For width 640 and height 480 this prints Dimen(640/480).
    return new StringBuilder("Dimen(").append(width).append("/").append(height).append(")").toString();
  }
}
