/*
 * Converts a domain dispatch, with all its nested child dispatches, into the library's Form.
 */
package ng.softcom.passid.android.sdk.data.mapper

import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.domain.model.Dispatch

/**
 * Recursion through childDispatches turns each nested dispatch into a subForm, keeping the same
 * tree shape.
 */
fun Dispatch.mapToLib(): Form = Form(
    formId = dispatchId,
    name = name,
    titleFields = titleFields,
    status = status,
    enrolmentStats = dispatchStats.mapToLib(),
    totalEnrolments = totalEnrolments,
    subForms = childDispatches.map { it.mapToLib() },
    parentFormId = parentDispatchId
)
