/*
 * Sizes a SurfaceView for a video and zooms it in fixed pixel steps within limits. computeLayout
 * turns the display area, the video size, the screen orientation and an option string into a width
 * and height. It uses aspectRatio, whose meaning flips with orientation. applyLayout writes that
 * size to the view's layout params and records it as the current size. computeZoomLimits sets the
 * min and max bounds, and stepZoom then grows or shrinks the current size by 60 pixels, keeping
 * only steps that stay inside those bounds. After each accepted step, updateZoomPercentage
 * expresses the new size relative to the "100%" size from computeFitSize.
 */
package znj.tune.videoplayer.VideoPlayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.ViewGroup;

import unnamed.SurfaceSize;

public class ResizeSurfaceView extends SurfaceView {

	// Constants
	private static final String FIT_SCREEN = "Fit Screen";
    
	// Variables
    private boolean stretched = false;
	/**
	 * Zoom bounds stay -1 until computeZoomLimits runs; with a maximum of -1, any positive size
	 * exceeds it, so stepZoom would reject every step.
	 */
	private int maxHeight = -1, maxWidth = -1;
    private int minHeight = -1, minWidth = -1;
    /**
     * Last size applied to the view, set by applyLayout and by each accepted zoom step; stepZoom
     * starts from it and zoomPercentage divides it.
     */
    private int currentHeight = -1, currentWidth = -1;
    /**
     * Stays -1 until updateZoomPercentage runs after an accepted step.
     */
    private int zoomPercentage = -1;
    
    public ResizeSurfaceView(Context context) {
		super(context);
	}

    public ResizeSurfaceView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    
    
    /**
     * Baseline size that zoom percentages are measured against: the fit layout followed by the
     * "100%" shrink at the end of computeLayout.
     */
    private SurfaceSize computeFitSize(float displayWidth, float displayHeight, int videoWidth, int videoHeight) {
        return computeLayout(displayWidth, displayHeight, videoWidth, videoHeight, "100%", false);
    }
    
