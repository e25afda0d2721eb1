package com.bravira.afis.imagecontainer;

import java.awt.Point;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.ComponentSampleModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper functions to convert BufferedImage to RawImage and back
 */
public class RawImageHelper {
    /**
     * Stays null if SLF4J cannot be initialised.
     */
    public static Logger LOG;

    static {
        try {
            LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
        } catch (Throwable e) {
            /* logger stays unset */
        }
    }

    /**
     * Copies rows from the input into the output in reverse row order.
     * @param inputImage the source bytes
     * @param outputImage the destination bytes
     * @param rowBytes The number of bytes to copy for each contiguous group of bytes
     * @param strideBytes The increment between the start of one group and the start of the next (over to the next row)
     * @param rowCount The number of groups of bytes
     */
    public static void flipImage(byte[] inputImage, byte[] outputImage, int rowBytes, int strideBytes, int rowCount) 
    {
        // Input row 0 lands in the last output row. Example: rowCount 3 and stride 12 send input
        // offsets 0, 12, 24 to 24, 12, 0.
        int src = 0;
        int dst = ((rowCount - 1) * strideBytes);
        
        // The loop is driven by the input length rather than rowCount, so inputImage is expected
        // to be rowCount * strideBytes long. Only rowBytes of each stride are copied, and padding
        // bytes in the output keep their old values.
        while (src < inputImage.length)
        {
            System.arraycopy(inputImage, src, outputImage, dst, rowBytes) ;
            src += strideBytes;
            dst -= strideBytes;
        }
    }
    
    /**
     * Make a best attempt to convert a BufferedImage to a RawImage.
     * Copies the data from the BufferedImage into the RawImage
     * @param inputImage image with byte pixel data; 3 or 4 band images must be in BGR or ABGR order.
     * @param dpiX in dots per inch
     * @param dpiY in dots per inch
     * @return the new RawImage
     */
    public static RawImage fromBufferedImage(BufferedImage inputImage, double dpiX, double dpiY)
    {
        // These casts throw ClassCastException for images not backed by bytes and a component
        // sample model, for example TYPE_INT_RGB.
        byte[] imgBytes = ((DataBufferByte) inputImage.getRaster().getDataBuffer()).getData();    
        //Make sure that we actually understand this image and can deal with it
        ComponentSampleModel csm = (ComponentSampleModel)inputImage.getRaster().getSampleModel();
        int[] bandOffsets = csm.getBandOffsets();
        // Offsets {2,1,0} mean B,G,R order in memory and {3,2,1,0} mean A,B,G,R, as in
        // TYPE_3BYTE_BGR and TYPE_4BYTE_ABGR. Other band counts pass without a check.
        if (bandOffsets.length == 3)
        {
            if (bandOffsets[0] != 2 || bandOffsets[1] != 1 || bandOffsets[2] != 0)
                throw new UnsupportedOperationException(
                        "The band offsets are in an unsupported order. Must be BGR or ABGR");
        }
        else if (bandOffsets.length == 4)
        {
            if (bandOffsets[0] != 3 || bandOffsets[1] != 2 || bandOffsets[2] != 1 || bandOffsets[3] != 0)
                throw new UnsupportedOperationException(
                        "The band offsets are in an unsupported order. Must be BGR or ABGR");
        }
        
        //Use the csm object to determine how many bytes we have to skip when we increment y
        
        int stride = csm.getScanlineStride();
        WritableRaster raster = inputImage.getRaster();
        int width = raster.getWidth();
        int height = raster.getHeight();
        int start = raster.getDataBuffer().getOffset()
                + (raster.getMinY() - raster.getSampleModelTranslateY()) * stride
                + (raster.getMinX() - raster.getSampleModelTranslateX()) * csm.getPixelStride();
        
        // Flip the image axis
        byte[] flippedImg = new byte[height * stride];
        // rowBytes is width times bands. Example: width 100 with 3 bands copies 300 bytes of each
        // stride-sized row.
        flipImage(Arrays.copyOfRange(imgBytes, start, start + height * stride), flippedImg,
                width * csm.getNumBands(), stride, height);
        RawImage retImg = new RawImage();

        //Check the data type and color space and construct the image accordingly.
        int colorSpaceType = -1;
        // Only color models with one byte per sample are accepted. Anything else throws
        // UnsupportedOperationException.
        if (inputImage.getColorModel().getTransferType() == DataBuffer.TYPE_BYTE)
        {
            colorSpaceType = inputImage.getColorModel().getColorSpace().getType();
            
            switch (colorSpaceType)
            {
                case ColorSpace.TYPE_GRAY:
                    // DPI is converted because the construct call takes pixels per meter.
                    retImg.RawImageConstructCopy(PixelType.UInt8, 
                            PixelFormat.Gray, 
                            inputImage.getWidth(), 
                            inputImage.getHeight(),
                            toPelsPerMeter(dpiX), //convert to dots per meter
                            toPelsPerMeter(dpiY),
                            flippedImg,
                            csm.getScanlineStride());
                    break;
                case ColorSpace.TYPE_RGB:
                case ColorSpace.CS_sRGB:
                    // With alpha, the 4-band data is in A,B,G,R order, as checked above. Rotating
                    // each pixel gives the B,G,R,A order of PixelFormat.BGRA.
                    if (inputImage.getColorModel().hasAlpha())
                    {
                        // Move the alpha byte from the first to the last position (ABGR to BGRA)
                        swapAlphaChannel(flippedImg);
                        retImg.RawImageConstructCopy(PixelType.UInt8, 
                                PixelFormat.BGRA, 
                                inputImage.getWidth(), 
                                inputImage.getHeight(),
                                toPelsPerMeter(dpiX), //convert to dots per meter
                                toPelsPerMeter(dpiY),
                                flippedImg,
                                csm.getScanlineStride());
                    }
                    else
                    {
                        retImg.RawImageConstructCopy(PixelType.UInt8, 
                                PixelFormat.BGR, 
                                inputImage.getWidth(), 
                                inputImage.getHeight(),
                                toPelsPerMeter(dpiX), //convert to dots per meter
                                toPelsPerMeter(dpiY),
                                flippedImg,
                                csm.getScanlineStride());
                    }
                    break;
                case ColorSpace.CS_GRAY:
                    retImg.RawImageConstructCopy(PixelType.UInt8, 
                            PixelFormat.Gray, 
                            inputImage.getWidth(), 
                            inputImage.getHeight(),
                            toPelsPerMeter(dpiX), //convert to dots per meter
                            toPelsPerMeter(dpiY),
                            flippedImg,
                            csm.getScanlineStride());
                    break;
                default:
                    throw new UnsupportedOperationException("The color space type " + colorSpaceType +
                            " is not supported by this conversion algorithm.");
            }
        }
        else
        {
            throw new UnsupportedOperationException("The image data type " + 
                    inputImage.getColorModel().getTransferType() +
                    " is not supported by this conversion algorithm.");
        }
        
        return retImg;
    }   
    
