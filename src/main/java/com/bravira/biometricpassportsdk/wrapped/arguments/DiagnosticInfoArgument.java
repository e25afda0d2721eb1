/*
 * Turns a native list of diagnostic codes into DiagnosticInfo values, decoding each entry once in
 * the constructor and keeping the result for getInfos.
 */
package com.bravira.biometricpassportsdk.wrapped.arguments;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.DiagnosticInfo;
import com.bravira.biometricpassportsdk.structs.CbDataDiagnosticInfo;

public class DiagnosticInfoArgument extends EventArgument {

    public DiagnosticInfo[] infos;

    public DiagnosticInfoArgument(CbDataDiagnosticInfo diagnosticInfoStruct) {
        super(CallbackEventDataType.DIAG_INFO);
        int numberOfElements = diagnosticInfoStruct.diagInfoCount;
        infos = new DiagnosticInfo[numberOfElements];

        for (int i = 0; i < diagnosticInfoStruct.diagInfoCount; i++) {
            int sizeOfEnum = 4;
            // Each entry is read as a 4-byte int at offset i times 4, so the third code comes from
            // byte 8; fromInteger then maps it to its enum constant.
            int intValue = diagnosticInfoStruct.diagnosticInfo.getInt( i * sizeOfEnum);
            DiagnosticInfo diagnosticInfo = DiagnosticInfo.fromInteger(intValue);
            infos[i] = diagnosticInfo;
        }
    }

    public DiagnosticInfo[] getInfos() {
        return infos;
    }
}
