// Stand-in for CameraX (device): the preview use case; once bound and given a surface provider it asks that provider for a surface.
package androidx.camera.core;

public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    public void onBind(Integer lensFacing) {
        super.onBind(lensFacing);
        requestSurface();
    }

    private void requestSurface() {
        if (surfaceProvider != null && boundLensFacing != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(boundLensFacing));
        }
    }

    /** Where preview frames are drawn. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
