import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

/**
 * The annotation is written out because the program's start class is called Test.
 */
class ZeichenfensterTest {

    @org.junit.jupiter.api.Test
    void startZeigtZeichenfenster() throws Exception {
        Test.main(new String[0]);
        // The empty task returns only after the window-showing work queued before it has run.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(Zeichenfenster.getJFrame().isShowing());
    }

    @org.junit.jupiter.api.Test
    void zeichnetLinieUndEllipseUndLoescht() throws Exception {
        Zeichenfenster.setzeFarbe(1, 0, 0);
        Zeichenfenster.zeichneLinie(100, 100, 300, 100);
        assertEquals(Color.RED, pixel(200, 100));

        Zeichenfenster.zeichneEllipse(400, 400, 100, 60);
        assertNotEquals(Color.WHITE, pixel(350, 400));
        assertNotEquals(Color.WHITE, pixel(450, 400));
        // The centre stays white, so only the outline is drawn. Width 100 reaches x 350 and 450.
        assertEquals(Color.WHITE, pixel(400, 400));

        Zeichenfenster.clearZeichenfenster();
        assertEquals(Color.WHITE, pixel(200, 100));
        Zeichenfenster.zeichneLinie(100, 200, 300, 200);
        // After clearing, the drawing colour is black again.
        assertEquals(Color.BLACK, pixel(200, 200));
    }

    /**
     * Repaints only the panel pixel where the image's pixel belongs when the image is centred in
     * the window's drawing panel, as a partial repaint does, and reads it.
     */
    private static Color pixel(int x, int y) throws Exception {
        Component panel = Zeichenfenster.getJFrame().getContentPane().getComponent(0);
        BufferedImage bild = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            Graphics2D g = bild.createGraphics();
            g.setClip(0, 0, 1, 1);
            // Example: a panel 820 wide gives an offset of (820 - 800) / 2 = 10, so image x 200 is
            // panel x 210.
            g.translate(-x - (panel.getWidth() - 800) / 2, -y - (panel.getHeight() - 800) / 2);
            panel.paint(g);
        });
        return new Color(bild.getRGB(0, 0));
    }
}
