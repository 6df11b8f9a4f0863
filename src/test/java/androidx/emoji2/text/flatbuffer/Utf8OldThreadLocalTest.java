/*
 * Checks that the thread-local calls its supplier once for each thread and once more after remove.
 * The counter gives 1 twice on this thread, 2 on a new thread, then 3 after remove.
 */
package androidx.emoji2.text.flatbuffer;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class Utf8OldThreadLocalTest {
    @Test
    public void eachThreadStartsFromTheSupplier() throws Exception {
        AtomicInteger made = new AtomicInteger();
        Utf8Old$$ExternalSyntheticThreadLocal1<Integer> local =
                new Utf8Old$$ExternalSyntheticThreadLocal1<>(made::incrementAndGet);
        assertEquals(1, (int) local.get());
        assertEquals(1, (int) local.get());
        int[] other = new int[1];
        Thread thread = new Thread(() -> other[0] = local.get());
        thread.start();
        thread.join();
        assertEquals(2, other[0]);
        local.remove();
        assertEquals(3, (int) local.get());
    }
}
