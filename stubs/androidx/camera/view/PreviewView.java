// Stand-in for CameraX (device): the preview area, a plain FrameLayout that shows no camera frames; it reports
// STREAMING once a bound preview draws on it, and which lens that preview shows.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PreviewView extends FrameLayout {
    public enum StreamState { IDLE, STREAMING }

    private final MutableLiveData<StreamState> streamState = new MutableLiveData<>(StreamState.IDLE);
    private Integer lensFacing;
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
        @Override
        public void onSurfaceRequested(SurfaceRequest request) {
            lensFacing = request.getLensFacing();
            streamState.setValue(StreamState.STREAMING);
        }
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public LiveData<StreamState> getPreviewStreamState() {
        return streamState;
    }

    /** Stand-in only: the lens (CameraSelector.LENS_FACING_*) of the camera shown here, or null. */
    public Integer getLensFacing() {
        return lensFacing;
    }
}
