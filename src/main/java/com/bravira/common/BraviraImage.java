/*
 * Pairs a BufferedImage with its horizontal and vertical resolution, delegating conversion from
 * and back to raw bytes to DibUtil.
 */
package com.bravira.common;

import com.bravira.common.util.DibUtil;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;

public class BraviraImage {

  public final int dpiX;
  public final int dpiY;
  public final BufferedImage image;

  public BraviraImage(BufferedImage image, int dpiX, int dpiY) {
    // Rejecting null here keeps the width and height getters from failing later; the dpi values
    // are not checked, so zero or negative values pass through.
    if (image == null)
      throw new IllegalArgumentException("image must not be null");
    
    this.image = image;
    this.dpiX = dpiX;
    this.dpiY = dpiY;
  }

  public static BraviraImage create(byte[] imageData) throws IOException {
    return DibUtil.imageFromBitmapFileHeader(imageData);
  }

  public int getDpiX() {
    return dpiX;
  }

  public int getDpiY() {
    return dpiY;
  }

  public int getHeight(ImageObserver observer) {
    return image.getHeight(observer);
  }

  public BufferedImage getImage() {
    return image;
  }

  public int getWidth(ImageObserver observer) {
    return image.getWidth(observer);
  }

  /**
   * Passes the whole wrapper, not only the image, to DibUtil.
   */
  public byte[] toByteArray() throws IOException {
    return DibUtil.convertImageToByteArray(this);
  }
}
