/*
 * Checks that a RawImage survives a round trip through EncoderBmp and Decoder, and that Decoder
 * rejects bytes that are not an image.
 */
package com.bravira.afis.imagecontainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ImageContainerTest {

    @Test
    public void bmpEncodeThenDecodeGivesTheSameImage() {
        byte[] pixels = new byte[5 * 3];
        // i * 17 gives 0, 17 and so on up to 238 for the 15 pixels, all distinct and below 256, so
        // a swapped, shifted or dropped pixel breaks the array comparison.
        for (int i = 0; i < pixels.length; i++) pixels[i] = (byte) (i * 17);
        RawImage image = new RawImage();
        image.RawImageConstructCopy(PixelType.UInt8, PixelFormat.Gray, 5, 3, 19685.0, 19685.0, pixels, 5);

        byte[] bmp = new EncoderBmp().Encode(image);
        Decoder decoder = new Decoder();
        // Format detection has to recognise the encoder's output before the decode itself is
        // checked.
        assertEquals(ImageFormat.BMP, decoder.DetectFormat(bmp));
        RawImage decoded = decoder.Decode(bmp);

        assertEquals(5, decoded.getPixelWidth());
        assertEquals(3, decoded.getPixelHeight());
        assertEquals(500.0, decoded.getDpiX(), 0.5);
        assertArrayEquals(pixels, decoded.getData().getByteArray(0, decoded.getDataSize()));
    }

    @Test
    public void decodingWhatIsNoImageThrows() {
        // Four arbitrary bytes must make Decode throw DICException rather than return an image.
        assertThrows(DICException.class, () -> new Decoder().Decode(new byte[] {1, 2, 3, 4}));
    }
}
