/*
 * Animates a turning colour wheel in a Swing window. Each frame colours every pixel of a shared
 * image by its angle around the window centre, and an offset that grows by one per frame moves the
 * bands. The angle becomes an arc length on a circle through the window corner. That circle is
 * split into six equal bands, each filled by Color.ColorSlider between two neighbouring rainbow
 * colours. The image and its raster are rebuilt when the window size changes, and the frame is
 * asked to repaint after each pass.
 */
package Sonnet;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

import javax.swing.JFrame;

class Sonnet_2
{       

    static int initialScreenSizeX = 1440;
    static int initialScreenSizeY = 900;
    
    static Dimension Dim = new Dimension(initialScreenSizeX, initialScreenSizeY);
    /**
     * Holds the last size the image was built for, so a resize can be detected by comparing it
     * with the current frame size.
     */
    static Dimension DimCheck = new Dimension(initialScreenSizeX, initialScreenSizeY);
    /**
     * Integer division: (1441)/2 - 1 = 719 and (900 - 60 + 1)/2 - 1 = 419.
     */
    static Dimension HalfedDim = new Dimension((initialScreenSizeX + 1)/2 - 1, (initialScreenSizeY - 60 + 1)/2 - 1);

    static BufferedImage I = new BufferedImage(Dim.width, Dim.height, BufferedImage.TYPE_INT_RGB);
    /**
     * With the initial size this gives 1440/12 = 120 and 900/6 = 150.
     */
    static int borderSizeX = Dim.width / 12;
    static int borderSizeY = Dim.height / 6;

    /**
     * Drives the state loop in main: 1 moves to 2, 2 moves to 4, and 4 ends the loop.
     */
    static int choice = 0;
    
    static final int numberOfColorsInTheRainbow = 7;
	    /**
	     * The seven colours from red to purple are the ends of the six bands, and neighbouring
	     * bands share an end colour.
	     */
	    static final Color red = new Color(new double[]{193,0,0});
    static final Color orange = new Color(new double[]{255,134,0});
    static final Color yellow = new Color(new double[]{246,252,15});
    static final Color green = new Color(new double[]{0,133,50});
    static final Color teal = new Color(new double[]{3,224,149});
    static final Color blue = new Color(new double[]{0,0,192});
    static final Color purple = new Color(new double[]{122,0,178});
	static final Color black = new Color(new double[]{0,0,0});
    static final Color white = new Color(new double[]{255,255,255});
    static final Color brown = new Color(new double[]{131,103,71});
    static final Color bronze = new Color(new double[]{152,123,46});
    static final Color silver = new Color(new double[]{193,192,192});
    static final Color gold = new Color(new double[]{205,191,44});
    static final Color lime = new Color(new double[]{126,193,33});
    static final Color pink = new Color(new double[]{255,64,143});

    public static void main(String[] args) 
    throws InterruptedException
    
