// Stand-in for CameraX (device): a bound preview's request for a surface to draw the camera's frames on.
package androidx.camera.core;

public final class SurfaceRequest {
    private final int lensFacing;

    SurfaceRequest(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The lens whose frames would be drawn (CameraSelector.LENS_FACING_FRONT or _BACK). */
    public int getLensFacing() {
        return lensFacing;
    }
}
