/*
 * Runs Sonnet_2.main on a background thread, waits for its window to show, then inspects the
 * static image Sonnet_2.I that MainCanvas paints. One test samples a circle of radius 100 around
 * the centre for each of seven band colours, then waits for the pixels to change. The other
 * enlarges the window and waits for drawing to reach its new right edge.
 */
package Sonnet;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

// Sonnet_2.main never returns and keeps its state in statics: it is started once for all tests
public class Sonnet_2Test
{
    static JFrame frame;

    @BeforeClass
    public static void startSonnet() throws Exception
    {
        Thread main = new Thread(() ->
        {
            try
            {
                Sonnet_2.main(new String[0]);
            }
            catch (InterruptedException e)
            {
            }
        });
        // Daemon, so the endless loop does not keep the JVM alive once the tests end.
        main.setDaemon(true);
        main.start();
        // The lambda stores the showing frame in frame as a side effect; the != null check only
        // turns that assignment into a boolean.
        waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && (frame = (JFrame)f) != null));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Polls up to 300 times at 100 ms, about 30 seconds, then asserts once more so that a
        // timeout fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    // true once the last pixel of a frame the width of the window has been drawn
    static boolean drawn()
    {
        return Sonnet_2.I.getWidth() >= frame.getWidth()
            && (Sonnet_2.I.getRGB(frame.getWidth() - 1, frame.getHeight() - 38) & 0xffffff) != 0;
    }

    @Test
    public void showsATurningRainbowWheelAroundTheCentre() throws Exception
    {
        MainCanvas canvas = (MainCanvas)frame.getContentPane().getComponent(0);
        assertTrue("Sonnet".equals(frame.getTitle()));
        waitFor(Sonnet_2Test::drawn);
        BufferedImage shown = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        // Painting the canvas into a small image and finding a non-black centre shows that it
        // draws Sonnet_2.I.
        canvas.paint(shown.getGraphics());
        assertTrue((shown.getRGB(5, 5) & 0xffffff) != 0);
        for (Color band : new Color[]{Sonnet_2.red, Sonnet_2.orange, Sonnet_2.yellow, Sonnet_2.green,
            Sonnet_2.teal, Sonnet_2.blue, Sonnet_2.purple})
        {
            boolean found = false;
            for (double angle = 0; angle < 2*Math.PI; angle += 0.005)
            {
                int rgb = Sonnet_2.I.getRGB(frame.getWidth()/2 + (int)(100*Math.cos(angle)),
                    (frame.getHeight() - 37)/2 + (int)(100*Math.sin(angle)));
                // A band counts as found when the summed channel distance is under 20; for
                // example, pixel 250,5,3 against band 255,0,0 gives 5+5+3 = 13.
                found |= Math.abs((rgb >> 16 & 255) - band.RGB[0]) + Math.abs((rgb >> 8 & 255) - band.RGB[1])
                    + Math.abs((rgb & 255) - band.RGB[2]) < 20;
            }
            assertTrue(found);
        }
        // getData returns the image's live backing array, so a clone is needed as the snapshot
        // that later frames are compared against.
        int[] earlier = ((DataBufferInt)Sonnet_2.I.getRaster().getDataBuffer()).getData().clone();
        waitFor(() -> !Arrays.equals(earlier, ((DataBufferInt)Sonnet_2.I.getRaster().getDataBuffer()).getData()));
    }

    @Test
    public void drawsOverTheWholeWindowOnceItIsLargerThanAtTheStart() throws Exception
    {
        frame.setSize(1700, 1000);
        waitFor(Sonnet_2Test::drawn);
    }
}
