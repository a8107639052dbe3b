/**
 * Example of a pupil's program: asks how many lines to draw, draws them at random places in
 * random colours with one ellipse, then asks for a name and greets it.
 */
public class Beispiel {

    public static void main(String[] args) {
        int anzahl = Eingabe.frageNachIntUeberKonsole("Wie viele Linien? ");
        Zeichenfenster.zeigeZeichenfenster();
        for (int i = 0; i < anzahl; i++) {
            // Each colour part lies in [0, 1).
            Zeichenfenster.setzeFarbe(Zufall.getZufallDouble(0, 1), Zufall.getZufallDouble(0, 1), Zufall.getZufallDouble(0, 1));
            // getZufallInt includes both bounds, so 0 to 799 keeps every end point on the
            // 800-pixel drawing.
            Zeichenfenster.zeichneLinie(Zufall.getZufallInt(0, 799), Zufall.getZufallInt(0, 799),
                    Zufall.getZufallInt(0, 799), Zufall.getZufallInt(0, 799));
        }
        Zeichenfenster.setzeFarbeSchwarz();
        Zeichenfenster.zeichneEllipse(400, 400, 300, 200);
        String name = Eingabe.frageNachStringUeberDialog("Wie ist dein Name?");
        Ausgabe.ausgabeUeberDialog("Hallo " + name + "!");
    }
}
