package unnamed;

/**
 * A width and height in pixels, as ResizeSurfaceView works out for its layout; 0 until set.
 */
public class SurfaceSize {
    /**
     * Public and mutable, so the layout code writes both fields directly.
     */
    public int width;
    public int height;
}
