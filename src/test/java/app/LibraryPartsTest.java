/*
 * Builds each input in memory or loads it by class name, then checks the result through the part's
 * public calls alone, with no Android runtime. ZipArchive reads a zip written to a byte array a
 * moment before. SequenceUtils calls are chained into lazy Kotlin sequences and only evaluated by
 * first, toList, joinToString or a for-each. TaskFacade is checked on fixed numbers and a one-shot
 * initializer, and two resource tables are read by reflection. No test depends on another's state.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.archive.ZipArchive;
import app.sequence.SequenceUtils;
import app.task.TaskFacade;
import app.task.TaskInitializer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import kotlin.sequences.Sequence;
import org.junit.Test;

/** The library parts that need no Android: archive, sequence, task and the R$layout and R$anim tables. */
public class LibraryPartsTest {
    @Test
    public void zipArchiveReadsEntriesIntoMemory() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream at the end of the try finishes the last entry and writes the
        // archive's trailer, so the byte array holds a complete zip before ZipArchive reads it.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // One name has a directory part, so names with a slash are covered too; each entry's
            // text contains its own name, so the loop below can match data to entry.
            for (String name : new String[] {"a.txt", "dir/b.txt"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(("content of " + name).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        // ZipArchive is given only a stream, yet getInputStream must answer for each entry after
        // enumeration, which is what the loop checks entry by entry.
        ZipArchive archive = new ZipArchive(new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        List<String> names = new ArrayList<>();
        for (Enumeration<? extends ZipEntry> e = archive.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            names.add(entry.getName());
            byte[] data = archive.getInputStream(entry).readAllBytes();
            assertEquals("content of " + entry.getName(), new String(data, StandardCharsets.UTF_8));
        }
        // The order of names is asserted too: entries come back in the order they were written.
        assertEquals(Arrays.asList("a.txt", "dir/b.txt"), names);
    }

    @Test
    public void sequencesForwardToKotlin() {
        // The function never returns null here, so this sequence is unbounded and stays safe only
        // while every consumer takes a finite part of it.
        Sequence<Integer> naturals = SequenceUtils.iterate(1, n -> n + 1);
        Sequence<Integer> evens = SequenceUtils.filter(naturals, n -> n % 2 == 0);
        // The index counts elements reaching filterIndexed, so indices 0 to 4 pair with 2, 4, 6, 8
        // and 10.
        Sequence<Integer> firstFive = SequenceUtils.filterIndexed(evens, (i, n) -> i < 5);
        // filterIndexed on an infinite sequence stays lazy: take through first/toList of a bounded one
        assertEquals(Integer.valueOf(2), SequenceUtils.first(firstFive));
        // The outer sequence is 1, 2, 3, ending when the function returns null; each n maps to
        // n..3, so the lists [1,2,3], [2,3] and [3] flatten to 1, 2, 3, 2, 3, 3.
        Sequence<Sequence<Integer>> nested = SequenceUtils.map(
                SequenceUtils.iterate(1, n -> n < 3 ? n + 1 : null), n -> SequenceUtils.iterate(n, m -> m < 3 ? m + 1 : null));
        assertEquals(Arrays.asList(1, 2, 3, 2, 3, 3), SequenceUtils.toList(SequenceUtils.flatten(nested)));
        // three is walked three times below, so the test relies on it restarting from 1 each time;
        // with limit 1 and nothing masked, one element, the separator and the truncation text come
        // out as <1-...>.
        Sequence<Integer> three = SequenceUtils.iterate(1, n -> n < 3 ? n + 1 : null);
        // mask 0b111110: only the separator is given; the rest take Kotlin's defaults
        assertEquals("1;2;3", SequenceUtils.joinToString(three, ";", "<", ">", 1, "!", null, 0b111110, null));
        // nothing masked: every argument is used
        assertEquals("<1-...>", SequenceUtils.joinToString(three, "-", "<", ">", 1, "...", null, 0, null));
        // The counter lives in an array so the lambda can change it; the third call gives 3, fails
        // the test against 2 and returns null, which ends the sequence after 1 and 2.
        int[] counter = {0};
        assertEquals(Arrays.asList(1, 2), SequenceUtils.toList(
                SequenceUtils.filterIndexed(SequenceUtils.generate(() -> ++counter[0] <= 2 ? counter[0] : null), (i, n) -> true)));
        List<Integer> iterated = new ArrayList<>();
        // asIterable lets a Java for-each drive the Kotlin sequence.
        for (Integer n : SequenceUtils.asIterable(three)) iterated.add(n);
        assertEquals(Arrays.asList(1, 2, 3), iterated);
    }

    @Test(expected = NoSuchElementException.class)
    public void firstOfEmptySequenceFails() {
        // Filtering 1, 2, 3 for values above 5 leaves nothing, and first on an empty sequence
        // throws instead of returning null.
        SequenceUtils.first(SequenceUtils.filter(SequenceUtils.iterate(1, n -> n < 3 ? n + 1 : null), n -> n > 5));
    }

    @Test
    public void taskFacadeComputesAndInitializesOnce() {
        // Above the range 9 becomes the top 5, below it -3 becomes 0, and 3 passes unchanged.
        assertEquals(5, TaskFacade.clampToRange(9, 0, 5));
        assertEquals(0, TaskFacade.clampToRange(-3, 0, 5));
        assertEquals(3, TaskFacade.clampToRange(3, 0, 5));
        // Both expected values equal the product of the arguments, 3*4 and 2*4; only these two
        // points are checked.
        assertEquals(12, TaskFacade.computeOffset(3, 4));
        assertEquals(8, TaskFacade.computeStride(2, 4));
        assertEquals(7, TaskFacade.createHandle(7, 1).id);
        TaskInitializer init = TaskFacade.createInitializer(7, 1);
        int[] runs = {0};
        // The first run executes the action and returns true; the second returns false without
        // running it, so the count stays at 1.
        assertTrue(init.run(() -> runs[0]++));
        assertFalse(init.run(() -> runs[0]++));
        assertEquals(1, runs[0]);
    }

    @Test
    public void resourceTablesKeepTheirPrefixAndUniqueIds() throws Exception {
        // The tables are loaded by name at run time and their public fields are the ids.
        for (String table : new String[] {"com.prilania.live_stream_0915.R$layout", "com.bytedance.gromore.R$anim"}) {
            Field[] fields = Class.forName(table).getFields();
            Set<Integer> ids = new HashSet<>();
            // An unsigned shift by 16 drops the low half of the id, leaving the upper bits that
            // all ids of one table must share.
            int prefix = fields[0].getInt(null) >>> 16;
            for (Field f : fields) {
                // Set.add returns false for a repeat, so a duplicate id fails with the table and
                // field name as the message.
                assertTrue(table + "." + f.getName(), ids.add(f.getInt(null)));
                assertEquals(prefix, f.getInt(null) >>> 16);
            }
            // Requiring more than ten fields keeps the checks from passing on a nearly empty
            // table.
            assertTrue(fields.length > 10);
        }
    }
}
