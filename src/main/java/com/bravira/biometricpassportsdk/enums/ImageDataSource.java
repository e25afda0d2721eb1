package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * Identifier of the the source of an image
 * </p>
 * 
 */
public enum ImageDataSource
{
	/**
	 * Position 0 means the image source is not identified.
	 */
	UNKNOWN,

	/** ImageDataSource of images from {@link CallbackEventId#FINGER_IMAGE} */
	FP_IR_PREVIEW,

	/**
	 * ImageDataSource from images in {@link CaptureMode#FINGER_ROLLED} or
	 * {@link CaptureMode#FINGER_AUTO_DETECT}
	 */
	FP_IR,

	/** ImageDataSource from images of detached documents */
	DOC_IR_ATTACH,

	/**
	 * ImageDataSource from images in {@link CaptureMode#DOCUMENT} (when
	 * document still attached)
	 */
	DOC_IR,

	/** ImageDataSource from images in {@link CaptureMode#DOCUMENT} */
	DOC_UV,

	/** ImageDataSource from images in {@link CaptureMode#DOCUMENT} */
	DOC_WHITE,

	/** ImageDataSource of images from {@link CallbackEventId#SIGNATURE_IMAGE} */
	SIG_IR_PREVIEW,

	/**
	 * ImageDataSource from images in {@link CaptureMode#SIGNATURE}
	 */
	SIG_IR,

	/**
	 * ImageDataSource from images in {@link CaptureMode#FINGER_LIVE}
	 */
	FP_LIVE_IR,

    /**  ImageDataSource from images in {@link CaptureMode#FINGER_LIVE} */
    FP_LIVE_UV,

    /** ImageDataSource from images in {@link CaptureMode#FINGER_LIVE} */
    FP_LIVE_WHITE;

	/**
	 * Decodes by position: 0 is UNKNOWN, 1 is FP_IR_PREVIEW, and so on up to 11 for FP_LIVE_WHITE.
	 * Values outside 0..11 throw IllegalArgumentException.
	 */
	public final static ImageDataSource fromInteger(int imgSource)
	{
		return Finder.findByIndex(imgSource, ImageDataSource.values());
	}

	/**
	 * Returns the ordinal, so reordering constants renumbers every later source.
	 */
	public int getValue()
	{
		return this.ordinal();
	}
}
