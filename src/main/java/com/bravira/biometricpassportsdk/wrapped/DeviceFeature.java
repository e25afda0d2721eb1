/*
 * Converts a native Feature structure to enums at construction: eId, eType and ePermission each go
 * through their enum's fromInteger, so a bad value fails when the object is built rather than when
 * it is used; szDescription is kept as text.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.enums.FeatureDatatype;
import com.bravira.biometricpassportsdk.enums.FeatureId;
import com.bravira.biometricpassportsdk.enums.FeaturePermission;
import com.bravira.biometricpassportsdk.structs.Feature;

/**
 * A feature a device supports. Unknown ids, types or permissions throw IllegalArgumentException.
 */
public class DeviceFeature {

  public final FeatureId featureId;
  public final FeatureDatatype datatype;
  public final FeaturePermission permission;
  public final String description;

  public DeviceFeature(Feature feature) {
    featureId = FeatureId.fromInteger(feature.eId);
    datatype = FeatureDatatype.fromInteger(feature.eType);
    permission = FeaturePermission.fromInteger(feature.ePermission);
    description = feature.szDescription;
  }

  @Override
  public String toString() {
    // Id, type and permission separated by spaces, then a dash and the description.
    return featureId + " " + datatype + " " + permission + " - " + description;
  }
}
