package com.bravira.biometricpassportsdk.structs;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

/**
 * Includes the event data object (if any) belonging to an event
 */
public class CallbackEventArgument extends BaseStruct {

  /**
   * Packed dataType plus pointer, e.g. 4 + 8 = 12 bytes with 8-byte pointers.
   */
  public static final int SIZE = new CallbackEventArgument().size();

  public int dataType; /**< The event data type */
  public Pointer data; /**< Pointer to an event type specific data structure */

  public CallbackEventArgument() {
    super();
  }

  /**
   * Copies dataType and the data address; the structure behind data is left unread.
   */
  public CallbackEventArgument(Pointer p) {
    super(p);
    read();
  }

  /**
   * The returned type decides how data must be interpreted.
   */
  public CallbackEventDataType getCallbackEventDataType() {
    return CallbackEventDataType.fromInteger(dataType);
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "dataType", "data" });
  }

  @Override
  public String toString() {
    return new StringBuilder("CallbackEventArgument(").append(getCallbackEventDataType().name()).append(")").toString();
  }

}
