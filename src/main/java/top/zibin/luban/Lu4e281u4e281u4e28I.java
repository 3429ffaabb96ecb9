package top.zibin.luban;

/**
 * Gives the output file name for a source path.
 */
public interface Lu4e281u4e281u4e28I {
    String IL1Iii(String filePath);
}
