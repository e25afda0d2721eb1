/*
 * Reads an image source code, an image address and its size from native memory when constructed,
 * and formats them for logging.
 */
package com.bravira.biometricpassportsdk.structs;

import com.bravira.biometricpassportsdk.enums.ImageDataSource;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataImage extends BaseStruct {

  public int source;

  public Pointer bih;

  /**
   * This name must match the "BIHSize" entry in the field order exactly, because JNA links the two
   * by name.
   */
  public int BIHSize;

  public CbDataImage(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "source", "bih", "BIHSize" });
  }

  @Override
  public String toString() {
    // The source int is passed through ImageDataSource.fromInteger before it is printed.
    return new StringBuilder("ImageDataSource: ")
        .append(ImageDataSource.fromInteger(source))
        .append(" BIHSize: ")
        .append(BIHSize)
        .toString();
  }

}
