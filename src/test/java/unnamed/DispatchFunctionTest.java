/*
 * Checks that a DispatchFunction of kind 29 completes the OnceSink it wraps. A sink that was
 * completed once is not completed again by a later function wrapping it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DispatchFunctionTest {

    // The default kind completes its own sink once, however many other sinks completed before.
    @Test
    public void eachSinkIsCompletedOnce() {
        List<String> completed = new ArrayList<>();
        OnceSink first = new OnceSink() {
            @Override
            public void complete(Object value) {
                completed.add("first");
            }
        };
        OnceSink second = new OnceSink() {
            @Override
            public void complete(Object value) {
                completed.add("second");
            }
        };
        new DispatchFunction(first, (byte) 29).invoke(null);
        new DispatchFunction(second, (byte) 29).invoke(null);
        // first is already completed, so this call adds nothing and the list stays at two entries.
        new DispatchFunction(first, (byte) 29).invoke(null);
        assertEquals(List.of("first", "second"), completed);
    }
}
