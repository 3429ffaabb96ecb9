package top.zibin.luban;

/**
 * Gives the output file name for a source path.
 */
public interface OnRenameListener {
    String rename(String filePath);
}
