/*
 * Forwards native SDK log messages to the Android log and to registered Java listeners. On first
 * use, the static block builds a callback in the current OS's calling convention and passes it to
 * DICSetLogHandler. Each message is logged first, then handed to every listener in queue order.
 */
package com.bravira.afis.imagecontainer;

import android.util.Log;

import com.bravira.afis.imagecontainer.internal.SDKInterface;
import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Platform;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LogFunc {
	/**
	 * A concurrent queue, so listeners can be added while a callback is iterating over them; a
	 * listener added twice is notified twice.
	 */
	public static ConcurrentLinkedQueue<Listener> listeners = new ConcurrentLinkedQueue<Listener>();
	/**
	 * Kept in a static field so the callback object stays reachable for as long as native code may
	 * call it.
	 */
	public static SDKInterface.LogFuncInterface callback = null;

	public static interface Listener extends EventListener {
		public void onLogFunc(int logLevel, String MessageIn);
	}
	
	public static void LogToSLF4J(int logLevel, String MessageIn) {
		// values of LogLevel; unknown levels are not logged
		switch(logLevel) {
		case 0: // LogError
			Log.e("com.bravira.afis.imagecontainer", MessageIn);
			break;
		case 1: // LogWarning
			Log.w("com.bravira.afis.imagecontainer", MessageIn);
			break;
		case 2: // LogInfo
			Log.i("com.bravira.afis.imagecontainer", MessageIn);
			break;
		case 3: // LogDebug
			Log.d("com.bravira.afis.imagecontainer", MessageIn);
		}
	}
	
	static 
	{	
		switch (Platform.getOSType()){
	    case Platform.WINDOWS:
	    	callback = new SDKInterface.LogFuncInterface.Std (){
				public  void LogFunc (int logLevel, java.lang.String MessageIn) {
					LogToSLF4J(logLevel, MessageIn);
					
					for (Listener f : listeners) {
						f.onLogFunc(logLevel, MessageIn);
					}
				    	
				}
			};
	        break;
	    case Platform.LINUX:
	    	callback = new SDKInterface.LogFuncInterface.Cdecl(){
				public  void LogFunc (int logLevel, java.lang.String MessageIn) {
					LogToSLF4J(logLevel, MessageIn);
					
					for (Listener f : listeners) {
						f.onLogFunc(logLevel, MessageIn);
					}
				    	
				}
			};
	        break;
	    case Platform.ANDROID:
	        callback = new SDKInterface.LogFuncInterface.Cdecl(){
				public  void LogFunc (int logLevel, java.lang.String MessageIn) {
					LogToSLF4J(logLevel, MessageIn);
					
					for (Listener f : listeners) {
						f.onLogFunc(logLevel, MessageIn);
					}
				    	
				}
			};
	        break;
	    default:
	        // Any other OS type makes class initialisation fail, so LogFunc cannot be used there.
	        throw new UnsatisfiedLinkError("Can't detect OS");
		}
		try {
			// Registration errors are ignored, so the class still loads even without a native
			// handler.
			SDKWrapper.GenerateException(null, SDKWrapper.INSTANCE_PROTECT().DICSetLogHandler(callback));
		} catch (Exception e) {
			/* failing to register the log handler is ignored */
		}
	}
	
	/**
	 * Calling this first runs the static block, so the handler is registered before the listener
	 * is added.
	 */
	public static void RegisterListener (Listener f){
		if (f != null) listeners.add(f);
	}

}
