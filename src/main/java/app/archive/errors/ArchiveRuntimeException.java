package app.archive.errors;

/**
 * - To indicate a runtime error for the archive package
 */
public class ArchiveRuntimeException extends RuntimeException {
  public ArchiveRuntimeException(String message) {
    super(message);
  }

  public ArchiveRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
