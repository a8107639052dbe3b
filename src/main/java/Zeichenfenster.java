/*
 * Keeps one 800 by 800 off-screen image and one current colour in a single instance that is built
 * when the class loads. The window shows that image. Each drawing method paints on the image with
 * a new antialiased Graphics2D set to the current colour, then asks the frame to repaint. The
 * inner panel then copies the image, centred, into itself. The colour setters only change the
 * colour used by later drawing calls. The window stays hidden until zeigeZeichenfenster is called.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Zeichenfenster {
    
    private final static int WIDTH = 800;
    private final static int HEIGHT = 800;
    
    
    private JFrame jframe;
    private static Zeichenfenster INSTANCE = new Zeichenfenster();
    private BufferedImage image;
    private Color color;
    
    private Zeichenfenster() {
        this.jframe = new JFrame("Zeichenfenster");
        this.jframe.getContentPane().setLayout(new BorderLayout());
        this.jframe.getContentPane().add(new PanelContent(), BorderLayout.CENTER);
        // The frame is a little larger than the image, and the panel centres the image in whatever
        // space it gets.
        this.jframe.setSize(WIDTH + 8, HEIGHT + 35);
        // Closing the window ends the whole program.
        this.jframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    
    public static JFrame getJFrame() {
        return INSTANCE.jframe;
    }
    
    public static void zeigeZeichenfenster() {
        getJFrame().setVisible(true);
    }
    
    static {
        // Static initialisers run in the order they appear, so INSTANCE and its frame already
        // exist here. The image is created before any drawing call or paint can use it.
        clearZeichenfenster();
    }
    
    /**
     * Replaces the image with a new white one and resets the colour to black.
     */
    public static void clearZeichenfenster() {
        INSTANCE.image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        INSTANCE.color = Color.BLACK;
        // The new Graphics2D uses its own default colour here, not INSTANCE.color.
        INSTANCE.image.createGraphics().fillRect(0, 0, WIDTH, HEIGHT);
        
        if (INSTANCE.jframe != null) {
            INSTANCE.jframe.repaint();
        }
    }
    
    public static void zeichneLinie(int xStart, int yStart, int xEnde, int yEnde) {
        getG().drawLine(xStart, yStart, xEnde, yEnde);
        // The image has already changed; repaint only schedules Swing to copy it to the screen
        // later.
        INSTANCE.jframe.repaint();
    }
    
    public static void zeichneEllipse(int x, int y, int width, int height) {
        // (x, y) is the centre of the ellipse. For example, x = 100 and width = 40 put the left
        // edge at 80.
        getG().drawOval(x - width/2, y - height/2, width, height);
        INSTANCE.jframe.repaint();
    }
    
    public static void zeichnePunkt(int x, int y) {
        // A line of zero length marks a single pixel in the current colour.
        zeichneLinie(x,y,x,y);
        INSTANCE.jframe.repaint();
    }
    
    
    public static void setzeFarbe(double rotWert, double gruenWert, double blauWert) {
        // Each part must lie between 0.0 and 1.0, or Color throws IllegalArgumentException. For
        // example, 0.5, 0, 0 gives red 128.
        INSTANCE.color = new Color((float)rotWert, (float)gruenWert, (float)blauWert);
    }
    
    public static void setzeFarbeSchwarz() {
        INSTANCE.color = Color.BLACK;
    }
    
    public static void setzeFarbeWeiss() {
        INSTANCE.color = Color.WHITE;
    }
    
    private static Graphics2D getG() {
        Graphics2D g2d = INSTANCE.image.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        // The colour is read on every draw, so a colour change affects only drawings made after
        // it.
        g2d.setColor(INSTANCE.color);
        return g2d;
    }
    
    public static void pause(int millisekunden) {        
        try {
            // If the thread is interrupted, the pause ends early and nothing is reported.
            Thread.sleep(millisekunden);
        } catch (InterruptedException ex) {
        }
    }
    
    /**
     * This is an inner class, so the constructor creates it through the instance being built.
     */
    private class PanelContent extends JPanel {
		
	private static final long serialVersionUID = 6202495215712285453L;

	@Override
        public void paint(Graphics g) {
            super.paint(g);
            // Centres the image in the panel; a 900 wide panel gives an offset of 50.
            g.drawImage(Zeichenfenster.INSTANCE.image, (getWidth() - Zeichenfenster.WIDTH) / 2,
                    (getHeight() - Zeichenfenster.HEIGHT) / 2, null);
        }
    }
}
