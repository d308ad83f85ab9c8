/*
 * Persists crash reports and the last event context as JSON files in one directory, and later
 * feeds the saved crashes into a PersistentEventQueue. Every write goes through writeAtomically,
 * which writes a ".tmp" sibling, syncs it and renames it into place, so a finished name never
 * holds partial JSON. importCrashFiles claims each "crash-*.json" file by renaming it to
 * ".json.importing" before parsing, enqueues it, then deletes it. A leftover ".importing" file
 * from an interrupted run is deleted rather than imported again. The "c", "v" and "e" layout that
 * writeCrash writes is the layout importCrashFiles reads back.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashFileStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final File directory;
    public final SdkLogger logger;

    public CrashFileStore(final File directory, final SdkLogger logger) {
        this.directory = directory;
        this.logger = logger;
    }

    /**
     * Reads the whole file as UTF-8 text in 4096-char chunks. The reader is closed in the finally
     * block even when a read throws, and the IOException still propagates to the caller.
     */
    public static String readFile(final File file) throws IOException {
        final StringBuilder builder;
        int read;
        final BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), CrashFileStore.UTF8));
        try {
            builder = new StringBuilder();
            final char[] chunk = new char[4096];
            while (true) {
                read = reader.read(chunk);
                if (read == -1) {
                    break;
                }
                builder.append(chunk, 0, read);
            }
        } finally {
            reader.close();
        }
        return builder.toString();
    }

    /**
     * listFiles returns null when the directory is missing or unreadable, and then nothing is
     * deleted. Every "crash-" entry is removed, including ".tmp" and ".importing" leftovers, and
     * failed deletes are ignored.
     */
    public final void deleteCrashFiles() {
        final File[] listFiles = this.directory.listFiles();
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; ++i) {
                final File file = listFiles[i];
                if (file.getName().startsWith("crash-")) {
                    file.delete();
                }
            }
        }
    }

    public final int importCrashFiles(final PersistentEventQueue queue) {
        final File[] listFiles = this.directory.listFiles();
        if (listFiles == null) {
            return 0;
        }
        // Sorting by path puts the files in name order, and each name starts with "crash-"
        // followed by the event timestamp.
        Arrays.sort(listFiles);
        int count = 0;
        for (int i = 0; i < listFiles.length; ++i) {
            File f = listFiles[i];
            final String name = f.getName();
            if (name.startsWith("crash-")) {
                // A name ending in ".json.importing" was claimed by an earlier import that never
                // finished. Deleting it without reading keeps that crash from being enqueued a
                // second time.
                if (name.endsWith(".json.importing")) {
                    if (!f.delete()) {
                        this.logger.warn("crash: delete failed " + name);
                    }
                }
                else {
                    // Any other name with the prefix, such as a ".json.tmp" file from an
                    // unfinished write, is left alone.
                    if (!name.endsWith(".json")) {
                        continue;
                    }
                    final File importing = new File(this.directory, name + ".importing");
                    // The file list was taken before this rename, so the new ".importing" name is
                    // not visited later in this loop. If the rename fails, the file is deleted
                    // without being imported.
                    if (!f.renameTo(importing)) {
                        this.logger.warn("crash: rename failed, skip " + name);
                        if (!f.delete()) {
                            this.logger.warn("crash: delete failed " + name);
                        }
                    }
                    else {
                        try {
                            // Any parse or cast failure, including a missing or mistyped "c", "v"
                            // or "e" entry, is caught below and the file is dropped. count rises
                            // only after a successful enqueue.
                            final Map map = JsonWriter.fromJson(readFile(importing));
                            final EventContext bundle = new EventContext((String) map.get("c"), (Map) map.get("v"));
                            final AnalyticsEvent event = AnalyticsEvent.fromMap((Map) map.get("e"));
                            queue.enqueue(bundle, event);
                            ++count;
                        } catch (final Exception e) {
                            this.logger.warn("crash: drop corrupt file " + name + ": " + e);
                        }
                        // The claimed file is deleted whether or not it was imported. For example,
                        // crash-5-a.json and crash-6-b.json.importing give a count of 1, and both
                        // files are gone afterwards.
                        if (!importing.delete()) {
                            this.logger.warn("crash: delete failed " + importing.getName());
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Overwrites last-context.json with only the context id and values; the result of the write is
     * ignored.
     */
    public final void saveLastContext(final EventContext bundle) {
        final Map map = new LinkedHashMap();
        map.put("c", bundle.id);
        map.put("v", bundle.values);
        writeAtomically(new File(this.directory, "last-context.json"), JsonWriter.toJson(map));
    }

    public final boolean writeCrash(final EventContext bundle, final AnalyticsEvent event) {
        final Map map = new LinkedHashMap();
        map.put("c", bundle.id);
        map.put("v", bundle.values);
        map.put("e", event.toMap());
        // The hex System.nanoTime suffix keeps two crashes with the same timestamp from sharing a
        // file name.
        final String fileName = "crash-" + event.ts + "-" + Long.toHexString(System.nanoTime()) + ".json";
        return writeAtomically(new File(this.directory, fileName), JsonWriter.toJson(map));
    }

    public final boolean writeAtomically(final File target, final String content) {
        final File dir = this.directory;
        // The ".tmp" suffix makes a partial crash file end in ".json.tmp", which importCrashFiles
        // skips.
        final File temp = new File(target.getPath() + ".tmp");
        FileOutputStream stream = null;
        try {
            try {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                stream = new FileOutputStream(temp, false);
                stream.write(content.getBytes(CrashFileStore.UTF8));
                // Syncing before the rename means the renamed file's bytes are already on disk.
                stream.getFD().sync();
                stream.close();
                stream = null;
                // If the first rename fails, an existing target is deleted and the rename is tried
                // once more. A second failure becomes an IOException, and the method returns
                // false.
                if (!temp.renameTo(target)) {
                    target.delete();
                    if (!temp.renameTo(target)) {
                        throw new IOException("rename failed");
                    }
                }
            }
            catch (IOException e) {
                this.logger.warn("crash: write failed: " + e);
                PersistentEventQueue.closeQuietly(stream);
                return false;
            }
        }
        catch (Throwable e) {
            PersistentEventQueue.closeQuietly(stream);
            throw e;
        }
        Charset charset = PersistentEventQueue.UTF8;
        return true;
    }
}