    public static RawImage fromFile(String path) throws IOException
    {
        File imageFile = new File(path);
        // The buffer is sized from File.length(). A file longer than Integer.MAX_VALUE bytes does
        // not fit the int cast.
        byte[] imageFileData = new byte[(int) imageFile.length()];
        InputStream is = null;
        try {
            is = new FileInputStream(imageFile);
            //this function is not guaranteed to read the whole file at one time
            int bytesRead = 0;
            while (bytesRead < imageFileData.length) {
                int n = is.read(imageFileData, bytesRead, imageFileData.length - bytesRead);
                // is.read() returns -1 if EOF is reached
                if (n == -1) 
                    throw new IOException("EOF reached while trying to read the whole file");
                bytesRead += n;
            }
        } finally {
            // A failure while closing is ignored, so it cannot replace the read result or an
            // earlier exception.
            if (is != null) {
                try { is.close(); } catch (IOException ee) { /* nothrow */ }
            }
        }

        //Decode the file data into a RawImage
        Decoder dec = new Decoder();
        try {
            return dec.Decode(imageFileData);
        } finally {
            // The decoder is closed even when Decode throws.
            dec.close();
        }
    }

    /**
     * Rotates each 4 byte pixel so that its first byte moves to the end (ABGR to BGRA)
     * @param imgArray the pixel bytes, changed in place
     */
    public static void swapAlphaChannel(byte[] imgArray)
    {
        //We use a single temp byte for swapping
        byte temp = 0;
        // Each 4-byte pixel a0 a1 a2 a3 becomes a1 a2 a3 a0, so A,B,G,R becomes B,G,R,A. The
        // length must be a multiple of 4, otherwise i+3 runs past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i=0; i< imgArray.length;i+=4){
              temp = imgArray[i];
              imgArray[i] = imgArray[i+1];
              imgArray[i+1] = imgArray[i+2];
              imgArray[i+2] = imgArray[i+3];
              imgArray[i+3] = temp;
         }
    }

    /**
     * Converts DPI to dots per meter.
     * @param inValue Value in DPI
     * @return Value in dots per meter
     */
    public static double toPelsPerMeter(double inValue)
    {
        // There are 39.37 inches per meter, so 500 dpi gives 19685 pels per meter.
        return (inValue * 39.37d);
    }

    /**
     * Make a BufferedImage from a RawImage
     * @param inputImage image of PixelType.UInt8 in Gray, BGR or BGRA format
     * @return the new BufferedImage
     */
    public static BufferedImage toBufferedImage(RawImage inputImage)
    {
        // Only supports images of PixelType.UInt8 (8 bits per pixel)
        BufferedImage retImg = null;

        int bytesPerPixel = 1;
        // Only UInt8 passes. bytesPerPixel is then set per format below, and Gray keeps 1.
        switch(inputImage.getType())
        {
            case UInt8:
                //Okay, keep going...
                break;
            default:
                //Not supported
                throw new UnsupportedOperationException();
        }

        //So far so good, we have a supported bit depth.
        WritableRaster bufferedImageRaster;
        byte[] imgData = null;

        //Create our bufferedImage and Raster that we will put our scan data into
        switch (inputImage.getFormat())
        {
            // The raster uses the native stride, so the Java buffer keeps the same row layout,
            // padding included.
            case Gray:
                //Single byte pixel grayscale image
                bufferedImageRaster = Raster.createInterleavedRaster(
                        DataBuffer.TYPE_BYTE,
                        inputImage.getPixelWidth(), 
                        inputImage.getPixelHeight(), 
                        inputImage.getStride(), 
                        1,
                        new int[] {0}, 
                        new Point(0,0));
                ColorModel grayCM = new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), 
                        new int[] {8}, 
                        false, 
                        false,
                        Transparency.OPAQUE, 
                        DataBuffer.TYPE_BYTE );
                retImg = new BufferedImage(grayCM, bufferedImageRaster, false, null);
                
                break;
            // Offsets {2,1,0} take R from byte 2 and B from byte 0, matching B,G,R memory order.
            case BGR:
                //3 byte pixel BGR image
                bufferedImageRaster = Raster.createInterleavedRaster(
                        DataBuffer.TYPE_BYTE,
                        inputImage.getPixelWidth(), 
                        inputImage.getPixelHeight(), 
                        inputImage.getStride(), 
                        3,
                        new int[] {2, 1, 0}, 
                        new Point(0,0));
                ColorModel bgrCM = new ComponentColorModel(
                        ColorSpace.getInstance(ColorSpace.CS_sRGB), 
                        new int[] {8,8,8}, 
                        false, 
                        false, 
                        Transparency.OPAQUE,
                        DataBuffer.TYPE_BYTE );
                retImg = new BufferedImage(bgrCM, bufferedImageRaster, false, null);
                bytesPerPixel = 3;
                break;
            // Offsets {2,1,0,3} put alpha last in memory, matching BGRA, unlike the ABGR layout
            // that fromBufferedImage accepts.
            case BGRA:
                //4 byte pixel BGR image with 4th byte being alpha
                bufferedImageRaster = Raster.createInterleavedRaster(
                        DataBuffer.TYPE_BYTE,
                        inputImage.getPixelWidth(), 
                        inputImage.getPixelHeight(), 
                        inputImage.getStride(), 
                        4,
                        new int[] {2, 1, 0, 3}, 
                        new Point(0,0));
                ColorModel bgraCM = new ComponentColorModel(
                        ColorSpace.getInstance(ColorSpace.CS_sRGB), 
                        new int[] {8,8,8,8}, 
                        true, 
                        false, 
                        Transparency.TRANSLUCENT,
                        DataBuffer.TYPE_BYTE );
                retImg = new BufferedImage(bgraCM, bufferedImageRaster, false, null);
                bytesPerPixel = 4;
                break;
            default: 
                throw new UnsupportedOperationException();
        }
        
        // Filling the raster's own array writes straight into retImg's pixels, so no further copy
        // is needed.
        DataBufferByte byteBufferFill = (DataBufferByte)retImg.getRaster().getDataBuffer();
        imgData = byteBufferFill.getData();

        //Rows are copied in reverse order, so the image is flipped while copying.
        //We need the number of bytes per row in the image so we calculate that here
        int columns = inputImage.getPixelWidth() * bytesPerPixel;

        // Copies DataSize bytes out of native memory. flipImage walks this array in stride steps,
        // so DataSize is expected to equal PixelHeight * Stride.
        byte[] rawData = inputImage.getData().getByteArray(0, inputImage.getDataSize());
        flipImage(rawData, imgData, columns, inputImage.getStride(), inputImage.getPixelHeight());

        return retImg;
    }   
    
    /**
     * Encodes the image in the given format and writes it to the given file
     * @param inImage the image to encode
     * @param imageFormat selects the encoder
     * @param filePath the file to write
     */
    @SneakyThrows
    public static void toFile(RawImage inImage, ImageFormat imageFormat, String filePath) {
        // Through @SneakyThrows, checked exceptions such as FileNotFoundException propagate
        // undeclared.
        IEncoder enc = null;
        // Unknown, Jpeg2000Codestream and WSQ all fall to the WSQ encoder.
        switch(imageFormat)
        {
            case BMP:
                enc = new EncoderBmp();
                break;
            case Jpeg:
                enc = new EncoderJpeg();
                break;
            case PNG:
                enc = new EncoderPng();
                break;
            case Jpeg2000File:
                enc  = new EncoderJpeg2000();
                break;
            case WSQ:
            default:
                enc = new EncoderWsq();
                break;
        }
        // Encoding happens before the file is opened, so an encoder failure leaves any existing
        // file untouched.
        byte[] encodedImg = enc.Encode(inImage);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            fos.write(encodedImg);
        } finally{
            // A close failure is logged rather than thrown, so it cannot mask an exception from
            // write.
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    LOG.error("Exception caught in nothrow function", e);
                }
        }
    }
}
