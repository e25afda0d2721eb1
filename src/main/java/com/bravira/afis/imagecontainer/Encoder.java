/*
 * Base class for the format-specific encoders: each subclass creates its native handle, and this
 * class supplies the cipher and password settings. It also holds the shared Encode loop, which
 * grows the output buffer until the native encoder stops asking for more room.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.generic.HandleBase;
import com.bravira.afis.imagecontainer.internal.SDKInterface;
import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Encoder extends HandleBase implements IEncoder {

    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    //region Property
    public String getCipher(){
        return getProperty("Cipher");
    }
    public void setCipher(String value){
        setProperty("Cipher", value);
    }
    public void setPassword(String value){
        setProperty("Password", value);
    }
    //endregion

    //region Constructor
    public Encoder(){
    }

    public Encoder(Pointer handle){
        super(handle);
    }
    //endregion

    //region Method
    public byte[] Encode(RawImage input){
        SDKInterface.size_tByReference size = new SDKInterface.size_tByReference();

        byte[] output = null;
        DICException.ErrorCode error;
        // The first call reports the required size; retry with a buffer of that size
        do{
            // The first pass sends output as null. If the native side answers ERROR_TEMPLATE_SIZE
            // and writes 1024 into size, a 1024-byte array is made and the call is repeated.
            error = DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICEncoderEncode(this, input, output, size).intValue());
            if(error == DICException.ErrorCode.ERROR_TEMPLATE_SIZE){
                output = new byte[size.getValue().intValue()];
            }
        }while(error == DICException.ErrorCode.ERROR_TEMPLATE_SIZE);

        // If the first call already returned another code, no array was allocated and output is
        // still null here.
        SDKWrapper.GenerateException(null, error);

        return output;
    }
    //endregion
}
