/*
 * Holds an event id and its argument list exactly as passed; the list is the caller's ArrayList,
 * not a copy. toString joins the id and the list's own string form with a space, so an id is
 * followed by the bracketed arguments.
 */
package com.bravira.biometricpassportsdk.wrapped;

import com.bravira.biometricpassportsdk.enums.CallbackEventId;
import com.bravira.biometricpassportsdk.wrapped.arguments.EventArgument;

import java.util.ArrayList;

/**
 * One device event as handed to DeviceCallback.onCall: its id and its decoded arguments.
 */
public class DeviceCallbackEventArgument {

  public final CallbackEventId eventId;
  public final ArrayList<EventArgument> arguments;

  public DeviceCallbackEventArgument(CallbackEventId eventId, ArrayList<EventArgument> arguments) {
    this.eventId = eventId;
    this.arguments = arguments;
  }

  public CallbackEventId getEventId() {
    return eventId;
  }

  public ArrayList<EventArgument> getArguments() {
    return arguments;
  }

  @Override
  public String toString() {
    return eventId + " " + arguments;
  }
}
