/*
 * Checks that ColorSlider writes first plus (second minus first) times position over interval into
 * each channel of the receiving colour. It hits both ends exactly and leaves its two source
 * colours unchanged.
 */
package Sonnet;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ColorTest
{
    @Test
    public void ColorSliderBlendsAlongTheIntervalAndLeavesItsEndsAlone()
    {
        Color first = new Color(new double[]{10,20,30});
        Color second = new Color(new double[]{110,220,30});
        Color color = new Color(new double[]{0,0,0});
        color.ColorSlider(100, 0, first, second);
        assertArrayEquals(new double[]{10,20,30}, color.RGB, 1e-9);
        // At 25 of 100, red is 10 + 100*25/100 = 35 and green is 20 + 200/4 = 70, while blue stays
        // 30 because both ends agree.
        color.ColorSlider(100, 25, first, second);
        assertArrayEquals(new double[]{35,70,30}, color.RGB, 1e-9);
        color.ColorSlider(100, 100, first, second);
        assertArrayEquals(new double[]{110,220,30}, color.RGB, 1e-9);
        assertArrayEquals(new double[]{10,20,30}, first.RGB, 0);
        assertArrayEquals(new double[]{110,220,30}, second.RGB, 0);
    }
}
