/*
 * Defines a readable archive: callers enumerate its zip entries, open a stream for one, then close
 * it.
 */
package app.archive;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;

public interface Archive {
    public abstract InputStream getInputStream(ZipEntry zipEntry) throws IOException;
    public abstract Enumeration<? extends ZipEntry> entries();
    public abstract void close() throws IOException;
}
