/*
 * Checks Eingabe's console and dialog questions and Ausgabe's message dialog. The console test
 * reads the lines put into System.in in order and catches System.out to see the error text after a
 * bad line. Each dialog test runs the blocking call on a pool thread through CompletableFuture,
 * while beantworteDialog answers the open JOptionPane from the test thread, and the future's
 * result is checked afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The only test class that uses Eingabe: its console reader is made over the System.in set here.
 */
class EinAusgabeTest {

    /**
     * Kept so the stream can be put back after all tests, leaving later test classes the real
     * console input.
     */
    private static final InputStream SYSTEM_IN = System.in;

    @BeforeAll
    static void setzeKonsoleneingabe() {
        // The console test expects these lines to be used in order: "x" is refused and "7" is
        // taken as the int, the empty line and "ab" come before 'z' is taken as the char, then
        // "2.5" and "Hallo".
        System.setIn(new ByteArrayInputStream("x\n7\n\nab\nz\n2.5\nHallo\n".getBytes()));
    }

    @AfterAll
    static void stelleKonsoleneingabeWiederHer() {
        System.setIn(SYSTEM_IN);
    }

    @Test
    void konsolenfragenLesenZeilenNacheinanderUndFragenBeiFehlerNeu() {
        PrintStream systemOut = System.out;
        ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
        System.setOut(new PrintStream(ausgabe));
        try {
            // Runs the questions on another thread and aborts after five seconds, so a question
            // that keeps asking instead of returning fails the test rather than hanging it.
            assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
                assertEquals(7, Eingabe.frageNachIntUeberKonsole("a: "));
                assertEquals('z', Eingabe.frageNachCharUeberKonsole("b: "));
                assertEquals(2.5, Eingabe.frageNachDoubleUeberKonsole("c: "));
                assertEquals("Hallo", Eingabe.frageNachStringUeberKonsole("d: "));
            });
        } finally {
            System.setOut(systemOut);
        }
        // The prompt "a: " must be followed at once by the error text, which shows that the first
        // line "x" was rejected before "7" was read.
        assertTrue(ausgabe.toString().startsWith("a: Fehler bei der Eingabe"), ausgabe.toString());
    }

    @Test
    void ausgabeZeigtTextImDialog() throws Exception {
        CompletableFuture<Void> aufruf = CompletableFuture.runAsync(() -> Ausgabe.ausgabeUeberDialog("Hallo Welt"));
        // Null leaves the text field alone; the returned message is the text Ausgabe showed.
        assertEquals("Hallo Welt", beantworteDialog(null));
        aufruf.get(10, TimeUnit.SECONDS);
    }

    @Test
    void dialogfragenFragenBeiFehlerNeu() throws Exception {
        CompletableFuture<Integer> zahl = CompletableFuture.supplyAsync(() -> Eingabe.frageNachIntUeberDialog("Zahl?"));
        assertEquals("Zahl?", beantworteDialog("abc"));
        // The answer "abc" is refused, so a second dialog appears whose message starts with the
        // error text; answering it with "42" ends the call.
        assertTrue(beantworteDialog("42").toString().startsWith("Fehler bei der letzten Eingabe"));
        assertEquals(42, zahl.get(10, TimeUnit.SECONDS));

        CompletableFuture<Character> zeichen = CompletableFuture.supplyAsync(() -> Eingabe.frageNachCharUeberDialog("Zeichen?"));
        beantworteDialog("ab");
        beantworteDialog("x");
        assertEquals('x', zeichen.get(10, TimeUnit.SECONDS));

        CompletableFuture<Double> kommazahl = CompletableFuture.supplyAsync(() -> Eingabe.frageNachDoubleUeberDialog("Kommazahl?"));
        beantworteDialog("2.5");
        assertEquals(2.5, kommazahl.get(10, TimeUnit.SECONDS));
    }

    /**
     * Waits up to ten seconds for a showing JOptionPane dialog, types the answer into its text field
     * if it has one, presses its first button (OK) and returns the dialog's message.
     */
    private static Object beantworteDialog(String antwort) throws Exception {
        // A one-element array lets the lambda run on the event thread hand the message back, and
        // also ends the loop once a dialog was answered; 200 rounds of 50 ms make the ten seconds.
        Object[] nachricht = new Object[1];
        for (int i = 0; i < 200 && nachricht[0] == null; i++) {
            Thread.sleep(50);
            // Swing components are read and clicked on the event thread, and invokeAndWait holds
            // this thread until that is done.
            SwingUtilities.invokeAndWait(() -> {
                for (Window fenster : Window.getWindows()) {
                    JOptionPane pane = fenster instanceof JDialog && fenster.isShowing() ? finde(fenster, JOptionPane.class) : null;
                    if (pane != null && nachricht[0] == null) {
                        nachricht[0] = pane.getMessage();
                        if (antwort != null) {
                            finde(pane, JTextField.class).setText(antwort);
                        }
                        finde(pane, JButton.class).doClick();
                    }
                }
            });
        }
        return nachricht[0];
    }

    /**
     * Depth-first search through nested containers that returns the first component of the given
     * type in component order, or null if there is none.
     */
    private static <T> T finde(Container container, Class<T> typ) {
        for (Component teil : container.getComponents()) {
            T gefunden = typ.isInstance(teil) ? typ.cast(teil)
                    : teil instanceof Container ? finde((Container) teil, typ) : null;
            if (gefunden != null) {
                return gefunden;
            }
        }
        return null;
    }
}
