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

    Compressor(ImageSource imageSource, File file2, boolean z) throws IOException {
        this.file = file2;
        this.source = imageSource;
        this.usePng = z;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        try (InputStream in = imageSource.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    private Bitmap rotate(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) i);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // Picks the decode sample size from the rounded-up even dimensions and their aspect ratio
    private int sampleSize() {
        int i = this.width;
        if (i % 2 == 1) {
            i++;
        }
        this.width = i;
        int i2 = this.height;
        if (i2 % 2 == 1) {
            i2++;
        }
        this.height = i2;
        int max = Math.max(i, i2);
        float min = ((float) Math.min(this.width, this.height)) / ((float) max);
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
            double d = (double) min;
            double d2 = (double) max;
            return (int) Math.ceil(d2 / (1280.0d / d));
        }
    }

    File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize();
        Bitmap decodeStream;
        try (InputStream in = this.source.open()) {
            decodeStream = BitmapFactory.decodeStream(in, null, options);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (Checker.SINGLE.isJPG(this.source.open())) {
            decodeStream = rotate(decodeStream, Checker.SINGLE.getOrientation(this.source.open()));
        }
        decodeStream.compress(this.usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, byteArrayOutputStream);
        decodeStream.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(this.file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.flush();
        fileOutputStream.close();
        byteArrayOutputStream.close();
        return this.file;
    }
}
