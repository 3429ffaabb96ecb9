package app.archive.errors;

/**
 * - For invalid states encountered in this package
 */
public final class ArchiveStateException extends ArchiveException {
  public ArchiveStateException(String message) {
    super(message);
  }
}
