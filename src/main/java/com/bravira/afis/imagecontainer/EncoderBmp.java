/*
 * Creates a native BMP encoder handle for the shared Encode loop in Encoder, or adopts an existing
 * handle; it adds no settings of its own.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncoderBmp extends Encoder {

    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    public EncoderBmp(){
        PointerByReference pointer = new PointerByReference();

        // The create status goes through GenerateException before the returned pointer is stored
        // on this object.
        SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateEncoderBmp(pointer));

        this.setPointer(pointer.getValue());
    }

    public EncoderBmp(Pointer handle){
        super(handle);
    }
}
