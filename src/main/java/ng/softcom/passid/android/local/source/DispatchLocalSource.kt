/*
 * Reads and writes dispatches through DispatchDao, converting between DispatchLocal rows and
 * DispatchEntity models. Every read path, whether by id, as a full list or as a Flow, sends each
 * row through mapField. mapField fills the entity's stats from the entries EntryDao returns for
 * that dispatch and loads its child dispatches recursively through getDispatchById. Writes and
 * deletes only convert the model and pass it to the DAO.
 */
package ng.softcom.passid.android.local.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.local.mapper.toDispatchEntity
import ng.softcom.passid.android.local.mapper.toDispatchLocal
import ng.softcom.passid.android.local.models.DispatchLocal
import ng.softcom.passid.android.local.room.dao.DispatchDao
import ng.softcom.passid.android.local.room.dao.EntryDao
import ng.softcom.passid.android.repository.local.IDispatchLocalSource
import ng.softcom.passid.android.repository.model.DispatchEntity
import javax.inject.Inject

class DispatchLocalSource @Inject constructor(
    val entryDao: EntryDao,
    val dispatchDao: DispatchDao
) : IDispatchLocalSource {
    override suspend fun getDispatchById(id: String): DispatchEntity? {
        val dispatchLocal = dispatchDao.findDispatch(id)

        return if (dispatchLocal != null) {
            val dispatchEntity = dispatchLocal.toDispatchEntity()

            // mapField fills in the stats and children on the converted entity itself and returns
            // that same instance.
            mapField(dispatchEntity, dispatchLocal)
        } else {
            null
        }
    }

    override suspend fun insertDispatches(list: List<DispatchEntity>) {
        dispatchDao.insertDispatches(list.map { it.toDispatchLocal() })
    }

    override suspend fun getAllDispatches(): List<DispatchEntity> {
        val dispatchLocals = dispatchDao.getAllDispatches()

        // Each converted entity is paired with its source row by index, so both lists keep the
        // DAO's order and length.
        return mapFields(
            list = dispatchLocals.map { it.toDispatchEntity() },
            list1 = dispatchLocals
        )
    }

    override fun observeDispatches(): Flow<List<DispatchEntity>> {
        return dispatchDao.observeDispatches().map { dispatchLocals ->
            mapFields(
                list = dispatchLocals.orEmpty().map { it.toDispatchEntity() },
                list1 = dispatchLocals.orEmpty()
            )
        }
    }

    override suspend fun deleteDispatch(entity: DispatchEntity) {
        dispatchDao.deleteDispatch(entity.toDispatchLocal())
    }

    private suspend fun saveDispatch(dispatch: DispatchEntity) {
        dispatchDao.insertDispatch(
            dispatch.toDispatchLocal()
        )
    }

    private suspend fun mapField(
        entity: DispatchEntity,
        local: DispatchLocal
    ): DispatchEntity {
        // Each dispatch costs one entry query, plus further queries for every child it loads.
        val entries = entryDao.getFilteredEntries(local.dispatchId)

        // Example: three SYNCED entries, one of them with a rejectionMessage, and one QUEUED entry
        // give total 4, synchronizedCount 3, successful 2, failed 1 and pending 1. Entries with
        // any other status count only toward total.
        entity.dispatchStats.total = entries.size
        entity.dispatchStats.synchronizedCount = entries.filter { it.syncStatus == SyncStatus.SYNCED }.size
        entity.dispatchStats.successful = entries.filter { it.syncStatus == SyncStatus.SYNCED && it.rejectionMessage == null }.size
        entity.dispatchStats.pending = entries.filter { it.syncStatus == SyncStatus.QUEUED }.size
        entity.dispatchStats.failed = entries.filter { it.syncStatus == SyncStatus.SYNCED && it.rejectionMessage != null }.size

        // Every child dispatch must resolve; a missing one is an error.
        entity.childDispatches =
            local.childDispatches.map { getDispatchById(it) ?: error("Couldn't load children") }
        return entity
    }

    private suspend fun mapFields(list: List<DispatchEntity>, list1: List<DispatchLocal>): List<DispatchEntity> {
        return list.mapIndexed { index, item ->
            mapField(item, list1[index])
        }
    }
}
