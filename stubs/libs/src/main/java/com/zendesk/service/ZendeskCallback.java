// Stands in for the Zendesk Support SDK (com.zendesk.service), which no registry serves.
package com.zendesk.service;

/** Receives the result of a Zendesk call. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
