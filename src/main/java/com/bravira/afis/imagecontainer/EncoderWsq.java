/*
 * Creates or adopts a native WSQ encoder and exposes its compression ratio, which is stored as a
 * double property on the handle.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncoderWsq extends Encoder {

    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    //region Property
    public double getRatio(){
        return getPropertyDouble("Ratio");
    }
    public void setRatio(double value){
        setProperty("Ratio", value);
    }
    //endregion

    //region Constructor
    public EncoderWsq(){
        PointerByReference pointer = new PointerByReference();

        // As in the other encoders, GenerateException checks the status before setPointer stores
        // the handle.
        SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateEncoderWsq(pointer));

        this.setPointer(pointer.getValue());
    }

    public EncoderWsq(Pointer handle){
        super(handle);
    }
    //endregion
}
