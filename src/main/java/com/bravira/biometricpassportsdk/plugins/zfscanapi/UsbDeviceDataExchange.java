/*
 * Carries raw bulk USB traffic for a scanner device: the constructor finds the device's read and
 * write endpoints, attaches the open connection and allocates a 128 KiB scratch buffer.
 * DataExchange writes an optional command and then fills the caller's receive array in shrinking
 * chunk sizes, staging every read in that scratch buffer. GetDeviceInfo packs the vendor id,
 * product id and serial number into a caller-supplied byte array. Both methods lock on this
 * object, so exchanges on one instance never interleave, and both report failure as false instead
 * of throwing.
 */
package com.bravira.biometricpassportsdk.plugins.zfscanapi;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import java.nio.ByteBuffer;

public class UsbDeviceDataExchange {

    public static final String log_tag = "UsbDeviceDataExchange";
    public static final String TAG = log_tag;
    /**
     * Largest single read in the first receive phase, and also the size of the scratch buffer.
     */
    public static final int transfer_buffer_size = 128 * 1024;
    /**
     * Chunk size for the second receive phase, used once less than a full scratch buffer remains.
     */
    public static final int transfer_buffer_size_2 = 16 * 1024;


    public UsbDeviceInternalEndpoints usb_ctx = null;
    public ByteBuffer max_transfer_buffer = null;

    /**
     * Throws if the device has no interface or lacks an IN or OUT endpoint on its first interface,
     * so a constructed object always has both endpoints set.
     */
    public UsbDeviceDataExchange(UsbDevice device, UsbDeviceConnection connection) throws Exception {
        usb_ctx = new UsbDeviceInternalEndpoints(device);
        usb_ctx.attachConnection(connection);

        // Allocate a continuous memory block for the USB requests
        max_transfer_buffer = ByteBuffer.allocate(transfer_buffer_size);
    }

    /**
     * Called from inside DataExchange while its lock is held; Java monitors are reentrant, so the
     * nested synchronized block does not block.
     */
    public boolean ValidateContext() {
        synchronized (this) {
            return (usb_ctx != null &&
                    usb_ctx.getDeviceConnetion() != null &&
                    usb_ctx.getUsbEndpointRead() != null &&
                    usb_ctx.getUsbEndpointWrite() != null);
        }
    }

    /**
     * Returns the backing array of the heap buffer, so every read writes into the same 128 KiB
     * array and overwrites the previous contents.
     */
    public byte[] getTransferBuffer() {
        return max_transfer_buffer.array();
    }

