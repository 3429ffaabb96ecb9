// Stand-in for CameraX (device): records to the file the code names (a placeholder holding only the target resolution,
// e.g. "1280x720"; no camera) and reports it saved on stopRecording; unbound, it reports an error as CameraX does.
package androidx.camera.core;

import android.util.Size;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.Executor;

public class VideoCapture extends UseCase {
    public static final int ERROR_FILE_IO = 4;
    public static final int ERROR_INVALID_CAMERA = 5;

    private final Size resolution;

    private File file;
    private Executor executor;
    private OnVideoSavedCallback callback;

    VideoCapture(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Unlike CameraX, a call while already recording is not refused with a recording-in-progress
     * error; it writes the new file and replaces the stored executor and callback, so only the
     * latest callback hears stopRecording.
     */
    public void startRecording(OutputFileOptions options, Executor executor, final OnVideoSavedCallback callback) {
        final File out = options.file;
        if (boundLensFacing == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera", null);
                }
            });
            return;
        }
        try (Writer w = new FileWriter(out)) {
            w.write(resolution == null ? "" : resolution.getWidth() + "x" + resolution.getHeight());
        } catch (final IOException e) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERROR_FILE_IO, "Cannot create " + out, e);
                }
            });
            return;
        }
        this.file = out;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        if (file == null) {
            return;
        }
        final OnVideoSavedCallback cb = callback;
        final OutputFileResults results = new OutputFileResults();
        Executor ex = executor;
        file = null;
        executor = null;
        callback = null;
        ex.execute(new Runnable() {
            @Override
            public void run() {
                cb.onVideoSaved(results);
            }
        });
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Encoder settings are kept by a real recorder; the placeholder keeps only the resolution. */
    public static final class Builder {
        private Size resolution;

        public Builder setBitRate(int bitRate) {
            return this;
        }

        public Builder setVideoFrameRate(int videoFrameRate) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(resolution);
        }
    }
}
