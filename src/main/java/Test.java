/**
 * Starts the program by showing the drawing window.
 */
public class Test {


    public static void main(String[] args) {
        Zeichenfenster.zeigeZeichenfenster();
    }
    
}
