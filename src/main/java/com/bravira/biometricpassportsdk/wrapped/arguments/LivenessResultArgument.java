/*
 * Wraps a native fingerprint liveness result. The constructor walks the native array of per-finger
 * liveness structs and wraps each one as a LivenessInfo. The getters return the mean and minimum
 * scores, the return code and its SDK description. No exception during parsing is caught here, so
 * any such exception reaches the caller.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.BiometricPassportException;
import com.bravira.biometricpassportsdk.BiometricPassportSdk;
import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.structs.CbDataLivenessResult;
import com.bravira.biometricpassportsdk.structs.DataLivenessInfo;
import com.bravira.biometricpassportsdk.wrapped.LivenessInfo;
import com.sun.jna.Pointer;

public class LivenessResultArgument extends EventArgument {
    public final CbDataLivenessResult livenessResult;

    public LivenessInfo[] livenessInfos;

    public LivenessResultArgument(CbDataLivenessResult livenessResult) {
        super(CallbackEventDataType.FP_LIVEINFO);
        this.livenessResult = livenessResult;
        livenessInfos = new LivenessInfo[livenessResult.fingerCount];

        int dataSize = 0;

        long pointerValue = Pointer.nativeValue(livenessResult.livenessInfo);

        for(int i=0; i < livenessResult.fingerCount; i++) {
            // The first struct is read at the base address while dataSize is 0. Its size then
            // becomes the stride, so finger 2 is read at base plus 2 times that size.
            Pointer livenessInfoPointer = new Pointer(pointerValue + (i * dataSize));
            DataLivenessInfo livenessInfo = new DataLivenessInfo(livenessInfoPointer);
            livenessInfos[i] = new LivenessInfo(livenessInfo);
            dataSize = livenessInfo.size();
        }
    }

    public LivenessInfo[] getLivenessInfos() {
        return livenessInfos;
    }

    public double getLivenessScoreMean() {
        return livenessResult.livenessScoreMean;
    }

    public double getLivenessScoreMin() {
        return livenessResult.livenessScoreMin;
    }

    public long getReturnCode() {
        return livenessResult.returnCode.longValue();
    }

    public String getReturnCodeDescription() {
        try {
            // Prints the trace and returns null if the SDK lookup throws
            // BiometricPassportException.
            return BiometricPassportSdk.getErrorDescription(livenessResult.returnCode);
        } catch(BiometricPassportException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String toString() {
        return LivenessResultArgument.class.getSimpleName() + "(with " + livenessInfos.length + " args, mean=" + getLivenessScoreMean() + ")";
    }
}
