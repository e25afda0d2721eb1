/*
 * Loads the native library once per process in a static initializer and hands out one shared
 * binding. INSTANCE() runs native initialization lazily under a one-permit semaphore.
 * GenerateException turns non-success codes into NistQualityCheckException carrying the native
 * last-error text. SetContext and SetLicense forward Android setup to the binding without
 * triggering initialization.
 */
package com.bravira.afis.nistqualitycheck.internal;

import android.content.Context;

import com.bravira.afis.nistqualitycheck.LogFunc;
import com.bravira.afis.nistqualitycheck.NistQualityCheckException;
import com.bravira.afis.nistqualitycheck.NistQualityCheckException.ErrorCode;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Platform;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

/**
 * internal class, not intended for usage in your application 
 *
 */
public class SDKWrapper
{
	public static SDKInterface INSTANCE = null; // this class only uses one shared instance!
	/**
	 * Fair single-permit semaphore used as a lock around the one-time initialization in
	 * INSTANCE(); it is not reentrant.
	 */
	public static Semaphore semaphore = new Semaphore(1, true);
	/**
	 * Set only after native initialization returns success, so a failure leaves it false and the
	 * next INSTANCE() call retries.
	 */
	public static boolean bInitialized = false;

	static
	{
	    switch(Platform.getOSType())
	    {
	        case Platform.WINDOWS:
	            INSTANCE = (SDKInterface) Native.loadLibrary("dermalognistqualitycheck", SDKInterface.Std.class);
	            break;
	        case Platform.LINUX:
	            INSTANCE = (SDKInterface) Native.loadLibrary("dermalognistqualitycheck", SDKInterface.Cdecl.class);
	            break;
	        case Platform.ANDROID:
				try { System.loadLibrary("dermalogimagecontainer"); } catch (UnsatisfiedLinkError e) { /* ignore */ }
				HashMap<String, Object> options = new HashMap<String, Object>();
				// Lets Java objects such as Context and HandleBase be passed to native functions.
				options.put(Library.OPTION_ALLOW_OBJECTS, Boolean.TRUE);

    	        String strBitDepth = Platform.is64Bit() ? "64" : "32";
    	        // Loaded through System.loadLibrary before JNA opens the same name; the bit depth
    	        // picks the 32- or 64-bit build.
    	        System.loadLibrary("dermalognistqualitycheck.clang.android.Release." + strBitDepth);
	            INSTANCE = (SDKInterface) Native.loadLibrary("dermalognistqualitycheck.clang.android.Release." + strBitDepth, SDKInterface.Cdecl.class, options);
	            break;
	        default:
	            // This error escapes the static initializer, so the class cannot be used on an
	            // unrecognised platform.
	            throw new UnsatisfiedLinkError("Can't detect OS");
	    }
	}

  // The initialization is deferred to the first INSTANCE() call.
  public static void GenerateException(Object Sender, ErrorCode Code) throws NistQualityCheckException
  {
	  // SUCCESS returns without side effects; any other code is logged to stderr and then thrown.
	  if (Code != ErrorCode.SUCCESS)
	  {
		  System.err.println("Error " + Code + " in " + ((Sender != null) ? Sender.toString() : "BraviraNistQualityCheck"));
      String strAdditionalInformation = "";
      
      if( Platform.getOSType() == Platform.ANDROID &&
          Code == ErrorCode.ERROR_NO_LICENCE )
        strAdditionalInformation = "\n(dermalognistqualitycheck.Android.SetContext(...) must be called prior any object instanciation.)";
			// Uses INSTANCE_PROTECT because this runs inside INSTANCE() while the single permit is
			// held, and calling INSTANCE() here would block forever.
			throw new NistQualityCheckException(Code, INSTANCE_PROTECT().NistQualityCheckGetLastErrorMessageA() + strAdditionalInformation);
	  }
  }
  public static void GenerateException(Object Sender, NativeLong nlError) throws NistQualityCheckException
  {
  	GenerateException(Sender, ErrorCode.fromInt(nlError.intValue()));
  }

  public static SDKInterface INSTANCE()  throws NistQualityCheckException
  {
    boolean bAcquired = false;
    try 
    {
      semaphore.acquire();
      bAcquired = true;
      if( !bInitialized )
      {
        NativeLong Result = INSTANCE.NistQualityCheckInitialize("");
        GenerateException(null, Result);
        bInitialized = true;

        // Runs once, only after successful initialization, while the permit is still held.
        LogFunc.RegisterListener(null);
      }
    } 
    catch (InterruptedException e)
    {
      throw new NistQualityCheckException(ErrorCode.ERROR_INTERNAL, "An error occurred during NistQualityCheckInitialize");
    } 
    finally
    {
      // Only a thread that acquired the permit releases it.
      if( bAcquired )
        semaphore.release();
    }
  return INSTANCE;
  }
  public static SDKInterface INSTANCE_PROTECT()
  {
      return INSTANCE;
  }

  public static void SetContext(Context pContext)
  {
    // Uses the raw binding instead of INSTANCE(), so native initialization does not run; the
    // returned status is not checked.
    if( INSTANCE != null )
    {
      INSTANCE.NistQualityCheckSetContext(pContext);
    }
  }
  public static void SetLicense(byte[] lpLicenseData, Context currentContext)
  {
    if( INSTANCE == null )
      return;

    SDKInterface.size_t Length = new SDKInterface.size_t(0);
    // A null license is passed as a null pointer with length 0.
    SDKInterface.size_t Length_ = (lpLicenseData != null) ? new SDKInterface.size_t(lpLicenseData.length) : Length;
    INSTANCE.NistQualityCheckSetLicense(lpLicenseData, Length_, currentContext);
  }

  public static void loadLibraryOptional(String strLibraryPath)
  {
    try
    {
      System.loadLibrary(strLibraryPath);
    }
    catch (UnsatisfiedLinkError e)
    {
    }
  }
}
