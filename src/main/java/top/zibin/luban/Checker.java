package top.zibin.luban;

import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image checks used while compressing: file type, EXIF orientation and whether a file is big
 * enough to need compressing.
 */
enum Checker {
    SINGLE;

    private static final String JPG = ".jpg";
    private static final byte[] JPEG_SIGNATURE = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    /**
     * Whether the stream starts with the JPEG signature FF D8 FF. Closes the stream.
     */
    boolean isJPG(InputStream is) {
        if (is == null) {
            return false;
        }
        try (InputStream in = is) {
            byte[] header = new byte[3];
            int read = 0;
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
            return header[0] == JPEG_SIGNATURE[0] && header[1] == JPEG_SIGNATURE[1] && header[2] == JPEG_SIGNATURE[2];
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The rotation in degrees (0, 90, 180 or 270) that the EXIF orientation asks for. Closes the
     * stream.
     */
    int getOrientation(InputStream is) {
        if (is == null) {
            return 0;
        }
        try (InputStream in = is) {
            return new ExifInterface(in).getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The file extension with its dot (".jpg", ".png", ".webp"...) from the image's MIME type.
     */
    String extSuffix(ImageSource source) {
        try (InputStream in = source.open()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            return options.outMimeType.replace("image/", ".");
        } catch (Exception e) {
            return JPG;
        }
    }

    /**
     * Whether the file is larger than the threshold in KB; a threshold of 0 or less means always.
     */
    boolean needCompress(int leastCompressSize, String path) {
        if (leastCompressSize > 0) {
            File source = new File(path);
            return source.exists() && source.length() > ((long) leastCompressSize << 10);
        }
        return true;
    }
}
