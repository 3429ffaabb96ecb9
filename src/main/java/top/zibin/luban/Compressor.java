/*
 * Decodes an image with a computed downsampling factor, rotates JPEG sources by their reported
 * orientation and writes the result as JPEG or PNG to a target file. The constructor reads only
 * the image bounds. sampleSize then turns those bounds into the factor that compress passes to the
 * decoder.
 */
package top.zibin.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class Compressor {
    private File file;
    private int height;
    private ImageSource source;
    private boolean usePng;
    private int width;

    Compressor(ImageSource imageSource, File file, boolean usePng) throws IOException {
        this.file = file;
        this.source = imageSource;
        this.usePng = usePng;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        // This decode fills only outWidth and outHeight and allocates no pixels.
        try (InputStream in = imageSource.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    private Bitmap rotate(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // Picks the decode sample size from the rounded-up even dimensions and their aspect ratio
    private int sampleSize() {
        if (this.width % 2 == 1) {
            this.width++;
        }
        if (this.height % 2 == 1) {
            this.height++;
        }
        int max = Math.max(this.width, this.height);
        float min = (float) Math.min(this.width, this.height) / max;
        // Near-square images (short to long side ratio above 0.5625): 3000x4000 gives ratio 0.75
        // and max 4000, hence factor 2. Above 4990 and below 10240 the factor is 4, and from 10240
        // it is max/1280, so 12800 gives 10.
        if (min <= 1.0f && min > 0.5625f) {
            if (max < 1664) {
                return 1;
            }
            if (max < 4990) {
                return 2;
            }
            if (max <= 4990 || max >= 10240) {
                return max / 1280 == 0 ? 1 : max / 1280;
            }
            return 4;
        } else if (min <= 0.5625f && min > 0.5f) {
            if (max / 1280 == 0) {
                return 1;
            }
            return max / 1280;
        } else {
            // Very elongated images: 1000x4000 gives ratio 0.25, so ceil(4000 / 5120) gives 1.
            return (int) Math.ceil(max / (1280.0d / min));
        }
    }

    File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize();
        Bitmap bitmap;
        try (InputStream in = this.source.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(this.source.open())) {
            // For JPEG sources, the decoded bitmap is replaced by a copy rotated by the angle
            // Checker reads from a fresh stream.
            bitmap = rotate(bitmap, Checker.SINGLE.getOrientation(this.source.open()));
        }
        // Quality 60 applies to JPEG output; PNG encoding is lossless and ignores it.
        bitmap.compress(this.usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        bitmap.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(this.file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        byteArrayOutputStream.close();
        return this.file;
    }
}
