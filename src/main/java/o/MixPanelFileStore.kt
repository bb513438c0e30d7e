/*
 * Keeps MixPanel records in memory, keyed by operation, OS version, ext and payload, and stores
 * them in a JSON file that is loaded on first use. addRecord sends a record through a queue into
 * the map and then writes the whole map back to the main file. startSync stamps the records,
 * appends any earlier sync file contents, writes that merged array to the sync path, passes it to
 * the callback and empties the map. Two flags gate the work: one covers each dispatcher operation
 * and is published to listeners as a FileState, and the other spans a whole sync. Each file task
 * is run through runBlocking, so the caller waits until it finishes.
 */
package o

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylatix.sonic.model.SonicMerchant
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Queue
import java.util.TimeZone
import java.util.UUID
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import o.getLeftD9Ej5fMannotations

class MixPanelFileStore private constructor(private val context: Context) {
    /**
     * Left uninitialized until reloadAsync first runs, then replaced with a new map on every
     * reload and after each sync.
     */
    @Volatile
    lateinit var pages: MutableMap<String, MixPanelRecord>
        private set

    // True while a file operation runs on the dispatcher.
    private var isMixPanelFileReadWriteInProgress: Boolean by Delegates.notNull()

    /**
     * Every FileState change is reported under the "mix_panel_file" key.
     */
    @Volatile
    var listeners = StateListeners<FileState>(arrayOf("mix_panel_file"))
        private set

    /**
     * Must run before the second init block, because the notNull delegate throws if loadIfNeeded
     * reads the flag before it has been assigned.
     */
    init {
        setReadWriteInProgress(false, FileState.NOT_INITIALIZED)
    }

    private val dispatcher = getLeftD9Ej5fMannotations.e1()
    /**
     * Holds the record most recently passed to addRecord until enqueue or prepareSync moves it
     * into the queue.
     */
    private var pending: MixPanelRecord? = null
    private val pendingQueue: Queue<MixPanelRecord> = LinkedList()

    // True from startSync until the sync file has been written.
    private var readWriteInProgress = false

    /**
     * Placed after the dispatcher and queue initializers, because reloadAsync needs the dispatcher
     * and initializers run in declaration order.
     */
    init {
        loadIfNeeded()
    }

    fun isWriting(): Boolean {
        return readWriteInProgress
    }

    /**
     * Returns true only when the record was merged and written right away. If the map is not
     * loaded yet, it starts a load and leaves the record only in pending. If a file operation or
     * sync is running, the record stays queued until a later addRecord or startSync calls
     * syncAsync.
     */
    fun addRecord(p: MixPanelRecord): Boolean {
        pending = p
        if (!this::pages.isInitialized) {
            loadIfNeeded()
            return false
        }
        enqueue(p)
        return if (!readWriteInProgress && !isMixPanelFileReadWriteInProgress) {
            syncAsync()
            // runBlocking waits for the launched write, so the file is written before true is
            // returned.
            runBlocking { launch { writeFile() } }
            true
        } else {
            setReadWriteInProgress(true, FileState.OPERATION_IN_PROGRESS)
            false
        }
    }

    /**
     * Sets readWriteInProgress before flushing the queue, so addRecord calls made during the sync
     * only enqueue their records. It returns false, without calling the callback, while either
     * flag is set.
     */
    fun startSync(callback: (String) -> Unit): Boolean {
        return if (!isMixPanelFileReadWriteInProgress && !readWriteInProgress) {
            readWriteInProgress = true
            syncAsync()
            runBlocking { launch { prepareSync(callback) } }
            true
        } else {
            false
        }
    }

    fun clearSyncFile() {
        DesugarFile.clearFile(DesugarFile.getMixPanelSyncPath(context))
    }

