/*
 * A disk-backed FIFO of analytics events stored as newline-separated JSON in one file. Context
 * lines carry c (the id) and v (the values), and event lines carry i (the sequence), c (the
 * context id) and e (the event map). ensureLoaded reads the file lazily on the first enqueue,
 * removeAcknowledged or size. enqueue appends to the file, while trimming past 1000 events,
 * acknowledgements and damaged files call rewrite, which writes the whole queue to a .tmp file and
 * renames it over the original. knownContexts records which context lines the file already holds,
 * so each one is written only once.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public final class PersistentEventQueue {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final LinkedList<PayloadTrimmer> queue = new LinkedList<PayloadTrimmer>();
    /**
     * Maps each context id to its EventContext; rewrite drops the ids that no queued event refers
     * to.
     */
    public final HashMap<String, EventContext> contexts = new HashMap<String, EventContext>();
    /**
     * Ids whose context line is already in the file. It is cleared whenever the file is replaced
     * and refilled only after a successful write.
     */
    public final HashSet<String> knownContexts = new HashSet<String>();
    public final File file;
    public final SdkLogger logger;
    /**
     * Set before load runs, so a failed load is not retried; clear sets it as well, since the file
     * is deleted.
     */
    public boolean loaded;
    /**
     * Sequence number for each event. It starts at 1 and is not read back from the file, so load
     * renumbers events in file order: three stored events become 1, 2 and 3, and the next enqueue
     * gets 4.
     */
    public long nextSeq = 1L;

    public PersistentEventQueue(File file, SdkLogger logger) {
        this.file = file;
        this.logger = logger;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException e) {
            // ignored
        }
    }

    /**
     * The LinkedHashMap fixes the key order as i, c, e; the timestamp field is used throughout as
     * the context id.
     */
    public static String serializeEvent(PayloadTrimmer payloadTrimmer) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
        linkedHashMap.put("i", payloadTrimmer.value);
        linkedHashMap.put("c", payloadTrimmer.timestamp);
        linkedHashMap.put("e", payloadTrimmer.text.toMap());
        return JsonWriter.toJson(linkedHashMap);
    }

    public final synchronized void enqueue(EventContext eventContext, AnalyticsEvent analyticsEvent) {
        this.ensureLoaded();
        this.contexts.put(eventContext.id, eventContext);
        // Post-increment gives every event an id that is unique within this process.
        PayloadTrimmer payloadTrimmer = new PayloadTrimmer(this.nextSeq++, eventContext.id, analyticsEvent);
        this.queue.addLast(payloadTrimmer);
        // Past 1000 events the oldest are dropped and the whole file is rewritten instead of
        // appended, because the dropped lines must also leave the file. Example: the 1001st
        // enqueue removes one head event and then rewrites.
        if (this.queue.size() > 1000) {
            while (this.queue.size() > 1000) {
                this.queue.removeFirst();
            }
            this.rewrite();
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(512);
        // A context line goes before the event only the first time its id reaches the file,
        // because load rejects an event whose context has not appeared yet.
        if (!this.knownContexts.contains(eventContext.id)) {
            LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
            linkedHashMap.put("c", eventContext.id);
            linkedHashMap.put("v", eventContext.values);
            stringBuilder.append(JsonWriter.toJson(linkedHashMap));
            stringBuilder.append('\n');
        }
        stringBuilder.append(PersistentEventQueue.serializeEvent(payloadTrimmer));
        stringBuilder.append('\n');
        // The id is marked known only if the append succeeded, so after a failure the context line
        // is written again next time. If the id was already known, updated values in eventContext
        // reach the file only at the next rewrite.
        if (this.appendLine(stringBuilder.toString())) {
            this.knownContexts.add(eventContext.id);
        }
    }

    /**
     * Opens the file in append mode on every call and creates missing parent directories; on
     * IOException it logs and returns false instead of throwing.
     */
    public final boolean appendLine(String string) {
        FileOutputStream fileOutputStream = null;
        try {
            File file = this.file.getParentFile();
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
            fileOutputStream = new FileOutputStream(this.file, true);
            fileOutputStream.write(string.getBytes(UTF8));
            return true;
        }
        catch (IOException iOException) {
            this.logger.warn("queue: append failed: " + iOException);
            return false;
        }
        finally {
            PersistentEventQueue.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Marks the queue loaded so a later ensureLoaded does not read a file that is being deleted.
     */
    public final synchronized void clear() {
        this.loaded = true;
        this.queue.clear();
        this.contexts.clear();
        this.knownContexts.clear();
        if (this.file.exists() && !this.file.delete()) {
            this.logger.warn("queue: delete failed");
        }
    }

    public final synchronized void ensureLoaded() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        this.load();
    }

    public final void load() {
        if (!this.file.exists()) {
            return;
        }
        int corruptLines = 0;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), UTF8));
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines are skipped and do not count as corrupt.
                if (line.length() == 0) {
                    continue;
                }
                try {
                    Map map = JsonWriter.fromJson(line);
                    Object contextId = map.get("c");
                    if (!(contextId instanceof String)) {
                        throw new IllegalArgumentException("no ctx id");
                    }
                    // A line with a v map is a context line; a later line with the same id
                    // replaces the earlier one.
                    if (map.get("v") instanceof Map) {
                        this.contexts.put((String) contextId, new EventContext((String) contextId, (Map) map.get("v")));
                        continue;
                    }
                    // An event line must follow its context line; an event whose context is not
                    // yet known counts as corrupt.
                    if (!(map.get("e") instanceof Map) || !this.contexts.containsKey(contextId)) {
                        throw new IllegalArgumentException("orphan line");
                    }
                    this.queue.addLast(new PayloadTrimmer(this.nextSeq++, (String) contextId, AnalyticsEvent.fromMap((Map) map.get("e"))));
                }
                catch (RuntimeException runtimeException) {
                    ++corruptLines;
                }
            }
        }
        catch (IOException iOException) {
            // An I/O error mid-read keeps the events parsed so far and counts as one corrupt line,
            // which forces a rewrite.
            this.logger.warn("queue: load failed: " + iOException);
            ++corruptLines;
        }
        finally {
            PersistentEventQueue.closeQuietly(reader);
        }
        boolean trimmed = false;
        // Applies the same 1000-event cap as enqueue, dropping the oldest first.
        while (this.queue.size() > 1000) {
            this.queue.removeFirst();
            trimmed = true;
        }
        if (corruptLines > 0) {
            this.logger.warn("queue: skipped " + corruptLines + " corrupt line(s)");
        }
        // The file is kept as it is only when every line parsed and nothing was trimmed; otherwise
        // rewrite replaces it with the in-memory queue.
        if (corruptLines <= 0 && !trimmed) {
            // a file cut off mid-line has to be rewritten before further appends
            boolean endsWithNewline;
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(this.file, "r");
                long length = randomAccessFile.length();
                if (length == 0L) {
                    endsWithNewline = true;
                } else {
                    randomAccessFile.seek(length - 1L);
                    // Compares the last byte with the newline byte (10). An empty file counts as
                    // ending cleanly, and a read error counts as not.
                    endsWithNewline = randomAccessFile.read() == 10;
                }
            }
            catch (IOException iOException) {
                endsWithNewline = false;
            }
            finally {
                PersistentEventQueue.closeQuietly(randomAccessFile);
            }
            if (endsWithNewline) {
                // Every loaded context already has its line in the file, so all of them become
                // known and are not written again on append.
                this.knownContexts.addAll(this.contexts.keySet());
            } else {
                this.rewrite();
            }
        } else {
            this.rewrite();
        }
        this.logger.info("queue: loaded " + this.queue.size() + " event(s)");
    }

    /**
     * Events are matched by sequence value, so requested events that are no longer queued are
     * ignored; the file is rewritten even when nothing matched.
     */
    public final synchronized void removeAcknowledged(AckRequest ackRequest) {
        this.ensureLoaded();
        HashSet<Long> hashSet = new HashSet<Long>();
        ArrayList events = (ArrayList) ackRequest.events;
        for (Object event : events) {
            hashSet.add(((PayloadTrimmer) event).value);
        }
        Iterator<PayloadTrimmer> iterator = this.queue.iterator();
        while (iterator.hasNext()) {
            if (hashSet.contains(iterator.next().value)) {
                iterator.remove();
            }
        }
        this.rewrite();
    }

    public final void rewrite() {
        HashSet<String> activeContexts = new HashSet<String>();
        for (PayloadTrimmer payloadTrimmer : this.queue) {
            activeContexts.add(payloadTrimmer.timestamp);
        }
        // Contexts that no remaining event refers to are dropped from memory as well.
        this.contexts.keySet().retainAll(activeContexts);
        // Cleared before writing and refilled only on success, so after a failed rewrite the next
        // enqueue writes the context line again.
        this.knownContexts.clear();
        // An empty queue deletes the file instead of writing an empty one.
        if (this.queue.isEmpty()) {
            if (this.file.exists() && !this.file.delete()) {
                this.logger.warn("queue: delete failed");
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder(this.queue.size() * 256);
        HashSet<String> writtenContexts = new HashSet<String>();
        for (PayloadTrimmer payloadTrimmer : this.queue) {
            // Each context line is written just before the first event that uses it, which is the
            // order load requires.
            if (writtenContexts.add(payloadTrimmer.timestamp)) {
                EventContext eventContext = this.contexts.get(payloadTrimmer.timestamp);
                if (eventContext != null) {
                    LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<String, Object>();
                    linkedHashMap.put("c", eventContext.id);
                    linkedHashMap.put("v", eventContext.values);
                    stringBuilder.append(JsonWriter.toJson(linkedHashMap));
                    stringBuilder.append('\n');
                }
            }
            stringBuilder.append(PersistentEventQueue.serializeEvent(payloadTrimmer));
            stringBuilder.append('\n');
        }
        File tempFile = new File(this.file.getPath() + ".tmp");
        FileOutputStream fileOutputStream = null;
        try {
            File parentFile = this.file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            fileOutputStream = new FileOutputStream(tempFile, false);
            fileOutputStream.write(stringBuilder.toString().getBytes(UTF8));
            // Syncing before the rename ensures that the renamed file's bytes have reached the
            // disk.
            fileOutputStream.getFD().sync();
            fileOutputStream.close();
            fileOutputStream = null;
            // If the rename over an existing file fails, the original is deleted and the rename
            // retried; between these two steps no queue file exists.
            if (!tempFile.renameTo(this.file)) {
                this.file.delete();
                if (!tempFile.renameTo(this.file)) {
                    throw new IOException("rename failed");
                }
            }
            this.knownContexts.addAll(writtenContexts);
        }
        catch (IOException iOException) {
            this.logger.warn("queue: rewrite failed: " + iOException);
        }
        finally {
            PersistentEventQueue.closeQuietly(fileOutputStream);
        }
    }

    public final synchronized int size() {
        this.ensureLoaded();
        return this.queue.size();
    }
}
