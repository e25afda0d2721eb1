/*
 * Wraps a native MRZ read. It builds an image header for the MRZ region when one is supplied. It
 * exposes the MRZ text, the check-digit result, the four corner positions and the return code from
 * the struct.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.MrzCheckDigitError;
import com.bravira.biometricpassportsdk.structs.CbDataMrz;
import com.bravira.biometricpassportsdk.structs.Position;
import com.bravira.biometricpassportsdk.wrapped.BitmapInfoHeaderData;

public class MrzArgument extends EventArgument {

    public final CbDataMrz mrz;

    public BitmapInfoHeaderData bih;

    public MrzArgument(CbDataMrz mrzData) {
        super(CallbackEventDataType.DOC_MRZ);
        this.mrz = mrzData;

        // Only a null header pointer skips the build. Any Throwable while building is printed and
        // swallowed, and bih then stays null.
        if(mrzData.bih != null) {
            try {
                bih = new BitmapInfoHeaderData(mrzData.bih, mrzData.bihSize);
            } catch(Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public BitmapInfoHeaderData getBitmapInfoHeaderData() {
        return bih;
    }

    public MrzCheckDigitError getCheckDigitError() {
        // The struct's integer check-digit field is mapped to its enum on every call.
        return MrzCheckDigitError.fromInteger(mrz.checkDigitError);
    }

    public String getMrz() {
        return mrz.mrz;
    }

    public Position getPositionBottomLeft() {
        return mrz.positionBL;
    }

    public Position getPositionBottomRight() {
        return mrz.positionBR;
    }

    public Position getPositionTopLeft() {
        return mrz.positionTL;
    }

    public Position getPositionTopRight() {
        return mrz.positionTR;
    }

    public long getReturnCode() {
        return mrz.returnCode.longValue();
    }
}
