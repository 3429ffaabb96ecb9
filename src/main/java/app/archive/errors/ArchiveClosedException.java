package app.archive.errors;

/**
 * - The archive has been closed
 */
public final class ArchiveClosedException extends ArchiveFailure {
  public ArchiveClosedException(String message) {
    super(message);
  }
}
