package com.bravira.common.jna;

import com.sun.jna.IntegerType;
import com.sun.jna.Native;

/**
 * Native size_t: unsigned, of the platform's size_t width. JNA needs the public no-argument
 * constructor to build it as a callback argument or a struct field.
 */
public class SizeT extends IntegerType {

  public SizeT() {
    this(0);
  }

  public SizeT(long value) {
    super(Native.SIZE_T_SIZE, value, true);
  }
}
