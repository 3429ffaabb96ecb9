package top.zibin.luban;

/**
 * Decides per path whether an image is compressed at all.
 */
public interface ILil_2 {
    boolean IL1Iii(String path);
}
