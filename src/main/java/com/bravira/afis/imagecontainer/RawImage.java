package com.bravira.afis.imagecontainer;

import com.bravira.afis.imagecontainer.generic.HandleBase;
import com.bravira.afis.imagecontainer.internal.SDKInterface;
import com.bravira.afis.imagecontainer.internal.SDKWrapper;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* RawImage is the main class for handling raw bitmap images (e.g. bmp files or the capture output of a sensor).
* 
* The constructor creates a native RawImage instance.
* Then set a specific pixel header by calling one of the RawImageConstruct functions.
* The raw pixel data can be accessed with the property "Data".
*/
public class RawImage extends HandleBase {
	/**
	 * Set in the static block. It stays null if SLF4J cannot be initialised.
	 */
	public static Logger LOG;

	static
	{
		try {
			LOG = LoggerFactory.getLogger("com.bravira.afis.imagecontainer");
		} catch (Throwable e) {
			/* logger stays unset */
		}
	}

/**
* Create an instance of RawImage
*/
	public RawImage()
	{
		// The native create call writes the new handle into this reference. The handle is stored
		// only if GenerateException returns without throwing.
		PointerByReference phHandleOut = new PointerByReference();
		SDKWrapper.GenerateException(this, SDKWrapper.INSTANCE().DICCreateRawImage(phHandleOut));
		setPointer(phHandleOut.getValue());
	}
/**
* Create an instance from an existing pointer
 @param pointer to the native instance of RawImage.
*/
	
	public RawImage(Pointer pointer)
	{
		super(pointer);
	}

/**
* Clone an RawImage
 @param rawimage is an existing image.
*/
	public void RawImageClone(RawImage rawimage)
	{
		// Native calls here return an integer status, which is converted to an ErrorCode before it
		// is checked.
		SDKWrapper.GenerateException(null, DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICRawImageClone(this, rawimage).intValue()));
	}
	
/**
* Set the pixel header of the RawImage
 @param pixeltype is the PixelType.
 @param format is the PixelFormat.
 @param pixelwidth describes the width in pixels.
 @param pixelheight describes the height in pixels.
 @param pixelswidth describes the pixel/m in x.
 @param pixelsheight describes the pixel/m in y.
*/
	public void RawImageConstruct( PixelType pixeltype,  PixelFormat format, int pixelwidth,  int pixelheight, 
			double pixelswidth,  double pixelsheight)
	{
		// The resolution arguments are pixels per meter, not DPI. RawImageHelper converts them
		// with toPelsPerMeter before calling.
		SDKWrapper.GenerateException(null, DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICRawImageConstruct(this,
				pixeltype.getValue(), format.getValue(), pixelwidth, pixelheight, pixelswidth, pixelsheight).intValue()));
	}

/**
* Prepare RawImage instance with an existing block of memory (only attached without a copy).
* Initialise an RawImage instance with and external pixel source.
 @param pixeltype is the PixelType.
 @param format is the PixelFormat.
 @param pixelwidth describes the width in pixels.
 @param pixelheight describes the height in pixels.
 @param pixelswidth describes the pixel/m in x.
 @param pixelsheight describes the pixel/m in y.
 @param data the external pixel data.
 @param stride describes the stride of the data image.
*/
	public void RawImageConstructAttach( PixelType pixeltype,  PixelFormat format,  int pixelwidth,  int pixelheight, 
			 double pixelswidth,  double pixelsheight,  byte[] data,  int stride)
	{
		// data.length is passed as the buffer size. A null array throws NullPointerException
		// before the native call.
		SDKWrapper.GenerateException(null, DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICRawImageConstructAttach(this, pixeltype.getValue(), format.getValue(), pixelwidth, pixelheight, pixelswidth, pixelsheight, data, new SDKInterface.size_t(data.length), stride).intValue()));
	}
