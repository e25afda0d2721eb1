package com.bravira.biometricpassportsdk.structs;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;

import java.util.Arrays;
import java.util.List;

public class CBDataBarcodeResult extends BaseStruct {

  public NativeLong returnCode; /** < Return code for document or barcode recognition */

  public int source; /** < Source where the barcode(s) was decoded from */

  public int barcodeCount; /** < Number of barcodes recognized from the source */

  public Pointer barcodes; /** < Array of #barcodeCount data structures with barcode information */

  public CBDataBarcodeResult(Pointer p) {
    super(p);
    read();
  }

  /**
   * This order must match the native callback data. barcodes is read only as an address; the
   * barcodeCount entries are not copied here.
   */
  @Override
  public List getFieldOrder() {
    return Arrays.asList(new String[] { "returnCode", "source", "barcodeCount", "barcodes" });
  }

}