    /**
     * Only a record already stored under the merchant's key can need a sync. A null or empty
     * something skips the stored-value comparison, and the version check and the period check can
     * each force true on their own.
     */
    fun needsSync(op: SyncPeriod, sonicMerchant: SonicMerchant, payload: String, something: String?): Boolean {
        loadIfNeeded()
        if (!this::pages.isInitialized || pages.isEmpty()) {
            return false
        }
        val keyName = keyOf(sonicMerchant.onTransact(), sonicMerchant.e1(), sonicMerchant.asInterface(), payload)
        val target = pages[keyName]
        return target != null && (!something.isNullOrEmpty() && target.details().storedValue() != something
                || "1.5.0" != target.details().version() || isPeriodElapsed(op))
    }

    /**
     * A null ext becomes the text "null", so keyOf("op", "11", null, "p") gives "op_11_null_p".
     */
    fun keyOf(operation: String, osVersion: String, ext: String?, payload: String): String {
        val accountId = ext ?: "null"
        return operation + "_" + osVersion + "_" + accountId + "_" + payload
    }

    /**
     * Passes the main file path and the sync path to saveJsonConfig, then returns the sync path
     * for prepareSync to write to.
     */
    private fun getContextPath(): String {
        val os = DesugarFile
        val sync = os.getMixPanelSyncPath(context)
        os.saveJsonConfig(os.getMixPanelFilePath(context), sync)
        return sync
    }

    /**
     * Uses the newest timestamp across all records, not just the target record. It returns true
     * once today, after resetTime, is on or after the start of the next quarter or period that
     * follows that timestamp. It returns false when there are no records.
     */
    private fun isPeriodElapsed(op: SyncPeriod): Boolean {
        val str = latestTimestamp()
        if (str == null) {
            return false
        }
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val dates = MixPanelDates
        cal.setTime(dates.parse(str))
        dates.resetTime(cal)
        val cal3 = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal3.setTime(Date(dates.now()))
        dates.resetTime(cal3)
        val cal4 = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val time: Date
        if (op === SyncPeriod.QUARTER) {
            time = dates.nextQuarter(cal).time
        } else {
            time = dates.nextPeriod(cal).time
        }
        cal4.setTime(time)
        return !cal3.before(cal4)
    }

    /**
     * Timestamps are compared as strings, in lexicographic order.
     */
    private fun latestTimestamp(): String? {
        return pages.entries.maxWithOrNull { a, b ->
            a.value.details().timestamp().compareTo(b.value.details().timestamp())
        }?.value?.details()?.timestamp()
    }

    private fun loadIfNeeded() {
        if (!this::pages.isInitialized && !isMixPanelFileReadWriteInProgress) {
            // runBlocking waits for the launched load before returning.
            runBlocking { launch { reloadAsync() } }
        }
    }

