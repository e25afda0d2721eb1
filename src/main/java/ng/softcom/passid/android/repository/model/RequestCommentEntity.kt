/*
 * Empty IRequestComment implementation with no fields or members.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IRequestComment

class RequestCommentEntity : IRequestComment {}