    /**
     * Reads exactly ibuf.length bytes in four phases: full 128 KiB reads, then 16 KiB reads, then
     * one read of the largest multiple of the IN endpoint's max packet size, then the remainder.
     * Example with 40000 bytes and a 512-byte packet size: phase one is skipped, two 16384-byte
     * reads leave 7232, phase three reads 7232 - 64 = 7168, and phase four reads the last 64.
     * Short reads just repeat the loop of their phase. Returns false on a send or receive result
     * of -1, on overflow or on any exception.
     */
    public boolean DataExchange(byte[] obuf, byte[] ibuf, int timeout_ms, int send_timeout_ms,
                                boolean last_get, boolean duplicated_got_data, int not_received_size) {
        synchronized (this) {
            try {
                int receivedCount = 0;
                int expectedLen;

                if (ValidateContext() == false) {
                    return false;
                }

                // An empty obuf skips the send, so the call becomes a pure read.
                if (obuf.length > 0) {
                    int sent = usb_ctx.getDeviceConnetion().bulkTransfer(
                            usb_ctx.getUsbEndpointWrite(), obuf, obuf.length, send_timeout_ms);
                    if (sent == -1) {
                        Log.e(TAG, String.format("Send %d bytes failed", obuf.length));
                        return false;
                    }
                }

                // in case of several loops we have to copy the received data
                // into the receiving buffer for the caller
                expectedLen = ibuf.length;
                // Throughout, save_received_pos + expectedLen equals ibuf.length, so
                // save_received_pos is both the write offset into ibuf and the count of bytes
                // received so far.
                int save_received_pos = 0;
                while (expectedLen >= getTransferBuffer().length) {
                    receivedCount = usb_ctx.getDeviceConnetion().bulkTransfer(usb_ctx.getUsbEndpointRead(), getTransferBuffer(), getTransferBuffer().length, timeout_ms);
                    if (receivedCount == -1) {
                        Log.e(TAG, String.format("Receive(1) %d bytes failed", getTransferBuffer().length));
                        return false;
                    }
                    final int save_to_pos = save_received_pos + receivedCount;
                    // A read that would run past the end of ibuf is rejected before copying, and
                    // the bytes already copied stay in ibuf.
                    if (save_to_pos > ibuf.length) {
                        Log.e(TAG, String.format("Small receive buffer. Need %d bytes", save_to_pos - ibuf.length));
                        return false;
                    }
                    System.arraycopy(getTransferBuffer(), 0, ibuf, save_received_pos, receivedCount);
                    save_received_pos = save_to_pos;
                    expectedLen -= receivedCount;
                }

                while (expectedLen >= transfer_buffer_size_2) {

                    receivedCount = usb_ctx.getDeviceConnetion().bulkTransfer(usb_ctx.getUsbEndpointRead(), getTransferBuffer(), transfer_buffer_size_2, timeout_ms);
                    if (receivedCount == -1) {
                        Log.e(TAG, String.format("Receive(2) %d bytes failed", getTransferBuffer().length));
                        return false;
                    }
                    final int save_to_pos = save_received_pos + receivedCount;
                    if (save_to_pos > ibuf.length) {
                        Log.e(TAG, String.format("Small receive buffer. Need %d bytes", save_to_pos - ibuf.length));
                        return false;
                    }
                    System.arraycopy(getTransferBuffer(), 0, ibuf, save_received_pos, receivedCount);
                    save_received_pos = save_to_pos;
                    expectedLen -= receivedCount;
                }

                // Read whole packets at once instead of single packets where possible.
                if (expectedLen > usb_ctx.getUsbEndpointRead().getMaxPacketSize()) {
                    // Rounds down to whole packets: for 7232 bytes and 512-byte packets, 7232 %
                    // 512 = 64, so 7168 bytes are read here.
                    int readLen = expectedLen - (expectedLen % usb_ctx.getUsbEndpointRead().getMaxPacketSize());
                    if (readLen > 0) {
                        receivedCount = usb_ctx.getDeviceConnetion().bulkTransfer(usb_ctx.getUsbEndpointRead(), getTransferBuffer(), readLen, timeout_ms);
                        if (receivedCount == -1) {
                            Log.e(TAG, String.format("Receive(3) %d bytes failed", readLen));
                            return false;
                        }
                        final int save_to_pos = save_received_pos + receivedCount;
                        if (save_to_pos > ibuf.length) {
                            Log.e(TAG, String.format("Small receive buffer. Need %d bytes", save_to_pos - ibuf.length));
                            return false;
                        }
                        System.arraycopy(getTransferBuffer(), 0, ibuf, save_received_pos, receivedCount);
                        save_received_pos = save_to_pos;
                        expectedLen -= receivedCount;
                    }
                }

                while (expectedLen > 0) {

                    // read much as possible small scan data
                    receivedCount = usb_ctx.getDeviceConnetion().bulkTransfer(usb_ctx.getUsbEndpointRead(), getTransferBuffer(), duplicated_got_data ? usb_ctx.getUsbEndpointRead().getMaxPacketSize() : expectedLen, timeout_ms);
                    if (receivedCount == -1) {
                        Log.e(TAG, String.format("Receive(4) %d bytes failed", expectedLen));
                        return false;
                    }

                    // clamp the received size to the expected buffer size
                    receivedCount = receivedCount > expectedLen ? expectedLen : receivedCount;
                    final int save_to_pos = save_received_pos + receivedCount;
                    if (save_to_pos > ibuf.length) {
                        Log.e(TAG, String.format("Small receive buffer. Need %d bytes", save_to_pos - ibuf.length));
                        return false;
                    }
                    System.arraycopy(getTransferBuffer(), 0, ibuf, save_received_pos, receivedCount);
                    save_received_pos = save_to_pos;
                    expectedLen -= receivedCount;
                }

                return true;

            } catch (Exception ex) {
                Log.e(TAG, String.format("Data exchange fail %s", ex.toString()));
                return false;
            }
        }
    }

    public void DataExchangeEnd() {
        // Intentionally empty.
        return;
    }

    /**
     * Fills devinfo as follows: bytes 0 to 3 hold the vendor id, least significant byte first;
     * bytes 4 to 7 hold the product id; byte 8 is 1 if a serial number was read and 0 if not;
     * bytes 9 to 12 hold the serial's byte length; the serial bytes start at index 13. Example:
     * vendor id 0x1234 gives 0x34, 0x12, 0, 0. An array too short for the serial throws inside the
     * try, so the call logs and returns false with the earlier bytes already written.
     */
    public boolean GetDeviceInfo(byte[] devinfo) {
        synchronized (this) {

            if (usb_ctx != null) {
                try {
                    // Parse USB IDs
                    int v = usb_ctx.getDevice().getVendorId();
                    devinfo[0] = (byte) v;
                    devinfo[1] = (byte) (v >> 8);
                    devinfo[2] = (byte) (v >> 16);
                    devinfo[3] = (byte) (v >> 24);
                    int p = usb_ctx.getDevice().getProductId();
                    devinfo[4] = (byte) p;
                    devinfo[5] = (byte) (p >> 8);
                    devinfo[6] = (byte) (p >> 16);
                    devinfo[7] = (byte) (p >> 24);

                    // Parse valid serial number
                    String serialno = usb_ctx.getDeviceConnetion().getSerial();
                    if (serialno != null) {
                        devinfo[8] = 1;
                        // getBytes uses the platform default charset, so the stored length counts
                        // encoded bytes, not characters.
                        byte[] seriano = serialno.getBytes();
                        int slen = seriano.length;
                        devinfo[9] = (byte) slen;
                        devinfo[10] = (byte) (slen >> 8);
                        devinfo[11] = (byte) (slen >> 16);
                        devinfo[12] = (byte) (slen >> 24);
                        System.arraycopy(seriano, 0, devinfo, 13, seriano.length);
                    } else {
                        devinfo[8] = 0;
                    }

                    return true;
                } catch (Exception ex) {
                    Log.e(log_tag, "Get device info failed: " + ex.toString());
                }
            }
            // Reached when usb_ctx is null or when filling devinfo threw.
            return false;
        }
    }
}
