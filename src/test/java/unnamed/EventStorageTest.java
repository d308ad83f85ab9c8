/*
 * Exercises the analytics event storage: PayloadTrimmer's size caps on a crash event, and
 * PersistentEventQueue's loading, rewriting and removal of its JSON-lines file. The first test
 * builds an event well past every cap, then checks each crash field's limit and that the trimmed
 * length matches the serialized bytes. The second writes four lines by hand, of which only one
 * event loads, and then enqueues, reloads and acknowledges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventStorageTest {

    private static String repeat(char c, int n) {
        return String.valueOf(c).repeat(n);
    }

    @Test
    public void oversizedCrashEventIsCutFromItsStackAndCrashFieldsKeepTheirCaps() {
        AnalyticsEvent event = new AnalyticsEvent("crash", 1L);
        event.crash = new CrashInfo();
        event.crash.kind = "java";
        event.crash.type = repeat('t', 300);
        event.crash.message = repeat('m', 2000);
        event.crash.stack = repeat('s', 20000);
        event.crash.thread = repeat('h', 200);
        event.props = new LinkedHashMap();
        for (int i = 0; i < 40; i++) event.props.put("p" + i, repeat('v', 1000));

        // Trimming changes the event in place. Type, message and thread are cut to 256, 1024 and
        // 128 characters. The 20000-character stack is shortened until the payload fits in 49152
        // bytes, while all 40 props remain.
        PayloadTrimmer trimmed = new PayloadTrimmer(7L, "ctx", event);
        assertEquals(256, event.crash.type.length());
        assertEquals(1024, event.crash.message.length());
        assertEquals(128, event.crash.thread.length());
        assertTrue(event.crash.stack.length() > 0 && event.crash.stack.length() < 16384);
        assertEquals(40, event.props.size());
        assertTrue(trimmed.remainingLength <= 49152);
        // remainingLength equals the UTF-8 size of the event written as JSON, so it can be
        // compared directly with the byte limit.
        assertEquals(trimmed.remainingLength, JsonWriter.toJson(event.toMap()).getBytes(AnalyticsEvent.UTF_8).length);
    }

    @Test
    public void queueFileSkipsBadLinesAndIsRewrittenOnLoad() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "q/queue.jsonl");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), List.of(
                "{\"c\":\"c1\",\"v\":{\"did\":\"d\"}}",
                "{\"i\":1,\"c\":\"c1\",\"e\":{\"type\":\"event\",\"ts\":5,\"name\":\"a \\\"q\\\"\"}}",
                "{\"i\":2,\"c\":\"c1\",\"e\":{\"type\":",
                "{\"i\":3,\"c\":\"c9\",\"e\":{\"type\":\"event\",\"ts\":6}}"));
        PersistentEventQueue queue = new PersistentEventQueue(file, new SdkLogger(false));
        // Only the event with index 1 loads; the line cut off mid-object and the c9 line are
        // skipped.
        assertEquals(1, queue.size());
        assertEquals("a \"q\"", queue.queue.getFirst().text.name);
        // Loading rewrote the file to two lines, dropping the skipped ones.
        assertEquals(2, Files.readAllLines(file.toPath()).size());

        queue.enqueue(new EventContext("c2", new LinkedHashMap()), new AnalyticsEvent("event", 8L));
        // A new queue on the same file sees the enqueued event, so enqueue writes through to disk.
        PersistentEventQueue reloaded = new PersistentEventQueue(file, new SdkLogger(false));
        assertEquals(2, reloaded.size());
        // Acknowledging every queued entry empties the queue and deletes the file.
        reloaded.removeAcknowledged(new AckRequest(null, new java.util.ArrayList<>(reloaded.queue)));
        assertEquals(0, reloaded.size());
        assertTrue(!file.exists());
        // A JSON null reads back as a Java null.
        assertNull(JsonWriter.fromJson("{\"x\":null}").get("x"));
    }
}
