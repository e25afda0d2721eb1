package com.bravira.afis.imagecontainer;

/**
 * An image encoder of one format (EncoderBmp, EncoderJpeg, EncoderJpeg2000, EncoderPng, EncoderWsq).
 */
public interface IEncoder {
    byte[] Encode(RawImage input);
}
