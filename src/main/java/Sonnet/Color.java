package Sonnet;

class Color
{
    double[] RGB;

    Color(double[] RGB)
    {
        this.RGB = RGB;
    }

    // make this colour the blend of first and second at position along interval
    void ColorSlider(double interval, double position, Color first, Color second)
    {
        for (int i = 0; i < RGB.length; i++)
        {
            // Position 25 of 100 from 10 to 110 gives 35; a zero interval gives NaN or infinity.
            RGB[i] = first.RGB[i] + (second.RGB[i] - first.RGB[i])*position/interval;
        }
    }
}
