/*
 * Creates or adopts a native JPEG encoder and exposes its Huffman optimisation, quality and
 * smoothing settings as named handle properties.
 */
package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncoderJpeg extends Encoder {

    public static Logger LOG;
    static {
        try{
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        }catch (Throwable ignore){}
    }

    //region Property
    public boolean getOptimizedHuffman(){
        // Only a stored value of exactly 1 reads as true, so any other number, such as 2, reads as
        // false.
        return 1L == getPropertyLong("OptimizedHuffman");
    }
    public int getQuality(){
        // The stored long is narrowed to int.
        return (int)getPropertyLong("Quality");
    }
    public int getSmoothing(){
        return (int)getPropertyLong("Smoothing");
    }

    public void setOptimizedHuffman(boolean value){
        // Booleans are stored as 1 or 0, so the getter above reads them back unchanged.
        setProperty("OptimizedHuffman", value ? 1L : 0L);
    }
    public void setQuality(int value){
        setProperty("Quality", value);
    }
    public void setSmoothing(int value){
        setProperty("Smoothing", value);
    }
    //endregion

    //region Constructor
    public EncoderJpeg(){
        PointerByReference pointer = new PointerByReference();

        // The create status is checked by GenerateException before setPointer attaches the handle.
        SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateEncoderJpeg(pointer));

        this.setPointer(pointer.getValue());
    }

    public EncoderJpeg(Pointer handle){
        super(handle);
    }
    //endregion
}
