/*
 * Reads typed values from the user, either from the console or from Swing input dialogs. Each
 * typed reader fetches a raw line, passes it to a private parser that returns null for unusable
 * text, and asks again until it gets a value. Console readers print an error line between tries,
 * while dialog readers put an error note above the prompt. When console input ends or fails, the
 * program exits with status 1. Cancelling a dialog exits with status 0.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

public class Eingabe {

    private static final BufferedReader KONSOLE = new BufferedReader(new InputStreamReader(System.in));

    /**
     * Every member is static, so no instance is ever made.
     */
    private Eingabe() {
        
    }
    
    public static int frageNachIntUeberKonsole(String fragesatz) {
        Integer i = null;
        
        // The first read happens before the loop test, and later reads happen only while parsing
        // gives null. For example, "abc" prints the error and asks again, and "42" returns 42.
        // Spaces are not trimmed, so " 42" is rejected.
        for (i= parseInt(frageNachStringUeberKonsole(fragesatz)); i == null; i = parseInt(frageNachStringUeberKonsole(fragesatz))) {
            System.out.println("Fehler bei der Eingabe");
        }
        return i;
    }

    public static char frageNachCharUeberKonsole(String fragesatz) {
        Character c = null;
       
        // Only a line of exactly one character is accepted, so an empty line or "ab" is asked
        // again.
        for (c = parseChar(frageNachStringUeberKonsole(fragesatz)); c == null; c = parseChar(frageNachStringUeberKonsole(fragesatz))) {
            System.out.println("Fehler bei der Eingabe");
        }
        return c;
    }
    
    public static double frageNachDoubleUeberKonsole(String fragesatz) {
        Double d = null;
        
        // Double.parseDouble ignores surrounding spaces and accepts forms such as "1e3" or "NaN",
        // but "3,5" with a comma is rejected.
        for (d = parseDouble(frageNachStringUeberKonsole(fragesatz)); d == null; d = parseDouble(frageNachStringUeberKonsole(fragesatz))) {
            System.out.println("Fehler bei der Eingabe");
        }
        
        return d;
    }
    
    

    /**
     * Reads one line through the class's single reader over System.in, so lines it buffers stay
     * for later calls.
     */
    public static String frageNachStringUeberKonsole(String fragesatz) {
        System.out.print(fragesatz);

        try {
            String eingabe = KONSOLE.readLine();
            // End of stream leaves no answer to read, so it takes the error path below.
            if (eingabe == null) {
                throw new IOException("Ende der Eingabe erreicht");
            }
            return eingabe;
        } catch(IOException e) {
            System.out.println("Schwerwiegender Fehler bei dem Versuch, die Konsole für Anwendereingaben zu verwenden. Meldung:" + e.getMessage());
            System.out.println("Programm wird beendet");
            // Exits with status one as this is an error path; the return only satisfies the compiler.
            System.exit(1);
            return "";
        }
    }

    
    public static int frageNachIntUeberDialog(String fragesatz) {
        Integer i = null;
        
        // Each retry adds the error note to the original prompt, so the notes do not pile up over
        // several failures.
        for (i= parseInt(frageNachStringUeberDialog(fragesatz)); i == null; i = parseInt(frageNachStringUeberDialog("Fehler bei der letzten Eingabe\n" + fragesatz))) {
            
        }
        return i;
    }

    public static char frageNachCharUeberDialog(String fragesatz) {
        Character c = null;
       
        for (c = parseChar(frageNachStringUeberDialog(fragesatz)); c == null; c = parseChar(frageNachStringUeberDialog("Fehler bei der letzten Eingabe\n" + fragesatz))) {
            
        }
        return c;
    }
    
    
    public static double frageNachDoubleUeberDialog(String fragesatz) {
        Double d = null;
        
        for (d = parseDouble(frageNachStringUeberDialog(fragesatz)); d == null; d = parseDouble(frageNachStringUeberDialog("Fehler bei der letzten Eingabe\n" + fragesatz))) {
            
        }
        
        return d;
    }
    
    
    public static String frageNachStringUeberDialog(String fragesatz) {
        String eingabe = JOptionPane.showInputDialog(fragesatz);
        // A null result means the dialog was cancelled or closed. Pressing OK on an empty field
        // returns "" instead, and the parsers reject that.
        if (eingabe == null) {
            // Status 0 ends the program normally; the return below only satisfies the compiler.
            System.exit(0);
            return null;
        } else {
            return eingabe;
        }
    }
    
    /**
     * Gives null for null, for text that is not a number, and for values outside the int range,
     * such as "2147483648".
     */
    private static Integer parseInt(String intValue) {
        if(intValue == null){
            return null;
        }
        try{
            return Integer.parseInt(intValue);
        }
        catch(NumberFormatException nfe){
            return null;
        }
    }
    
    private static Double parseDouble(String doubleValue) {
        if(doubleValue == null){
            return null;
        }
        try{
            return Double.parseDouble(doubleValue);
        }
        catch(NumberFormatException nfe){
            return null;
        }
    }
    
    /**
     * The length is counted in UTF-16 units, so a character that needs a surrogate pair has length
     * 2 and is rejected.
     */
    private static Character parseChar(String charValue) {
        if (charValue != null && charValue.length() == 1) {
            return new Character(charValue.charAt(0));
        } else {
            return null;
        }
    }
    
    
    
}
