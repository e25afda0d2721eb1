/*
 * Wraps a native barcode callback result. The constructor tags the event as DOC_BARCODE. When the
 * return code is zero, it walks a contiguous native array of barcode structs and wraps each one as
 * a Barcode. The getters read the return code and the image source straight from the held struct.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.ImageDataSource;
import com.bravira.biometricpassportsdk.structs.BarcodeData;
import com.bravira.biometricpassportsdk.structs.CBDataBarcodeResult;
import com.bravira.biometricpassportsdk.wrapped.Barcode;
import com.sun.jna.Pointer;

public class BarcodeArgument extends EventArgument {

    public final CBDataBarcodeResult barcodeResult;

    public Barcode[] barcodes;

    public BarcodeArgument(CBDataBarcodeResult barcodeResult) {
        super(CallbackEventDataType.DOC_BARCODE);
        this.barcodeResult = barcodeResult;

        // On a non-zero return code the array is never built, so getBarcodes returns null.
        if (getReturnCode() == 0) {
            int count = barcodeResult.barcodeCount;
            barcodes = new Barcode[count];

            long pointerValue = Pointer.nativeValue(barcodeResult.barcodes);
            int dataSize = BarcodeData.SIZE;

            for (int i = 0; i < count; i++) {
                // Elements are packed at a fixed stride of BarcodeData.SIZE bytes, so entry 2
                // starts at the base address plus 2 times SIZE.
                Pointer barcodePointer = new Pointer(pointerValue + (i * dataSize));
                BarcodeData barcodeData = new BarcodeData(barcodePointer);
                barcodes[i] = new Barcode(barcodeData);
            }
        }
    }

    public Barcode[] getBarcodes() {
        return barcodes;
    }

    public long getReturnCode() {
        return barcodeResult.returnCode.longValue();
    }

    public ImageDataSource getSource() {
        return ImageDataSource.fromInteger(barcodeResult.source);
    }
}
