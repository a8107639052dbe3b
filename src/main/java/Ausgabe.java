/*
 * Shows the given text in a modal Swing message box with no parent window.
 */
import javax.swing.JOptionPane;

public class Ausgabe {
    
    public static void ausgabeUeberDialog(String text) {
        JOptionPane.showMessageDialog(null, text);
    }
    
}
