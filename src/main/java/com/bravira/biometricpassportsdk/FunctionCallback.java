/*
 * Bridges the native event callback into Java: native code calls callback on one of the two nested
 * calling-convention variants, and each variant forwards to innerCallback. innerCallback converts
 * the event id and walks the raw parameter block as a packed array of CallbackEventArgument
 * structs. It turns each struct into a typed EventArgument through createEventArgument, then hands
 * the device and the collected list to the registered DeviceCallback. The device and
 * DeviceCallback are fixed at construction and shared by every event.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.enums.CallbackEventDataType;
import com.bravira.biometricpassportsdk.enums.CallbackEventId;
import com.bravira.biometricpassportsdk.structs.CBDataBarcodeResult;
import com.bravira.biometricpassportsdk.structs.CallbackEventArgument;
import com.bravira.biometricpassportsdk.structs.CbData;
import com.bravira.biometricpassportsdk.structs.CbDataDiagnosticInfo;
import com.bravira.biometricpassportsdk.structs.CbDataError;
import com.bravira.biometricpassportsdk.structs.CbDataFace;
import com.bravira.biometricpassportsdk.structs.CbDataImage;
import com.bravira.biometricpassportsdk.structs.CbDataImageSequence;
import com.bravira.biometricpassportsdk.structs.CbDataLivenessResult;
import com.bravira.biometricpassportsdk.structs.CbDataMrz;
import com.bravira.biometricpassportsdk.structs.CbDataRollInfo;
import com.bravira.biometricpassportsdk.structs.CbFingerprintSegmentationResult;
import com.bravira.biometricpassportsdk.wrapped.DeviceCallbackEventArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.BarcodeArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.DiagnosticInfoArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.ErrorArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.EventArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.FaceArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.FingerprintSegmentationArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.ImageArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.ImageSequenceArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.InternalArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.LivenessResultArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.MrzArgument;
import com.bravira.biometricpassportsdk.wrapped.arguments.RollInfoArgument;
import com.bravira.common.jna.SizeT;
import com.sun.jna.Callback;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.util.ArrayList;

public abstract class FunctionCallback implements FnCallbackT {
	/**
	 * Passed back unchanged as the first argument of every onCall, so a listener can tell which
	 * device raised the event.
	 */
	public final Device device;
	public final DeviceCallback callback;
	
	public FunctionCallback(Device device,final DeviceCallback callback) {
		this.device = device;
		this.callback = callback;
	}
	
	/**
	 * nParamsLength counts arguments, not bytes, and argument i starts at pParams + i *
	 * CallbackEventArgument.SIZE. An argument that fails to convert is printed and dropped, so the
	 * delivered list can be shorter than nParamsLength. A NULL pParams gives an empty list, but
	 * the event is still delivered.
	 */
	public void innerCallback(Pointer handle, int nEventId, Pointer pParams, SizeT nParamsLength, Pointer userId) {
		CallbackEventId eventId;
		try {
			// If fromInteger throws an Exception, the outer catch prints it and onCall is not
			// reached for this event.
			eventId = CallbackEventId.fromInteger(nEventId);
			final int argumentSize = CallbackEventArgument.SIZE;
			final int numArguments = nParamsLength.intValue();
			final ArrayList<EventArgument> arguments = new ArrayList<>(numArguments);
			if (pParams != Pointer.NULL) {
				for (int i = 0; i< numArguments; i++) {
					// Address arithmetic on the raw pointer value: with i = 2 the struct is read
					// at base + 2 * SIZE, so SIZE must equal the native struct size or every later
					// argument is read from the wrong address.
					final long offset = Pointer.nativeValue(pParams) + argumentSize*i;
					Pointer ptr = new Pointer(offset);
					final CallbackEventArgument argument = new CallbackEventArgument(ptr);
					
					try {
						final EventArgument event = this.createEventArgument(argument);
						arguments.add(event);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
			this.callback.onCall(this.device, new DeviceCallbackEventArgument(eventId, arguments));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
	}

	/**
	 * Picks the payload wrapper from the argument's data type and reads the matching struct from
	 * its data pointer. default is listed first but, as in any Java switch, runs only for types
	 * without a case below; those get a plain EventArgument holding just the type. The declared
	 * IOException is caught per argument in innerCallback.
	 */
	private EventArgument createEventArgument(CallbackEventArgument eventArgument) throws IOException {
		CallbackEventDataType type = eventArgument.getCallbackEventDataType();
		switch (type) {
		default:
			return new EventArgument(type);
		case ERROR:
			CbDataError cbDataError = new CbDataError(eventArgument.data);
			return new ErrorArgument(cbDataError);
		case IMG:
			CbDataImage cbDataImage = new CbDataImage(eventArgument.data);
			return new ImageArgument(cbDataImage);
		case DOC_FACE:
			CbDataFace cbDataFace = new CbDataFace(eventArgument.data);
			return new FaceArgument(cbDataFace);
		case DIAG_INFO:
			CbDataDiagnosticInfo cbDataDiagnosticInfo = new CbDataDiagnosticInfo(eventArgument.data);
			return new DiagnosticInfoArgument(cbDataDiagnosticInfo);
		case IMG_SEQUENCE:
			CbDataImageSequence cbDataImageSequence = new CbDataImageSequence(eventArgument.data);
			return new ImageSequenceArgument(cbDataImageSequence);
		case INTERNAL_DATA:
			CbData cbData = new CbData(eventArgument.data);
			return new InternalArgument(cbData);
		case FP_SEGMENTATION:
			CbFingerprintSegmentationResult cbFingerprintSegmentationResult = new CbFingerprintSegmentationResult(eventArgument.data);
			return new FingerprintSegmentationArgument(cbFingerprintSegmentationResult);
		case FP_ROLLINFO:
			CbDataRollInfo cbDataRollInfo = new CbDataRollInfo(eventArgument.data);
			return new RollInfoArgument(cbDataRollInfo);
		case FP_LIVEINFO:
			CbDataLivenessResult cbDataLivenessResult = new CbDataLivenessResult(eventArgument.data);
			return new LivenessResultArgument(cbDataLivenessResult);
		case DOC_MRZ:
			CbDataMrz cbDataMrz = new CbDataMrz(eventArgument.data);
			return new MrzArgument(cbDataMrz);
		case DOC_BARCODE:
			CBDataBarcodeResult cbDataBarcodeResult = new CBDataBarcodeResult(eventArgument.data);
			return new BarcodeArgument(cbDataBarcodeResult);
		}
	}
	
	/**
	 * Implementing JNA's win32 StdCall marker makes JNA invoke callback with the stdcall
	 * convention, while Cdecl below uses JNA's default convention. Both only forward to
	 * innerCallback, so the variant chosen must match how the native library calls it.
	 */
	public static class StdCall extends FunctionCallback implements com.sun.jna.win32.StdCall,Callback {
		public static String METHOD_NAME = "callback";
		
		public StdCall(Device device,DeviceCallback callback) {
			super(device,callback);
		}

		@Override
		public void callback(Pointer handle, int nEventId, Pointer pParams, SizeT nParamsLength, Pointer userId) {
			innerCallback(handle, nEventId, pParams, nParamsLength, userId);
		}
		
	}
	public static class Cdecl extends FunctionCallback implements Callback {
		public static String METHOD_NAME = "callback";
		
		public Cdecl(Device device,DeviceCallback callback) {
			super(device,callback);
		}

		@Override
		public void callback(Pointer handle, int nEventId, Pointer pParams, SizeT nParamsLength, Pointer userId) {
			innerCallback(handle, nEventId, pParams, nParamsLength, userId);
		}
		
	}	
}
