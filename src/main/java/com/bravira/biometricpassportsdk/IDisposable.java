/*
 * Single-method contract for releasing held resources; Handle's dispose destroys its native
 * handle.
 */
package com.bravira.biometricpassportsdk;

public interface IDisposable {
    void dispose();
}
