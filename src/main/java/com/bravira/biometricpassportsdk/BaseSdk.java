/*
 * Loads the native passport library once into a static JNA binding that every instance shares, and
 * turns its status codes into exceptions. A constructor either initializes the library at once or
 * first hands it a context and leaves initialization to initialize(). libInitialized then pairs
 * each DBPInitialize with a single DBPUninitialize in dispose(). Subclasses call nativeLib
 * directly and pass each returned status through generateException.
 */
package com.bravira.biometricpassportsdk;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;
import com.sun.jna.PointerType;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

public class BaseSdk extends PointerType {

  /**
   * Static, so one binding serves all instances; loadNativeLibrary sets it, and it stays null
   * until then.
   */
  public static NativeDBPLibrary nativeLib;
  /**
   * Guards initialize() and dispose(), so DBPInitialize and DBPUninitialize each run once per
   * cycle.
   */
  public Boolean libInitialized = false;

  public BaseSdk() {
    loadNativeLibrary();

    generateException(nativeLib.DBPInitialize(""));

    libInitialized = true;
  }

  /**
   * The context is set before any initialization. With autoInitialize false, the caller must call
   * initialize() later.
   */
  public BaseSdk(Object context, boolean autoInitialize) {
    // The library is loaded first, so the null check below runs only after the binding exists.
    loadNativeLibrary();

    if (context == null) {
      throw new NullPointerException("Context must not be NULL");
    }

    // The context must reach the library before DBPInitialize, which is why it is set here, ahead
    // of the optional initialization.
    generateException(nativeLib.DBPSetContext(context));
    // automatically initialize the setup
    if (autoInitialize) {
      generateException(nativeLib.DBPInitialize(""));
      libInitialized = true;
    }
  }

  @SneakyThrows
  public static void generateException(NativeLong nativeLong) {
    if (nativeLong.intValue() != 0) {
      String errorDescription = null;
      try {
        errorDescription = BiometricPassportSdk.getErrorDescription(nativeLong);
      } catch (Exception e) {
        e.printStackTrace();
        errorDescription = "unknown";
      }
      throw new BiometricPassportException(nativeLong.intValue(), errorDescription);
    }
  }

  public static NativeDBPLibrary loadNativeLibrary() {
    if (nativeLib != null) {
      return nativeLib;
    }

    // The default label sits between the other cases, but each branch breaks, so Android still
    // takes its own branch. Windows uses the stdcall mapping and every other system uses cdecl.
    switch (Platform.getOSType()) {
      case Platform.WINDOWS:
        nativeLib = (NativeDBPLibrary) Native.loadLibrary("dermalogbiometricpassportsdk", NativeDBPLibrary.StdCall.class);
        break;
      default:
        nativeLib = (NativeDBPLibrary) Native.loadLibrary("dermalogbiometricpassportsdk", NativeDBPLibrary.Cdecl.class);
        break;
      case Platform.ANDROID:
        // On Android the shared C++ runtime is loaded ahead of the SDK library.
        // OPTION_ALLOW_OBJECTS lets the binding pass plain Java objects, such as the context given
        // to DBPSetContext.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("dermalogbiometricpassportsdk");
        Map options = new HashMap<>();
        options.put(Library.OPTION_ALLOW_OBJECTS, Boolean.TRUE);
        nativeLib = (NativeDBPLibrary) Native.loadLibrary("dermalogbiometricpassportsdk", NativeDBPLibrary.Cdecl.class, options);
        break;
    }

    return nativeLib;
  }

  /**
   * Clearing the flag lets a later initialize() start the library again, and makes a second
   * dispose() do nothing.
   */
  public void dispose() {
    if (libInitialized) {
      nativeLib.DBPUninitialize();
      libInitialized = false;
    }
  }

  public void initialize() {
    if (libInitialized == false) {
      generateException(nativeLib.DBPInitialize(""));
      libInitialized = true;
    }
  }

}