/**
* Prepare RawImage instance with external memory (a copy is made).
* Initialise an RawImage instance with and external pixel source.
 @param pixeltype is the PixelType.
 @param format is the PixelFormat.
 @param pixelwidth describes the width in pixels.
 @param pixelheight describes the height in pixels.
 @param pixelswidth describes the pixel/m in x.
 @param pixelsheight describes the pixel/m in y.
 @param data the external pixel data, which is copied.
 @param stride describes the stride of the data image.
*/
	public void RawImageConstructCopy( PixelType pixeltype,  PixelFormat format,  int pixelwidth,  int pixelheight, 
			 double pixelswidth,  double pixelsheight,  byte[] data,  int stride)										
	{
		// Takes the same arguments as RawImageConstructAttach, and data.length is again sent as
		// the buffer size.
		SDKWrapper.GenerateException(null, DICException.ErrorCode.fromInt(SDKWrapper.INSTANCE().DICRawImageConstructCopy(this, pixeltype.getValue(), format.getValue(), pixelwidth, pixelheight, pixelswidth, pixelsheight, data, new SDKInterface.size_t(data.length), stride).intValue()));
	}

	/**
	* returns the pointer to the RawImage data
	*/
	public Pointer getData()
	{
		// Read it with getByteArray(0, getDataSize()), as RawImageHelper does.
		return getPropertyPointer("Data");
	}
	
	/**
	* size of the RawImage data in bytes.
	*/
	public int getDataSize()
	{
		// The long property is narrowed to int, so sizes above 2^31-1 do not fit.
		return (int)getPropertyLong("DataSize");
	}
	
	/**
	* scan resolution in dots per inch in horizontal direction.
	*/
	public double getDpiX()
	{
		return getPropertyDouble("DpiX");
	}
	public void setDpiX(@SuppressWarnings("hiding") double DpiX)
	{
		  setProperty("DpiX", DpiX);
	}
	
	/**
	* scan resolution in dots per inch in vertical direction.
	*/
	public double getDpiY()
	{
		return getPropertyDouble("DpiY");
	}
	public void setDpiY(@SuppressWarnings("hiding") double DpiY)
	{
		  setProperty("DpiY", DpiY);
	}
	
	/**
	* pixel format of the image.
	*/
	public PixelFormat getFormat()
	{
		// Unknown native codes become PixelFormat.None through fromValue.
		return PixelFormat.fromValue((int)getPropertyLong("Format"));
	}
	public void setFormat(@SuppressWarnings("hiding") PixelFormat Format)
	{
		  setProperty("Format", Format.getValue());
	}
	
	/**
	* metric height of the image.
	*/
	public double getMetricHeight()
	{
		return getPropertyDouble("MetricHeight");
	}
	
	/**
	* metric width of the image.
	*/
	public double getMetricWidth()
	{
		return getPropertyDouble("MetricWidth");
	}
	
	/**
	* pixel per meter scan resolution in horizontal direction.
	*/
	public double getPelsX()
	{
		// Values are pels per meter: 500 dpi is about 19685 pels per meter.
		return getPropertyDouble("PelsX");
	}
	public void setPelsX(@SuppressWarnings("hiding") double PelsX)
	{
		  setProperty("PelsX", PelsX);
	}
	
	/**
	* pixel per meter scan resolution in vertical direction.
	*/
	public double getPelsY()
	{
		return getPropertyDouble("PelsY");
	}
	public void setPelsY(@SuppressWarnings("hiding") double PelsY)
	{
		  setProperty("PelsY", PelsY);
	}
	
	/**
	* Height of the image in pixels.
	*/
	public int getPixelHeight()
	{
		return (int)getPropertyLong("PixelHeight");
	}
	
	/**
	* Width of the image in pixels.
	*/
	public int getPixelWidth()
	{
		return (int)getPropertyLong("PixelWidth");
	}
	
	/**
	* bytes of one image row.
	*/
	public int getStride()
	{
		return (int)getPropertyLong("Stride");
	}
	
	/**
	* pixel type of the image.
	*/
	public PixelType getType()
	{
		// Unknown native codes become PixelType.Float32 through fromValue, not Invalid.
		return PixelType.fromValue((int)getPropertyLong("Type"));
	}
	public void setType(@SuppressWarnings("hiding") PixelType Type)
	{
		  setProperty("Type", Type.getValue());
	}
	
}
