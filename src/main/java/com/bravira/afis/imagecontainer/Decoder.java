/*
 * Wraps a native decoder handle that turns encoded image bytes into a RawImage or reports which
 * ImageFormat a buffer holds. Cipher, password and recovery settings are read and written by name
 * through the HandleBase property calls, so they act on the handle the constructor obtained.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.generic.HandleBase;
import com.bravira.afis.imagecontainer.internal.SDKInterface;
import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Decoder extends HandleBase {

    /**
     * Stays null if getting the logger throws while the class loads, because the Throwable is
     * swallowed.
     */
    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    //region property
    public String getCipher(){
        return getProperty("Cipher");
    }
    public Recover getRecover(){
        // The stored value comes back as a long and is narrowed to int before the lookup.
        return Recover.fromValue((int)getPropertyLong("Recover"));
    }

    public void setCipher(String value){
        setProperty( "Cipher", value);
    }
    public void setPassword(String value){
        setProperty( "Password", value);
    }
    public void setRecover(Recover value){
        setProperty( "Recover", value.getValue());
    }
    //endregion

    //region Constructor
    public Decoder(){
        PointerByReference handle = new PointerByReference();

        // The create status goes through GenerateException before the returned pointer is stored
        // on this object.
        SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateDecoder(handle));

        this.setPointer(handle.getValue());
    }

    public Decoder(Pointer handle){
        super(handle);
    }
    //endregion

    public RawImage Decode(byte[] input){
        RawImage output = new RawImage();
        // The native call fills output in place, and its return value is narrowed with intValue
        // and mapped by fromInt before the check. A null input fails on input.length before the
        // native call is made.
        SDKWrapper.GenerateException(
            null,
            DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICDecoderDecode(this, output, input, new SDKInterface.size_t(input.length)).intValue()));
        return output;
    }
    public ImageFormat DetectFormat(byte[] buffer){

        IntByReference format = new IntByReference();

        SDKWrapper.GenerateException(
                null,
                DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICDecoderDetectFormat(this, buffer, new SDKInterface.size_t(buffer.length), format).intValue()));

        // The native side writes the format code into the IntByReference, and that code is then
        // mapped to an ImageFormat.
        return ImageFormat.fromValue(format.getValue());
    }
}