    /**
     * A top-level value that is not an array is ignored and non-object elements are skipped. A
     * later element with the same key overwrites an earlier one. A parse error is printed, and any
     * entries added before it stay in the map.
     */
    private fun parseTarget(target: String) {
        try {
            val reaction = JsonParser.parseString(target)
            if (reaction.isJsonArray) {
                val arr = reaction as JsonArray
                val length = arr.size()
                var i = 0
                while (i < length) {
                    val obj = arr.get(i)
                    if (obj.isJsonObject) {
                        val entry = this.parseEntry(obj as JsonObject)
                        pages[keyOf(entry.details().operation(), entry.details().osVersion(), entry.details().ext(), entry.details().payload())] = entry
                    }
                    ++i
                }
            }
            LogInstrumentation.i("MixPanelFileHandling", "file.json contains ${pages.size} MixPanel objects")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears pending because the record is now held by the queue.
     */
    private fun enqueue(record: MixPanelRecord) {
        synchronized(this) {
            this.pendingQueue.add(record)
            this.pending = null
        }
    }

    // Moves every queued record into the page map.
    private fun syncAsync() {
        // A queued record replaces any map entry that has the same key, and the queue is left
        // empty.
        synchronized(this) {
            val iterator = this.pendingQueue.iterator()
            while (iterator.hasNext()) {
                val record = iterator.next()
                pages[keyOf(record.details().operation(), record.details().osVersion(), record.details().ext(), record.details().payload())] = record
                iterator.remove()
            }
        }
    }

    // Tags every record with the same sync id and time.
    private fun stampRecords() {
        val now = MixPanelDates.now()
        val syncId = UUID.randomUUID().toString()
        // mapValues is used only for its side effects, and the map it returns is discarded.
        pages.mapValues { entry ->
            entry.value.details().setSyncId(syncId)
            entry.value.details().setSyncTime(now)
        }
    }

    private fun writeFileSync(sync: String, json: String) {
        DesugarFile.writeFile(json, sync)
    }

    private fun parseEntry(target: JsonObject): MixPanelRecord {
        val obj = GsonInstrumentation.fromJson(Gson(), target, MixPanelRecord::class.java)
        return obj
    }

    private fun toJson(p: List<MixPanelRecord>): String {
        val obj = GsonInstrumentation.toJson(Gson(), p)
        return obj
    }

    private fun setReadWriteInProgress(inProgress: Boolean, state: FileState) {
        isMixPanelFileReadWriteInProgress = inProgress
        listeners.addListener("mix_panel_file", state)
    }

    /**
     * Serializes every value in the map as one JSON array to the main file path.
     */
    private suspend fun writeFile() {
        withContext(dispatcher) {
            setReadWriteInProgress(true, FileState.OPERATION_IN_PROGRESS)
            val sync = DesugarFile.getMixPanelFilePath(context)
            writeFileSync(sync, toJson(pages.values.toList()))
            setReadWriteInProgress(false, FileState.INITIALIZED)
        }
    }

    private suspend fun reloadAsync() {
        withContext(dispatcher) {
            setReadWriteInProgress(true, FileState.OPERATION_IN_PROGRESS)
            val json = DesugarFile.readFile(DesugarFile.getMixPanelFilePath(context))
            // The map is set before parsing, so a missing file still leaves pages initialized but
            // empty. LinkedHashMap keeps the records in file order.
            pages = LinkedHashMap()
            if (json != null) {
                parseTarget(json)
            }
            setReadWriteInProgress(false, FileState.INITIALIZED)
        }
    }

    // Merges the current records with the stored sync file, writes the result back and hands it to the callback.
    private suspend fun prepareSync(callback: (String) -> Unit) {
        withContext(dispatcher) {
            setReadWriteInProgress(true, FileState.OPERATION_IN_PROGRESS)
            // If stamping, reading or writing fails, both flags are cleared and the exception is
            // rethrown, leaving the map unchanged.
            val merged = try {
                stampRecords()
                val current = JsonParser.parseString(toJson(pages.values.toList()))
                val stored = DesugarFile.readFile(DesugarFile.getMixPanelSyncPath(context))
                if (stored != null) {
                    val storedJson = JsonParser.parseString(stored)
                    if (storedJson.isJsonArray && !storedJson.asJsonArray.isEmpty()) {
                        // Stored entries are appended after the current ones without removing
                        // duplicates. A stored value that is not an array is ignored.
                        current.asJsonArray.addAll(storedJson.asJsonArray)
                    }
                }
                writeFileSync(getContextPath(), current.toString())
                current
            } catch (e: Exception) {
                readWriteInProgress = false
                setReadWriteInProgress(false, FileState.INITIALIZED)
                throw e
            }
            // After a successful sync the map is emptied, and any pending record is queued for the
            // next syncAsync. The callback gets the merged JSON text on the dispatcher.
            pages = LinkedHashMap()
            pending?.let { pendingQueue.add(it) }
            pending = null
            readWriteInProgress = false
            setReadWriteInProgress(false, FileState.READY_FOR_SYNC)
            callback(merged.toString())
        }
    }

    /**
     * The constructor is private, so instances come only through SingletonHolder, which receives
     * the constructor reference and a Context.
     */
    companion object : SingletonHolder<MixPanelFileStore, Context>(::MixPanelFileStore)
}
