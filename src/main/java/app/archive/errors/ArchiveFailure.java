package app.archive.errors;

/**
 * - Base class for archive failures such as {@link ArchiveClosedException}
 */
public class ArchiveFailure extends ArchiveRuntimeException {
  public ArchiveFailure(String message) {
    super(message);
  }
}
