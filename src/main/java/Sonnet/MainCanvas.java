package Sonnet;

import java.awt.Graphics;

import javax.swing.JComponent;

// shows Sonnet_2.I, refreshed by the frame's repaint
class MainCanvas extends JComponent
{
    protected void paintComponent(Graphics g)
    {
        // Drawn unscaled at the origin; anything past the component's bounds is clipped.
        g.drawImage(Sonnet_2.I, 0, 0, null);
    }
}
