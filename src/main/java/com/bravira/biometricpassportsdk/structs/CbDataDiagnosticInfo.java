/*
 * Reads a diagnostic-info address and a count from native memory when constructed; only the
 * address is stored, so the entries behind it are read elsewhere.
 */
package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CbDataDiagnosticInfo extends BaseStruct {

  public Pointer diagnosticInfo;
  public int diagInfoCount;

  public CbDataDiagnosticInfo(Pointer p) {
    super(p);
    read();
  }

  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "diagnosticInfo", "diagInfoCount" });
  }

}
