/*
 * Bridges the repository's RequestEntity objects and Room's RequestLocal rows through RequestDao,
 * copying the same six fields in each direction. The observe path maps each emitted list, and the
 * insert and delete paths map entities back to rows before handing them to the DAO.
 */
package ng.softcom.passid.android.local.source

import ng.softcom.passid.android.local.models.RequestLocal
import ng.softcom.passid.android.local.room.dao.RequestDao
import ng.softcom.passid.android.repository.local.IRequestLocalSource
import ng.softcom.passid.android.repository.model.RequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RequestLocalSource @Inject constructor(
    private val requestDao: RequestDao
) : IRequestLocalSource {
    override fun observeRequests(): Flow<List<RequestEntity>> {
        // distinctUntilChanged sits after the mapping, so it compares lists of RequestEntity. A
        // DAO emission whose mapped list equals the previous one is dropped.
        return requestDao.observeAll().map { list ->
            list.map { item ->
                RequestEntity(
                    requestId = item.requestId,
                    subject = item.subject,
                    description = item.description,
                    commentCount = item.commentCount,
                    status = item.status,
                    createdAt = item.createdAt
                )
            }
        }.distinctUntilChanged()
    }

    override suspend fun insertRequests(requests: List<RequestEntity>) {
        // The whole list goes to the DAO in one insertAll call. An empty list is passed through
        // unchanged.
        requestDao.insertAll(
            requests.map { item ->
                RequestLocal(
                    requestId = item.requestId,
                    subject = item.subject,
                    description = item.description,
                    commentCount = item.commentCount,
                    status = item.status,
                    createdAt = item.createdAt
                )
            }
        )
    }

    override suspend fun deleteRequest(request: RequestEntity) {
        // A full RequestLocal is rebuilt from the entity, so the DAO receives a row with all six
        // fields set.
        requestDao.deleteRequest(
            RequestLocal(
                requestId = request.requestId,
                subject = request.subject,
                description = request.description,
                commentCount = request.commentCount,
                status = request.status,
                createdAt = request.createdAt
            )
        )
    }
}
