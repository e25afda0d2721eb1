// Stands in for the Zendesk Support SDK (com.zendesk.service), which no registry serves.
package com.zendesk.service;

/** Why a Zendesk call failed. */
public interface ErrorResponse {
    String getReason();
}
