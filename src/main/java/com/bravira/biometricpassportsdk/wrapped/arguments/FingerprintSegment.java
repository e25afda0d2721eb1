/*
 * Wraps one native fingerprint segment struct. It builds the segment's image header once in the
 * constructor and reads the index, NIST finger position and four corner positions from the struct
 * on each call.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.NistFingerPosition;
import com.bravira.biometricpassportsdk.structs.FingerprintSegmentData;
import com.bravira.biometricpassportsdk.structs.Position;
import com.bravira.biometricpassportsdk.wrapped.BitmapInfoHeaderData;

import java.io.IOException;

/** A single segment of a fingerprint segmentation result; this class is not derived from EventArgument.
 */
public class FingerprintSegment {
    public final FingerprintSegmentData segmentData;

    public BitmapInfoHeaderData bih;

    public FingerprintSegment(FingerprintSegmentData data) {
        segmentData = data;

        // The header is built only when the pointer is non-null and the size is positive.
        // Otherwise, or if the build throws IOException (printed, not rethrown),
        // getBitmapInfoHeaderData returns null.
        if(segmentData.bih != null && segmentData.bihSize > 0) {
            try {
                bih = new BitmapInfoHeaderData(segmentData.bih, segmentData.bihSize);
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
    }

    public BitmapInfoHeaderData getBitmapInfoHeaderData() {
        return bih;
    }

    public int getIndex() {
        return segmentData.index;
    }

    public NistFingerPosition getNistFingerPosition() {
        // The raw integer position from the struct is mapped through
        // NistFingerPosition.fromInteger on every call.
        return NistFingerPosition.fromInteger(segmentData.nistPosition);
    }

    public Position getPositionBottomLeft() {
        return segmentData.positionBL;
    }

    public Position getPositionBottomRight() {
        return segmentData.positionBR;
    }

    public Position getPositionTopLeft() {
        return segmentData.positionTL;
    }

    public Position getPositionTopRight() {
        return segmentData.positionTR;
    }
}
