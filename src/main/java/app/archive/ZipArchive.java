/*
 * Reads a whole zip stream into memory at construction, so that entries can later be reopened
 * without the source stream. The constructor walks the stream one entry at a time and copies each
 * entry's bytes into a CachedEntry. These are kept in stream order in a list. entries enumerates
 * that list, and getInputStream returns a fresh in-memory stream over one entry's cached bytes;
 * close drops the list.
 */
package app.archive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A zip archive whose entries are read fully into memory from a stream.
 */
public class ZipArchive implements Archive {
    private ArrayList<CachedEntry> entryList;

    /**
     * @param zipStream The zipped stream for the archive.
     * @throws IOException See {@link ZipInputStream#getNextEntry()} and
     *                     {@link ZipInputStream#close()}
     */
    public ZipArchive(ZipInputStream zipStream) throws IOException {
        entryList = new ArrayList<>();
        // The source stream is closed when reading ends, whether it ends normally or by an
        // exception.
        try (zipStream) {
            var next = true;
            while (next) {
                final var currentEntry = zipStream.getNextEntry();
                // getNextEntry returns null after the last entry, which ends the loop.
                next = currentEntry != null;
                if (!next) break;

                final var cachedEntry = new CachedEntry(currentEntry, zipStream);
                // The entry's bytes have already been read to its end, and closeEntry moves the
                // stream to the next entry.
                zipStream.closeEntry();
                entryList.add(cachedEntry);
            }
        }
    }

    @Override
    public InputStream getInputStream(ZipEntry zipEntry) {
        // Works only for entries obtained from entries(); any other ZipEntry fails the cast.
        return ((CachedEntry) zipEntry).openStream();
    }

    @Override
    public Enumeration<? extends ZipEntry> entries() {
        return new EntryIterator();
    }

    @Override
    public void close() {
        entryList = null;
    }

    public static class CachedEntry extends ZipEntry {
        private byte[] data;

        public CachedEntry(ZipEntry entry, ZipInputStream stream) throws IOException {
            // Only the name is copied from the source entry; its size and other metadata are not.
            super(entry.getName());
            final var buffer = new byte[64 * 64];
            final var capacity = entry.getSize();
            final ByteArrayOutputStream outputStream;
            // getSize is -1 when the size is unknown; a known size, such as 100, presizes the
            // buffer to 100 bytes.
            if (capacity != -1) {
                if (capacity >= Integer.MAX_VALUE) {
                    throw new IOException("ZIP entry size is too large");
                }
                outputStream = new ByteArrayOutputStream((int) capacity);
            } else {
                outputStream = new ByteArrayOutputStream();
            }
            var bytesRead = 0;
            // On a ZipInputStream, read returns -1 at the end of the current entry, so only this
            // entry's bytes are copied.
            while ((bytesRead = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            data = outputStream.toByteArray();
        }

        public InputStream openStream() {
            return new ByteArrayInputStream(data);
        }
    }

    private class EntryIterator implements Enumeration<ZipEntry> {
        private Iterator<? extends ZipEntry> iterator;

        public EntryIterator() {
            // Each enumeration gets its own iterator over the shared list.
            iterator = entryList.iterator();
        }
        @Override
        public ZipEntry nextElement() {
            return iterator.next();
        }

        @Override
        public boolean hasMoreElements() {
            return iterator.hasNext();
        }
    }
}
