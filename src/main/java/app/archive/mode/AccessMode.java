/*
 * Names the access kinds: read only, write only, or both.
 */
package app.archive.mode;

public enum AccessMode {
  READ, WRITE, READ_WRITE
}
