/*
 * Forwards log messages from the native SDK to the Android log and to every registered listener.
 * On first use of the class, the static block builds one callback with the calling convention for
 * the detected OS and hands it to the native layer as its log handler. Each message goes first to
 * LogToSLF4J and then to each listener in registration order.
 */
package com.bravira.afis.nistqualitycheck;

import android.util.Log;

import com.bravira.afis.nistqualitycheck.internal.SDKInterface;
import com.bravira.afis.nistqualitycheck.internal.SDKWrapper;
import com.sun.jna.Platform;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LogFunc {
    /** Listener for log messages of the native layer.
     * Register one listener for each separate log functionality.
     */
    public interface Listener extends EventListener {
        void onLogFunc(int LogLevel,String message);
    }

    static public void RegisterListener(LogFunc.Listener listener){
        // Null listeners are dropped, so the callback loop never meets null.
        if(listener!=null) listeners.add(listener);
    }
    /**
     * A concurrent queue lets listeners be added while a native callback is iterating over it.
     */
    public static ConcurrentLinkedQueue<Listener> listeners = new ConcurrentLinkedQueue<Listener>();

    /**
     * The static field keeps the callback reachable for as long as native code may call it.
     */
    public static SDKInterface.LogFuncInterface callback =null;

    static{
        switch (Platform.getOSType()) {
            case Platform.ANDROID:
            case Platform.LINUX:
                callback = new SDKInterface.LogFuncInterface.Cdecl() {
                    @Override
                    public void LogFunc(int logLevel, String message) {
                        LogToSLF4J(logLevel, message);

                        for(Listener listener : listeners){
                            listener.onLogFunc(logLevel,message);
                        }
                    }
                };
                break;
            case Platform.WINDOWS:
                callback = new SDKInterface.LogFuncInterface.Std() {
                    @Override
                    public void LogFunc(int logLevel, String message) {
                        LogToSLF4J(logLevel, message);

                        for(Listener listener : listeners){
                            listener.onLogFunc(logLevel,message);
                        }
                    }
                };
                break;
            // On any other OS, class initialization fails with this error.
            default:
                throw new UnsatisfiedLinkError("Can't detect OS");
        }
        try {
            // This runs once, at class initialization, so the first RegisterListener call also
            // installs the handler.
            SDKWrapper.GenerateException(null, SDKWrapper.INSTANCE_PROTECT().NistQualityCheckSetLogHandler(callback));
        } catch (NistQualityCheckException e) {
            // A failed log handler registration is ignored.
        }
    }

    public static void LogToSLF4J(int logLevel, String message){
        // Values 0 to 3 match LogError to LogDebug; any other level skips the Android log but
        // still reaches listeners.
        switch (logLevel){
            case 0:
                Log.e("com.bravira.afis.nistqualitycheck", message);
                break;
            case 1:
                Log.w("com.bravira.afis.nistqualitycheck", message);
                break;
            case 2:
                Log.i("com.bravira.afis.nistqualitycheck", message);
                break;
            case 3:
                Log.d("com.bravira.afis.nistqualitycheck", message);
                break;
        }
    }


}
