/*
 * Pairs the request's overall ResultCode with the permission of each device; the list is stored as
 * passed and not copied, so changes made through the caller's reference show here too.
 */
package com.bravira.biometricpassportsdk.usb.permission;

import java.util.List;

/**
 * The overall result code and the permission of each supported device.
 */
public class PermissionResult {
    public final ResultCode resultCode;
    public final List<DevicePermission> permissions;

    public PermissionResult(ResultCode resultCode, List<DevicePermission> permissions) {
        this.resultCode = resultCode;
        this.permissions = permissions;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public List<DevicePermission> getPermissions() {
        return permissions;
    }
}