	/**
	 * Portrait screens give width over height and landscape screens give height over width; for a
	 * 1920x1080 video that is 1.777 in portrait and 0.5625 in landscape.
	 */
	private float aspectRatio(int videoWidth, int videoHeight) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth < screenHeight
                ? (float) videoWidth / videoHeight
                : (float) videoHeight / videoWidth;

    }
    
    /**
     * Non-positive video dimensions skip all sizing and return the SurfaceSize exactly as
     * constructed, with no field set here.
     */
    private SurfaceSize computeLayout(float displayWidth, float displayHeight, int videoWidth, int videoHeight, String option, boolean is_stretch_flag) {
        SurfaceSize layout = new SurfaceSize();
        String zoomLevel = null;
        // computeFitSize passes this literal; it is turned into the fit option plus a flag for the
        // final shrink step.
        if (option == "100%") {
            zoomLevel = "100%";
            option = FIT_SCREEN;
        }
        if (videoWidth > 0 && videoHeight > 0) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;        
            // The density is multiplied by 0.0F, so this is 0, and the subtractions below leave
            // heights unchanged.
            int statusBarHeight = (int) (getContext().getResources().getDisplayMetrics().density * 0.0F);
            float aspectRatio = aspectRatio(videoWidth, videoHeight);

            // Stretch fills the screen; with the flag, one side is recomputed from the ratio, e.g.
            // 1920x1080 landscape and a 1920x1080 video give width 1080 / 0.5625 = 1920.
            if (option == "Stretch") {
                layout.height = screenHeight;
                layout.width = screenWidth;
                if (is_stretch_flag) {
                    if (videoWidth > videoHeight)
                        layout.width = (int) (layout.height / aspectRatio);
                    else
                        layout.height = (int) (layout.width * aspectRatio);
                }
            } else {
                if (screenWidth < screenHeight) {
                    if (videoWidth > videoHeight) {
                        // Fit starts from the full display width and clamps to the display height;
                        // a 1080x1920 display and a 1920x1080 video give 1080 wide by 1080 / 1.777
                        // = 607 high.
                        if (option == FIT_SCREEN) {
                            float pickedWidth = displayWidth;
                            float pickedHeight = pickedWidth / aspectRatio;
                            if (pickedHeight > displayHeight) {
                                pickedHeight = displayHeight;
                                pickedWidth = pickedHeight * aspectRatio;
                            }
                            layout.height = (int) pickedHeight;
                            layout.width = (int) pickedWidth;
                        } else {
                            // Outside fit mode, portrait always takes the full screen height and
                            // derives the width from it.
                            layout.height = screenHeight;
                            layout.width = (int) (screenHeight * aspectRatio);
                        }
                    } else if (videoWidth <= videoHeight) {
                        if (option == FIT_SCREEN) {
                            float pickedHeight = displayHeight;
                            float pickedWidth = pickedHeight * aspectRatio;
                            if (pickedWidth > displayWidth) {
                                pickedWidth = displayWidth;
                                pickedHeight = pickedWidth / aspectRatio;
                            }
                            layout.height = (int) pickedHeight;
                            layout.width = (int) pickedWidth;
                        } else {
                            layout.height = screenHeight;
                            layout.width = (int) (screenHeight * aspectRatio);
                        }
                    }
                } else if (screenWidth > screenHeight) {
                    if (videoWidth > videoHeight) {
                        // In landscape the ratio is height over width, so this product is the
                        // video height at full screen width, and adjust is the gap to the screen
                        // height.
                        float pickedWidth = screenWidth * aspectRatio;
                        int pickedSize = (int) pickedWidth;
                        int adjust = screenHeight - pickedSize;
                        if (option != FIT_SCREEN) {
                            // The sign of offset follows adjust, so adjust * offset is always 1.5
                            // times the gap; a gap of plus or minus 100 both add 150 to
                            // pickedSize.
                            double offset = (adjust < 0 ? -1 : 1) * 1.5;
                            layout.height = (int) (adjust * offset + pickedSize);
                            layout.width = (int) (layout.height / aspectRatio);
                        } else if (pickedWidth <= videoHeight) {
                            layout.height = screenHeight - statusBarHeight;
                            layout.width = (int) (layout.height / aspectRatio);
                        } else if (pickedSize < screenHeight) {
                            layout.height = pickedSize;
                            layout.width = screenWidth;
                        } else {
                            layout.width = screenWidth + adjust;
                            layout.height = (int) (adjust * 1.5 + pickedSize);
                        }
                    } else if (videoWidth < videoHeight) {
                        if (option == FIT_SCREEN) {
                            layout.height = screenHeight - statusBarHeight;
                            layout.width = (int) (layout.height / aspectRatio);
                        } else {
                            layout.height = (int) (screenWidth * aspectRatio);
                            layout.width = screenWidth;
                        }
                    } else if (videoWidth == videoHeight) {
                        // A square video in landscape becomes a square as tall as the screen.
                        layout.width = screenHeight - statusBarHeight;
                        layout.height =  layout.width;
                    }
                }
            }

            // The "100%" baseline halves the landscape layout or takes two thirds of the portrait
            // display; from the 1920x1080 landscape fit this gives 960 wide by 960 * 0.5625 = 540
            // high.
            if (zoomLevel == "100%") {
                if (videoWidth > videoHeight) {
                    if (screenWidth > screenHeight) {
                        layout.width = layout.width / 2;
                        layout.height = (int) (layout.width * aspectRatio);
                    } else {
                        layout.width = (int) (displayWidth / 1.5);
                        layout.height = (int) (layout.width / aspectRatio);
                    }
                } else {
                    if (screenWidth > screenHeight) {
                        layout.height = layout.height / 2;
                        layout.width = (int) (layout.height / aspectRatio);
                    } else {
                        layout.height = (int) (displayHeight / 1.5);
                        layout.width = (int) (layout.height * aspectRatio);
                    }
                }
            }
        }

        return layout;

    }


    @SuppressLint("WrongConstant")
    public void applyLayout(
            float displayWidth,
            float displayHeight,
            int videoWidth,
            int videoHeight,
            String option) {

        // The stretch flag is false here, so Stretch fills the whole screen without keeping the
        // ratio.
        SurfaceSize props = computeLayout(displayWidth, displayHeight, videoWidth, videoHeight, option, false);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = props.height;
        lp.width = props.width;
        currentHeight = props.height;
        currentWidth = props.width;
        setLayoutParams(lp);
        // The surface buffer stays at the video's own resolution while the view's on-screen size
        // comes from the layout params.
        getHolder().setFixedSize(videoWidth, videoHeight);
        setVisibility(ResizeSurfaceView.VISIBLE);

    }

    public int getZoomPercentage() {
        return zoomPercentage;
    }

    /**
     * Must run before stepZoom, since the bounds start at -1. A 1920x1080 landscape screen with a
     * 1920x1080 video gives widths 640 to 5760 and heights 360 to 3240.
     */
    public void computeZoomLimits(int videoWidth, int videoHeight) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float aspectRatio = aspectRatio(videoWidth, videoHeight);
        if (videoWidth > videoHeight) {
            if (screenWidth > screenHeight) {
                maxWidth = screenWidth * 3;
                minWidth = videoWidth / 3;
                minHeight = (int) (minWidth * aspectRatio);
                maxHeight = (int) (maxWidth * aspectRatio);
            } else {
                maxHeight = screenHeight * 4;
                minHeight = videoHeight / 3;
                minWidth = (int) (minHeight * aspectRatio);
                maxWidth = (int) (maxHeight * aspectRatio);
            }
        } else {
            if (screenWidth > screenHeight) {
                maxHeight = screenHeight * 4;
                minHeight = videoHeight / 3;
                minWidth = (int) (minHeight / aspectRatio);
                maxWidth = (int) (maxHeight / aspectRatio);
            } else {
                maxWidth = screenWidth * 3;
                minWidth = videoWidth / 3;
                minHeight = (int) (minWidth / aspectRatio);
                maxHeight = (int) (maxWidth / aspectRatio);
            }
        }
    }


    public void updateZoomPercentage(float displayWidth, float displayHeight, int videoWidth, int videoHeight) {

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels; 	    	
    	
    	SurfaceSize fitProps = computeFitSize(displayWidth, displayHeight, videoWidth, videoHeight);

        if (videoWidth > videoHeight) {
            if (screenWidth > screenHeight) {
                // The axis used depends on video shape and orientation; a 540-high portrait view
                // against a 405-high baseline gives 540 * 100 / 405 = 133.
                zoomPercentage = currentWidth * 100 / fitProps.width;
            } else {
                zoomPercentage = currentHeight * 100 / fitProps.height;
            }
        } else {
            if (screenWidth > screenHeight) {
                zoomPercentage = currentHeight * 100 / fitProps.height;
            } else {
                zoomPercentage = currentWidth * 100 / fitProps.width;
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void stepZoom(float displayWidth,
                         float displayHeight,
                         int videoWidth,
                         int videoHeight,
                         String option,
                         String zoomType) {
        // aspectRatio and the screen size are read fresh on every call, so a rotation between
        // calls changes which branches and ratios apply.
        float aspectRatio = aspectRatio(videoWidth, videoHeight);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The stretch layout is computed only on the first Stretch call, while stretched is false;
        // once stretched is true, later calls go to the else branch and step from the current
        // size.
        if (option == "Stretch" && !stretched) {
            SurfaceSize props = computeLayout(displayWidth, displayHeight, videoWidth, videoHeight, "Stretch", true);
            lp.height = props.height;
            lp.width = props.width;
            stretched = true;

            // Only the same "z_in" reference counts as zooming in, which grows the size by 60
            // pixels; any other value shrinks it, as in the later steps.
            if (zoomType == "z_in") {
                if (videoWidth > videoHeight)
                    if (screenWidth > screenHeight) {
                        lp.height = lp.height + 60;
                        lp.width = (int) (lp.height / aspectRatio);
                    } else
                        {
                        lp.height = lp.height + 60;
                        lp.width = (int) (lp.height * aspectRatio);
                    } else if (screenWidth > screenHeight) {
                    lp.width = lp.width + 60;
                    lp.height = (int) (lp.width * aspectRatio);
                } else {
                    lp.width = lp.width + 60;
                    lp.height = (int) (lp.width / aspectRatio);
                }
            } else {
                if (videoWidth > videoHeight)
                    if (screenWidth > screenHeight) {
                        lp.height = lp.height - 60;
                        lp.width = (int) (lp.height / aspectRatio);
                    } else {
                        lp.height = lp.height - 60;
                        lp.width = (int) (lp.height * aspectRatio);
                    }
                else if (screenWidth > screenHeight) {
                    lp.width = lp.width - 60;
                    lp.height = (int) (lp.width * aspectRatio);
                } else {
                    lp.width = lp.width - 60;
                    lp.height = (int) (lp.width / aspectRatio);
                }
            }

            // A step that would leave the limits is dropped: lp, the view's own params changed in
            // place above, gets the current size back, so repeated presses stop at the boundary.
            if ((lp.height > maxHeight || lp.height < minHeight)
                    || (lp.width > maxWidth
                    || lp.width < minWidth))
               { lp.height = currentHeight; lp.width = currentWidth; }
            else
            {
                currentHeight = lp.height;
                currentWidth = lp.width;
                updateZoomPercentage(displayWidth, displayHeight, videoWidth, videoHeight);
                setLayoutParams(lp);
                getHolder().setFixedSize(videoWidth, videoHeight);
                setVisibility(ResizeSurfaceView.VISIBLE);
            }
        } else {
            // Each normal step starts from the last accepted size rather than from the params'
            // present values.
            lp.height = currentHeight;
            lp.width = currentWidth;


            // Any value other than "z_in" shrinks. Here a wide video steps its width in both
            // orientations, while the stretch branch steps its height; in landscape, 960 + 60
            // gives 1020 wide and 1020 * 0.5625 = 573 high.
            if (zoomType != "z_in") {
                if (videoWidth > videoHeight)
                    if (screenWidth > screenHeight) {
                        lp.width = lp.width - 60;
                        lp.height = (int) (lp.width * aspectRatio);
                    } else {
                        lp.width = lp.width - 60;
                        lp.height = (int) (lp.width / aspectRatio);
                    }

                else if (screenWidth > screenHeight) {
                    lp.height = lp.height - 60;
                    lp.width = (int) (lp.height / aspectRatio);
                } else {
                    lp.height = lp.height - 60;
                    lp.width = (int) (lp.height * aspectRatio);
                }
            } else {
                if (videoWidth > videoHeight)
                    if (screenWidth > screenHeight) {
                        lp.width = lp.width + 60;
                        lp.height = (int) (lp.width * aspectRatio);
                    } else {
                        lp.width = lp.width + 60;
                        lp.height = (int) (lp.width / aspectRatio);
                    }
                else if (screenWidth > screenHeight) {
                    lp.height = lp.height + 60;
                    lp.width = (int) (lp.height / aspectRatio);
                } else {
                    lp.height = lp.height + 60;
                    lp.width = (int) (lp.height * aspectRatio);

                }
            }

            // A rejected step puts the current size back into the params without calling
            // setLayoutParams, so the view keeps its last accepted size.
            if ((lp.height > maxHeight || lp.height < minHeight)
                    || (lp.width > maxWidth
                    || lp.width < minWidth))
            { lp.height = currentHeight; lp.width = currentWidth; }
            else
            {
                currentWidth = lp.width;
                currentHeight = lp.height;
                updateZoomPercentage(displayWidth, displayHeight, videoWidth, videoHeight);
                setLayoutParams(lp);
                getHolder().setFixedSize(videoWidth, videoHeight);
                setVisibility(ResizeSurfaceView.VISIBLE);
            }
        }


    }
}
