package com.bravira.afis.imagecontainer.internal;

import com.sun.jna.Pointer;

/**
 * the most base interface of ISDKBase elements. All ISDKBase elements
 * provide a pointer in it's data representation for internal use.
 *
 * SDKBase implementations can thus be cast to pointer to get to the internal contents.
 */
public interface ISDKBase {
    /**
     * returns underlying dermalogimagecontainer handle within this object as Pointer
     * @return Pointer representation of underlying dermalogimagecontainer handle
     */
    Pointer getHandle();

    /**
     * this frees the underlying Pointer and may delete some memory or release any other
     * resource bound to this ISDKBase element.
     */
    void close();
}
