/*
 * Base for objects that own one native handle. The constructor asks the subclass's
 * callNativeCreate to create the handle, throws through BaseSdk.generateException on an error
 * status, and stores the result as this object's pointer. The property getters and dispose then
 * use that pointer until dispose destroys it and resets it to NULL.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.common.jna.SizeT;
import com.bravira.common.jna.SizeTByReference;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Handle<T> extends BaseSdk {

    public T obj;
    public final Boolean disposingLock = false;

    public Handle() {
        this((T) null);
    }

    /**
     * callNativeCreate runs inside this constructor, before any subclass field initializers, so
     * implementations may rely only on their argument and inherited state.
     */
    public Handle(T obj) {
        this.obj = obj;

        // create native handle, generate exception if result is an error
        PointerByReference handle = getHandle();
        NativeLong result = callNativeCreate(handle);
        BaseSdk.generateException(result);
        this.setPointer(handle.getValue());
    }

    public PointerByReference getHandle() {
        return new PointerByReference(getPointer());
    }

    public T getObject() {
        return obj;
    }

    /**
     * With the 1-byte first buffer, a first call that succeeds yields at most one character. A
     * retry buffer holding A, B, 0, 0 returns "AB", and a buffer with no zero is decoded whole.
     */
    public String getPropertyA(String key) {
        SizeTByReference length = new SizeTByReference(new SizeT(1));
        ByteBuffer buffer = ByteBuffer.allocate(1);

        NativeLong result = nativeLib.DBPGetPropertyA(getPointer(), key, buffer, length);
        // buffer too small: retry with the length reported by the native call
        if (result.longValue() == -702L) {
            buffer = ByteBuffer.allocate(length.getValue().intValue());
            result = nativeLib.DBPGetPropertyA(getPointer(), key, buffer, length);
        }

        BaseSdk.generateException(result);
        // Only the bytes before the first zero are decoded as UTF-8.
        byte[] bytes = buffer.array();
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, Charset.forName("UTF-8"));
    }

    public long getPropertyLongA(String key) {
        LongByReference value = new LongByReference();

        NativeLong result = nativeLib.DBPGetPropertyLongA(getPointer(), key, value);
        BaseSdk.generateException(result);
        return value.getValue();
    }

    @Override
    public void dispose() {
        // A repeated dispose is harmless: the pointer is NULL after the first destroy, so later
        // calls skip DBPDestroyHandle but still call super.dispose.
        synchronized (this.disposingLock) {
            if (this.getPointer() != Pointer.NULL) {
                nativeLib.DBPDestroyHandle(getHandle());
                this.setPointer(Pointer.NULL);
            }
            super.dispose();
        }
    }

    public abstract NativeLong callNativeCreate(PointerByReference handle);
}
