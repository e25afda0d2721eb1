package com.bravira.afis.imagecontainer.generic;

import com.bravira.afis.imagecontainer.DICException.ErrorCode;
import com.bravira.afis.imagecontainer.PropertyAccess;
import com.bravira.afis.imagecontainer.PropertyType;
import com.bravira.afis.imagecontainer.internal.ISDKBase;
import com.bravira.afis.imagecontainer.internal.SDKInterface.size_tByReference;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.bravira.afis.imagecontainer.internal.SDKWrapper.GenerateException;
import static com.bravira.afis.imagecontainer.internal.SDKWrapper.INSTANCE;

/**
 Base ISDKBase type used by the dermalogimagecontainer library. All DICHANDLEs passed to and from the dermalogimagecontainer library
 are regarded to be of this type.

 This class doesn't store an underlying handle by itself but just extends PointerType.
 If multiple threads hold a reference to this object one call of finalize() will call DICDestroyHandle(this.getHandle())

 setPointer(null) can be called if out of context of this object. E.g. after DICDestroyHandle(this.getHandle()) was called
 on this object. But use this method with caution

 */
public abstract class HandleBase extends PointerType implements ISDKBase {
    /**
     * Stays null if the logger lookup below throws, because that failure is swallowed.
     */
    public static Logger LOG;

    static {
        try {
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        } catch (Throwable t) {
        }
    }

    /**
     Default Constructor - initializes valid Pointer to NULL Pointer
     */
    public HandleBase() {

    }

    /**
     Construction with already existing pointerValue - no new handle will be requested
     potential unhandled handle my be leaked in this case
     @param pointerValue already existing pointerValue dicHandle
     */
    public HandleBase(Pointer pointerValue) {
       // The pointer is adopted as is. close() and finalize() will pass it to DICDestroyHandle, so
       // no other HandleBase may own the same native handle.
       setPointer(pointerValue);
    }

    /**
    Function may be called to destroy the underlying handle&pointer instance of this class
    */
    @Override
    public void close() {
        // Pointer.NULL is null in JNA, so objects from the default constructor, or objects already
        // closed or reset, skip the destroy.
        if (getPointer() != Pointer.NULL) {
            // DICDestroyHandle gets its own reference cell holding a copy of the pointer, and
            // anything it writes there does not reach this object. If it fails, the exception
            // leaves before the next line and the pointer is kept.
            GenerateException(this, INSTANCE().DICDestroyHandle(new PointerByReference(getPointer())));
            // Clearing the pointer turns a second close(), including the one from finalize(), into
            // a no-op instead of a second destroy of the same handle.
            setPointer(Pointer.NULL);
        }
    }

