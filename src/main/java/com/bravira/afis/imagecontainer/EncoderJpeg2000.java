/*
 * Creates or adopts a native JPEG 2000 encoder and exposes its codestream-only flag, rate and
 * target size as named handle properties.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncoderJpeg2000 extends Encoder {

    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    //region property
    public boolean getCodestreamOnly(){
        // Reads true only for a stored 1, which matches the 1 or 0 that setCodestreamOnly writes.
        return 1L == getPropertyLong("CodestreamOnly");
    }
    public double getRate(){
        // Rate is passed as a double through the double property calls, while TargetSize goes
        // through the long ones.
        return getPropertyDouble("Rate");
    }
    public long getTargetSize(){
        return getPropertyLong("TargetSize");
    }

    public void setCodestreamOnly(boolean value){
        setProperty("CodestreamOnly", value ? 1L : 0L);
    }
    public void setRate(double value){
        setProperty("Rate", value);
    }
    public void setTargetSize(long value){
        setProperty("TargetSize", value);
    }
    //endregion

    //region Constructor
    public EncoderJpeg2000(){
        PointerByReference pointer = new PointerByReference();

        // The create status is checked by GenerateException before the pointer is attached with
        // setPointer.
        SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateEncoderJpeg2000(pointer));

        this.setPointer(pointer.getValue());
    }

    public EncoderJpeg2000(Pointer handle){
        super(handle);
    }
    //endregion
}
