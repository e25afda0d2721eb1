/*
 * Reads and writes entries and their elements through two Room DAOs, turning stored rows into
 * repository entities and back. Each loaded entry passes through mapEntry, which looks up its
 * dispatch and loads its parent through getEntryById, so the whole chain of parents is loaded.
 * Elements are stored with only their entry id, and on reading they get their entry fetched again
 * the same way. Deletion walks that same parent chain upward.
 */
package ng.softcom.passid.android.local.source

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ng.softcom.passid.android.local.mapper.toEntryEntity
import ng.softcom.passid.android.local.mapper.toEntryLocal
import ng.softcom.passid.android.local.models.EntryElementLocal
import ng.softcom.passid.android.local.models.EntryLocal
import ng.softcom.passid.android.local.room.dao.EntryDao
import ng.softcom.passid.android.local.room.dao.EntryElementDao
import ng.softcom.passid.android.repository.local.IEntryLocalSource
import ng.softcom.passid.android.repository.model.EntryElementEntity
import ng.softcom.passid.android.repository.model.EntryEntity

class EntryLocalSource @Inject constructor(
    private val dispatchLocalSource: DispatchLocalSource,
    private val entryDao: EntryDao,
    private val entryElementDao: EntryElementDao,
) : IEntryLocalSource {

    override suspend fun getEntryById(entryId: String): EntryEntity? {
        // Returns null when no row matches; otherwise the mapped entity gets its dispatch and
        // parent attached.
        return entryDao.findEntry(entryId)?.let {
            it.toEntryEntity().mapEntry(it)
        }
    }

    override suspend fun insertEntryElements(elements: List<EntryElementEntity>) {
        entryElementDao.insertElements(elements.map {
            EntryElementLocal(
                entryElementId = it.elementId,
                entryId = it.entry!!.entryId,
                answer = it.answer,
                type = it.elementType,
                question = it.question,
                hidden = it.hidden
            )
        })
    }

    override suspend fun getAllEntries(): List<EntryEntity> {
        // mapEntry fills in dispatch and parentEntry, which expiry reads.
        val entries = entryDao.getAllEntries()
        // mapEntities pairs entities with rows by index, so both lists must keep the same length
        // and order.
        return entries.map { it.toEntryEntity() }.mapEntities(entries)
    }

    override suspend fun getChildEntries(entryId: String): List<EntryEntity> {
        return entryDao.getEntries(entryId).map {
            it.toEntryEntity().mapEntry(it)
        }
    }


    override suspend fun getEntryElementsByEntryId(entryId: String): List<EntryElementEntity> {
        val entities = entryElementDao.findElementsByEntryId(entryId)
        return entities.map {
            EntryElementEntity(
                elementId = it.entryElementId,
                entry = null,
                answer = it.answer,
                elementType = it.type,
                question = it.question,
                hidden = it.hidden
            )
        }.mapElementFields(entities)
    }

    override suspend fun insertEntry(entity: EntryEntity) {
        entryDao.insertEntry(entity.toEntryLocal())
    }

    override fun observeEntries(dispatchId: String): Flow<List<EntryEntity>> {
        return entryDao.observeEntries(dispatchId).map { entries ->
            entries.map { it.toEntryEntity() }.mapEntities(entries)
        }.distinctUntilChanged()
    }

    // Removes the entry's elements, then its parent entries, then the entry itself.
    override suspend fun deleteEntry(entity: EntryEntity) {
        entryElementDao.deleteElementsByEntryId(entity.entryId)
        entity.parentEntry?.let {
            // The recursion deletes the whole parent chain. For an entry C whose parent is B, and
            // B's parent is A, the order is: C's elements, B's elements, A's elements, then A,
            // then B, then C.
            deleteEntry(it)
        }
        entryDao.deleteEntry(entity.toEntryLocal())
    }

    // Resolves each element's entry from the entry id stored at the same index.
    suspend fun List<EntryElementEntity>.mapElementFields(entities: List<EntryElementLocal>): List<EntryElementEntity> {
        forEachIndexed { index, it ->
            it.entry = getEntryById(entities[index].entryId)
        }
        return this
    }

    suspend fun List<EntryEntity>.mapEntities(entities: List<EntryLocal>): List<EntryEntity> {
        // Each result is the same object as the input, changed in place by mapEntry.
        return indices.map { index ->
            this[index].mapEntry(entities[index])
        }
    }

    // Fills in the dispatch and, when present, the parent entry.
    suspend fun EntryEntity.mapEntry(entity: EntryLocal): EntryEntity {
        // This throws if the dispatch row is missing, so an entry whose dispatch is gone fails to
        // load.
        dispatch = dispatchLocalSource.getDispatchById(entity.dispatchId)!!
        entity.parentEntryId?.let {
            // Each ancestor costs another entry query and dispatch query; a missing parent row
            // sets parentEntry to null.
            parentEntry = getEntryById(it)
        }
        return this
    }
}