    /**
     Destructor function - calls Close()
     */
    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        // The outer block only rethrows what super.finalize() may throw, since this override
        // declares no throws clause.
        try {
            try {
                // Exceptions from close() are logged, not rethrown, so a failing destroy does not
                // stop finalization. Errors still propagate after the finally block.
                close();
            } catch (Exception e) {
                LOG.error("Exception caught in finalize function", e);
            } finally {
                // Runs whether close() succeeded or not.
                super.finalize();
            }
        } catch (Throwable t) {
            // Rethrows the Throwable unchanged, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * getHandle - returns underlying Pointer of this Handle
     * @return underlying Pointer of this Handle
     */
    @Override
    public Pointer getHandle() {
        return getPointer();
    }

    /**
     getProperties - enumerate all properties of current handle
     @return List of all properties
     */
    public List<String> getProperties()
    {
        List<String> properties = new ArrayList<String>();
        byte[] buf = new byte[0];
        size_tByReference length = new size_tByReference();
        ErrorCode result = ErrorCode.SUCCESS;

        // Two-call sizing. The first call passes an empty buffer. ERROR_TEMPLATE_SIZE means length
        // now holds the needed byte count, so the call is repeated with a buffer of that size.
        result = ErrorCode.fromInt(INSTANCE().DICPropertyEnumerateFirstA(this, buf, length).intValue());
        if(result == ErrorCode.ERROR_TEMPLATE_SIZE) {
            buf = new byte[length.getValue().intValue()];
            GenerateException(this, INSTANCE().DICPropertyEnumerateFirstA(this, buf, length));
        } else {
            GenerateException(this, result);
        }

        // A length of zero after a First or Next call ends the enumeration. A handle without
        // properties yields an empty list.
        while(length.getValue().intValue() != 0) {
            // Native.toString stops at the first NUL byte, so a buffer left larger by an earlier
            // entry still yields only the current name.
            String property = Native.toString(buf);
            properties.add(property);
            // buf is kept between iterations and replaced only when the call reports
            // ERROR_TEMPLATE_SIZE.
            result = ErrorCode.fromInt(INSTANCE().DICPropertyEnumerateNextA(this, buf, length).intValue());
            if(result == ErrorCode.ERROR_TEMPLATE_SIZE) {
                buf = new byte[length.getValue().intValue()];
                GenerateException(this, INSTANCE().DICPropertyEnumerateNextA(this, buf, length));
            } else {
                GenerateException(this, result);
            }
        }

        return properties;
    }

    /**
     getProperties - enumerate all properties of subcategory of current handle
     @param propertyName subcategory to enumerate
     @return List of all properties of subcategory propertyName
     */
    public List<String> getProperties(String propertyName)
    {
        List<String> properties = new ArrayList<String>();
        byte[] buf = new byte[0];
        size_tByReference length = new size_tByReference();
        ErrorCode result = ErrorCode.SUCCESS;

        // Same sizing and termination rules as getProperties(). The name selects which property's
        // values are enumerated.
        result = ErrorCode.fromInt(INSTANCE().DICGetPropertyValueEnumerateFirstA(this, propertyName, buf, length).intValue());
        if(result == ErrorCode.ERROR_TEMPLATE_SIZE) {
            buf = new byte[length.getValue().intValue()];
            GenerateException(this, INSTANCE().DICGetPropertyValueEnumerateFirstA(this, propertyName, buf, length));
        } else {
            GenerateException(this, result);
        }

        while(length.getValue().intValue() != 0) {
            String property = Native.toString(buf);
            properties.add(property);
            // The Next call takes no name. It continues the enumeration opened by the First call
            // on this handle.
            result = ErrorCode.fromInt(INSTANCE().DICGetPropertyValueEnumerateNextA(this, buf, length).intValue());
            if(result == ErrorCode.ERROR_TEMPLATE_SIZE) {
                buf = new byte[length.getValue().intValue()];
                GenerateException(this, INSTANCE().DICGetPropertyValueEnumerateNextA(this, buf, length));
            } else {
                GenerateException(this, result);
            }
        }

        return properties;
    }

    /**
     getProperty - returns string based property from current handle
     @param propertyName property human readable name
     @return string based property from current handle
     */
    public String getProperty(String propertyName) {
        byte[] buf = new byte[0];
        size_tByReference length = new size_tByReference();
        ErrorCode result = ErrorCode.SUCCESS;

        // The first call sizes the buffer the same way as in getProperties().
        result = ErrorCode.fromInt(INSTANCE().DICGetPropertyA(this, propertyName, buf, length).intValue());
        if(result == ErrorCode.ERROR_TEMPLATE_SIZE) {
            buf = new byte[length.getValue().intValue()];
            result = ErrorCode.fromInt(INSTANCE().DICGetPropertyA(this, propertyName, buf, length).intValue());
        }

        // Only the last call's result is checked, so a SUCCESS on the retry clears the earlier
        // ERROR_TEMPLATE_SIZE.
        GenerateException(this, result);
        return Native.toString(buf);
    }

    /**
     getPropertyAccess - returns value of specified property from current handle
     @param propertyName property human readable name
     @return PropertyAccess flags of specified property from current handle
     */
    public PropertyAccess getPropertyAccess(String propertyName) {
        IntByReference result = new IntByReference();
        GenerateException(this, INSTANCE().DICGetPropertyAccessA(this, propertyName, result));
        // The native int is mapped through PropertyAccess.fromValue. getPropertyType does the same
        // with PropertyType.
        return PropertyAccess.fromValue(result.getValue());
    }

    /**
     getPropertyDouble - returns double based property from current handle
     @param propertyName property human readable name
     @return double based property from current handle
     */
    public double getPropertyDouble(String propertyName) {
        DoubleByReference result = new DoubleByReference();
        GenerateException(this, INSTANCE().DICGetPropertyDoubleA(this, propertyName, result));
        return result.getValue();
    }

    /**
     getPropertyLong - returns long based property from current handle
     @param propertyName property human readable name
     @return long based property from current handle
     */
    public long getPropertyLong(String propertyName) {
        LongByReference result = new LongByReference();
        GenerateException(this, INSTANCE().DICGetPropertyLongA(this, propertyName, result));
        return result.getValue();
    }

    /**
     getPropertyPointer - returns Pointer based property from current handle
     @param propertyName property human readable name
     @return Pointer based property from current handle
     */
    public Pointer getPropertyPointer(String propertyName) {
        PointerByReference result = new PointerByReference();
        GenerateException(this, INSTANCE().DICGetPropertyPointerA(this, propertyName, result));
        return result.getValue();
    }

    /**
     getPropertyRange - queries range of double based property from current handle
     @param propertyName property human readable name
     @param minimum receives minimum of queried range
     @param maximum receives maximum of queried range
     */
    public void getPropertyRange(String propertyName, DoubleByReference minimum, DoubleByReference maximum) {
        GenerateException(this, INSTANCE().DICGetPropertyRangeDoubleA(this, propertyName, minimum, maximum));
    }

    /**
     getPropertyRange - queries range of long based property from current handle
     @param propertyName property human readable name
     @param minimum receives minimum of queried range
     @param maximum receives maximum of queried range
     */
    public void getPropertyRange(String propertyName, LongByReference minimum, LongByReference maximum) {
        GenerateException(this, INSTANCE().DICGetPropertyRangeLongA(this, propertyName, minimum, maximum));
    }

    /**
     getPropertyType - returns type of specified property from current handle
     @param propertyName property human readable name
     @return PropertyType of specified property from current handle
     */
    public PropertyType getPropertyType(String propertyName) {
        IntByReference result = new IntByReference();
        GenerateException(this, INSTANCE().DICGetPropertyTypeA(this, propertyName, result));
        return PropertyType.fromValue(result.getValue());
    }

    /**
     getVersion - return version property of current handle
     @return SDK version string
     */
    public String getVersion() {
        // Reads the property named "Version", and errors surface the same way as in getProperty.
        return getProperty("Version");
    }

    /**
     * Resets the internal Pointer value to NULL. This is a very rude method!
     * Call this method only from out of context of the current Object or you
     * may encounter pointer leaks
     */
    public void reset() {
        // The native handle is not destroyed, and afterwards close() and finalize() skip it.
        // Whoever still holds the pointer must destroy it, or it leaks.
        setPointer(Pointer.NULL);
    }

    /**
     setProperty - sets double based property on current handle
     @param propertyName property human readable name
     @param value value to be stored
     */
    public void setProperty(String propertyName, double value) {
        GenerateException(this, INSTANCE().DICSetPropertyDoubleA(this, propertyName, value));
    }

    /**
     setProperty - sets long based property on current handle
     @param propertyName property human readable name
     @param value value to be stored
     */
    public void setProperty(String propertyName, long value) {
        GenerateException(this, INSTANCE().DICSetPropertyLongA(this, propertyName, value));
    }

    /**
     setProperty - sets string based property on current handle
     @param propertyName property human readable name
     @param value value to be stored
     */
    public void setProperty(String propertyName, String value) {
        GenerateException(this, INSTANCE().DICSetPropertyA(this, propertyName, value));
    }

    /**
     setPropertyPointerA - sets Pointer based property on current handle
     @param propertyName property human readable name
     @param value value to be stored
     */
    public void setPropertyPointerA(String propertyName, Pointer value) {
        GenerateException(this, INSTANCE().DICSetPropertyPointerA(this ,propertyName, value));
    }

    /**
     rethrows any Throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable leaves unchanged. Callers write "throw
        // sneakyThrow(t)" only so the compiler treats the call as a throw, which lets checked
        // exceptions leave methods that declare none.
        throw (T) thrown;
    }
}
