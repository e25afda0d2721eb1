/*
 * Wraps a native face-detection callback. It builds a BitmapInfoHeaderData from the face image
 * header when one is present. The four corner positions and the return code are handed out
 * directly from the struct.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbDataFace;
import com.bravira.biometricpassportsdk.structs.Position;
import com.bravira.biometricpassportsdk.wrapped.BitmapInfoHeaderData;

import java.io.IOException;

public class FaceArgument extends EventArgument {
    public final CbDataFace face;
    public BitmapInfoHeaderData bih;

    public FaceArgument(CbDataFace face) {
        super(CallbackEventDataType.DOC_FACE);
        this.face = face;

        // With no native header pointer, or when building the header fails, bih stays null. The
        // IOException is only printed, so the constructor never throws it.
        if(face.bih != null) {
            try {
                bih = new BitmapInfoHeaderData(face.bih, face.bihSize);
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }


    public BitmapInfoHeaderData getBitmapInfoHeaderData() {
        return bih;
    }

    public Position getPositionBL() {
        return face.positionBL;
    }

    public Position getPositionBR() {
        return face.positionBR;
    }

    public Position getPositionTL() {
        return face.positionTL;
    }

    public Position getPositionTR() {
        return face.positionTR;
    }

    public long getReturnCode() {
        return face.returnCode.longValue();
    }
}
