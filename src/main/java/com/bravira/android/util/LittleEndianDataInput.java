/*
 * Adapts an InputStream to DataInput, decoding multi-byte numbers in little-endian order.
 * readChar, readShort, readUnsignedShort, readInt and readLong fill a scratch buffer through
 * readFully and assemble the bytes low byte first. readFloat and readDouble reinterpret those
 * bits. The single-byte, line, UTF and skip methods delegate unchanged to a DataInputStream over
 * the same stream.
 */
package com.bravira.android.util;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LittleEndianDataInput extends InputStream implements DataInput
{
  public InputStream source;
  public DataInputStream dataIn;
  /**
   * Eight-byte scratch shared by every multi-byte read; each call overwrites it, so an instance
   * serves one reader at a time.
   */
  public byte[] buffer;

  public LittleEndianDataInput(InputStream stream)
  {
    this.source = stream;
    this.dataIn = new DataInputStream(stream);
    this.buffer = new byte[8];
  }

  @Override
  public int read() throws IOException
  {
    // Reads go straight to the source. DataInputStream keeps no buffer of its own, so these reads
    // and the dataIn reads advance the same position.
    return this.source.read();
  }

  @Override
  public int available() throws IOException
  {
    return this.dataIn.available();
  }

  @Override
  public final void close() throws IOException
  {
    // Closing the DataInputStream also closes the wrapped source stream.
    this.dataIn.close();
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException
  {
    return this.source.read(buffer, offset, length);
  }

  @Override
  public final boolean readBoolean() throws IOException
  {
    return this.dataIn.readBoolean();
  }

  @Override
  public final byte readByte() throws IOException
  {
    return this.dataIn.readByte();
  }

  @Override
  public final char readChar() throws IOException
  {
    int ch2;
    int ch1;
    // readFully throws EOFException if fewer than the requested bytes remain, so short input fails
    // instead of yielding a partial value.
    this.dataIn.readFully(this.buffer, 0, 2);

    ch1 = this.buffer[0] & 0xff;
    ch2 = this.buffer[1] & 0xff;
    return (char) ((ch2 << 8) | ch1);
  }

  @Override
  public final double readDouble() throws IOException
  {
    return Double.longBitsToDouble(this.readLong());
  }

  @Override
  public final float readFloat() throws IOException
  {
    return Float.intBitsToFloat(this.readInt());
  }

  @Override
  public final void readFully(byte[] dst) throws IOException
  {
    this.dataIn.readFully(dst, 0, dst.length);
  }

  @Override
  public final void readFully(byte[] dst, int offset, int byteCount) throws IOException
  {
    this.dataIn.readFully(dst, offset, byteCount);
  }

  @Override
  public final int readInt() throws IOException
  {
    int ch1;
    int ch2;
    int ch3;
    int ch4;
    this.dataIn.readFully(this.buffer, 0, 4);

    ch1 = this.buffer[0] & 0xff;
    ch2 = this.buffer[1] & 0xff;
    ch3 = this.buffer[2] & 0xff;
    ch4 = this.buffer[3] & 0xff;
    // Example: the bytes 0x28, 0, 0, 0 decode to 40, the first byte being the least significant.
    return ((ch4 << 24) | (ch3 << 16) | (ch2 << 8) | ch1);
  }

  @Deprecated
  @Override
  public final String readLine() throws IOException
  {
    return this.dataIn.readLine();
  }

  @Override
  public final long readLong() throws IOException
  {
    // Bytes are widened to long so that shifts up to 56 bits keep their value instead of wrapping
    // as int shifts would.
    long ch1;
    long ch2;
    long ch3;
    long ch4;
    long ch5;
    long ch6;
    long ch7;
    long ch8;
    this.dataIn.readFully(this.buffer, 0, 8);

    ch1 = this.buffer[0] & 0xff;
    ch2 = this.buffer[1] & 0xff;
    ch3 = this.buffer[2] & 0xff;
    ch4 = this.buffer[3] & 0xff;
    ch5 = this.buffer[4] & 0xff;
    ch6 = this.buffer[5] & 0xff;
    ch7 = this.buffer[6] & 0xff;
    ch8 = this.buffer[7] & 0xff;

    return ((ch8 << 56) | (ch7 << 48) | (ch6 << 40) | (ch5 << 32) | (ch4 << 24) | (ch3 << 16) | (ch2 << 8) | ch1);
  }

  @Override
  public final short readShort() throws IOException
  {
    int ch1;
    int ch2;
    this.dataIn.readFully(this.buffer, 0, 2);

    ch1 = this.buffer[0] & 0xff;
    ch2 = this.buffer[1] & 0xff;
    // The bytes 0xFF, 0xFF give -1 here after the cast, but 65535 from readUnsignedShort.
    return (short) ((ch2 << 8) | ch1);
  }

  @Override
  public final String readUTF() throws IOException
  {
    // Keeps DataInputStream's format, including its big-endian length prefix.
    return this.dataIn.readUTF();
  }

  @Override
  public final int readUnsignedByte() throws IOException
  {
    return this.dataIn.readUnsignedByte();
  }

  @Override
  public final int readUnsignedShort() throws IOException
  {
    int ch1;
    int ch2;
    this.dataIn.readFully(this.buffer, 0, 2);

    ch1 = this.buffer[0] & 0xff;
    ch2 = this.buffer[1] & 0xff;
    return (int) ((ch2 << 8) | ch1);
  }

  @Override
  public final int skipBytes(int count) throws IOException
  {
    return this.dataIn.skipBytes(count);
  }
}
