/*
 * Wraps a native fingerprint segmentation result. The constructor walks the native array of
 * segment structs and wraps each one in a FingerprintSegment. The getters expose the hand, the
 * return code and a text description obtained from the SDK. Segment parsing is guarded, so a
 * failure leaves the event usable with no segments.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.BiometricPassportException;
import com.bravira.biometricpassportsdk.BiometricPassportSdk;
import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.SegmentationHand;
import com.bravira.biometricpassportsdk.structs.CbFingerprintSegmentationResult;
import com.bravira.biometricpassportsdk.structs.FingerprintSegmentData;
import com.sun.jna.Pointer;

public class FingerprintSegmentationArgument extends EventArgument {
    public final CbFingerprintSegmentationResult segmentationResult;

    public FingerprintSegment[] fingerprintSegments;

    public FingerprintSegmentationArgument(CbFingerprintSegmentationResult segmentationResult) {
        super(CallbackEventDataType.FP_SEGMENTATION);
        this.segmentationResult = segmentationResult;

        // Any Throwable from parsing is printed and swallowed, leaving fingerprintSegments null;
        // toString reports that as 0 segments.
        try {
            fingerprintSegments = segmentsFromPointerByPointerAddress(segmentationResult);
        } catch(Throwable e) {
            e.printStackTrace();
        }
    }

    private FingerprintSegment[] segmentsFromPointerByPointerAddress(CbFingerprintSegmentationResult segmentationResult) {

        FingerprintSegment[] segs = new FingerprintSegment[segmentationResult.fingerCount];

        long pointerValue = Pointer.nativeValue(segmentationResult.segments);
        int dataSize = 0;

        // the struct size is only known after the first struct has been read
        for(int i=0; i < segmentationResult.fingerCount; i++) {
            // On the first pass dataSize is still 0, so segment 0 is read at the base address.
            // After that, each struct's size sets the stride: with a size of S, segment 3 is read
            // at base plus 3 times S.
            Pointer fingerprintSegmentPointer = new Pointer(pointerValue + (dataSize * i));
            FingerprintSegmentData segmentData = new FingerprintSegmentData(fingerprintSegmentPointer);
            segs[i] = new FingerprintSegment(segmentData);

            dataSize = segmentData.size();
        }
        return segs;
    }

    public FingerprintSegment[] getFingerprintSegments() {
        return fingerprintSegments;
    }

    public long getReturnCode() {
        return segmentationResult.returnCode.longValue();
    }

    public String getReturnCodeDescription() {
        try {
            // Asks the SDK for the text of this return code. If that throws
            // BiometricPassportException, the trace is printed and null is returned.
            return BiometricPassportSdk.getErrorDescription(segmentationResult.returnCode);
        } catch(BiometricPassportException e) {
            e.printStackTrace();
        }

        return null;
    }

    public SegmentationHand getSegmentationHand() {
        return SegmentationHand.fromInteger(segmentationResult.hand);
    }

    @Override
    public String toString() {
        return FingerprintSegmentationArgument.class.getSimpleName() + "(" + (fingerprintSegments == null ? 0 : fingerprintSegments.length) + " segments)";
    }
}
