package top.zibin.luban;

/**
 * Decides per path whether an image is compressed at all.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