    {
        
		JFrame f = new JFrame("Sonnet");
        f.add("Center", new MainCanvas());
        f.setSize(Dim);
        // Because the frame is maximised, later getSize calls report the maximised size rather
        // than Dim.
        f.setExtendedState(JFrame.MAXIMIZED_BOTH);
        f.setResizable(true);
        f.setVisible(true);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        WritableRaster wr = I.getRaster();
        int x = 0, y = 0, xSlider = 0, a = 0, xMinusxSlider = 0, yMinusxSlider = 0, cxMx = 0, ySlider = 0,
        yMinusySlider = 0, cyMy = 0, b = 0, xSliderFactor = 1, xSliderBackAndFourth = 1;
        // A single Color is reused for every pixel, and its RGB is read after each ColorSlider
        // call.
        Color color = new Color(new double[]{0,0,0});
        // Integer division happens before the widening, so 1440/6 gives 240.
        double colorInterval = Dim.width / 6;
        double radialDistance;
        double colorDisplacement;
        
        Math.round((Dim.width + 1)/2 - 1);
        Math.round((Dim.height - 60 + 1)/2 - 1);
        double angle;
        double fullAngle;
        
        double totalAngleUnits = 0;
        boolean TrispectralRainbow = false;
        while (choice != 4)
        {   
            if (choice == 0)
            {
                Dim = f.getSize();
                HalfedDim.width = Math.round((Dim.width + 1)/2 - 1);
                HalfedDim.height = Math.round((Dim.height - 60 + 23)/2 - 1);
                // (Dim.height - 53)/12 is integer arithmetic, and the frame loop replaces this
                // value on every pass.
                colorInterval = (Dim.height - 53)/12;
                if (TrispectralRainbow == true)
                {
                    colorInterval = colorInterval/3;
                }
                colorDisplacement = 0;
                // Half the diagonal from the centre to a corner, so the circle reaches every
                // pixel.
                radialDistance = Math.pow(Math.pow(HalfedDim.width + 1,2) + Math.pow(HalfedDim.height + 1,2),0.5);
                // rotate the rainbow one step per frame around the centre of the window
                for (xSlider = (int)Math.round(colorDisplacement); xSlider < radialDistance*2*Math.PI; xSlider++)
                {
                    Dim = f.getSize();////shouldn't have to be in 2 spots
                    // The image is rebuilt only when the size differs from the last one built, and
                    // the raster is fetched again because the old one belongs to the old image.
                    if (!Dim.equals(DimCheck))
                    {
                        DimCheck = Dim;
                        I = new BufferedImage(Dim.width, Dim.height, BufferedImage.TYPE_INT_RGB);
                        wr = I.getRaster();
                    }
                    HalfedDim.width = Math.round((Dim.width + 1)/2 - 1);
                    // For 1440x900: width (1441)/2 - 1 = 719, height 863/2 - 1 = 430, which gives
                    // a radius of sqrt(720² + 431²) ≈ 839.1.
                    HalfedDim.height = Math.round((Dim.height - 60 + 23)/2 - 1);
                    radialDistance = Math.pow(Math.pow(HalfedDim.width + 1,2) + 
                        Math.pow(HalfedDim.height + 1,2),0.5);
                    // The circumference is about 5272.5 for 1440x900, so each of the six bands is
                    // about 878.7 wide.
                    fullAngle = 2*Math.PI*radialDistance;
                    colorInterval = fullAngle/6;
                    colorDisplacement = 0;
                        for (x = 0; x < Dim.width; x++)
                        {
                            // Only the top Dim.height - 37 rows are painted.
                            for (y = 0; y < Dim.height - 60 + 23; y++)
                            {
                                // The arguments are (dx, dy), so the angle is measured from the
                                // vertical axis. Adding π moves it into [0, 2π].
                                angle = Math.atan2(x - HalfedDim.width + 1,y - HalfedDim.height + 1) + Math.PI;
                                // Scaling by the radius turns the angle into an arc length in
                                // pixels, and xSlider shifts it by one pixel per frame. One
                                // subtraction brings it back into the circle.
                                angle = (angle*radialDistance) + xSlider;
                                if (angle < 0)
                                {
                                    angle += fullAngle;
                                }
                                else if (angle > fullAngle)
                                   {
                                            angle -= fullAngle;
                                    }
                                // Example with interval 878.7: an angle of 2000 fails < 1757.4 and
                                // passes < 2636.1, so it blends yellow to green at offset 242.6.
                                if (angle < colorInterval)
                                {
                                    color.ColorSlider(colorInterval,angle, red, orange);
                                }
                                else if (angle < 2*colorInterval)
                                {
                                    color.ColorSlider(colorInterval,angle - colorInterval, orange, yellow);
                                }
                                else if (angle < 3*colorInterval)
                                {
                                    color.ColorSlider(colorInterval,angle - 2*colorInterval, yellow, green);
                                }
                                else if (angle < 4*colorInterval)
                                {
                                    color.ColorSlider(colorInterval,angle - 3*colorInterval, green, teal);
                                }
                                else if (angle < 5*colorInterval)
                                {
                                    color.ColorSlider(colorInterval,angle - 4*colorInterval, teal, blue);
                                }
                                else
                                {
                                    color.ColorSlider(colorInterval,angle - 5*colorInterval, blue, purple);
                                }
                                // Writes the current colour's channels into the image pixel at (x,
                                // y).
                                wr.setPixel(x, y, color.RGB);
                            }
                        }
                        // Invalidates the layout and requests a repaint after each full frame, so
                        // the window is refreshed once per step of xSlider.
                        f.invalidate();
                        f.revalidate();
                        f.repaint();
                }
            }
            else if (choice == 1)
            {
                Dim = f.getSize();
                choice = 2;
            }
            else if (choice == 2)
            {
                Dim = f.getSize();
                choice = 4;
            }
        }
    }
}
