package app.archive.errors;

/**
 * - To indicate an exception in the archive package
 */
public class ArchiveException extends Exception {
  public ArchiveException(String message) {
    super(message);
  }
}
