/*
 * Checks Zufall's random helpers by sampling many times: ints stay within inclusive bounds and hit
 * both ends, doubles stay below the upper bound, and booleans take both values. Equal or reversed
 * bounds must throw IllegalArgumentException, and a generated array must have the requested size
 * with values from 0 to 999999.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ZufallTest {

    @Test
    void zufallIntBleibtInDenGrenzenUndErreichtBeide() {
        Set<Integer> gesehen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            gesehen.add(Zufall.getZufallInt(1, 3));
        }
        // With 1000 draws over three values, missing one has a chance of about 3·(2/3)^1000, so a
        // failure points to wrong bounds.
        assertEquals(Set.of(1, 2, 3), gesehen);
    }

    @Test
    void gleicheOderVertauschteGrenzenWerdenAbgelehnt() {
        assertThrows(IllegalArgumentException.class, () -> Zufall.getZufallInt(5, 5));
        assertThrows(IllegalArgumentException.class, () -> Zufall.getZufallDouble(2, 1));
    }

    @Test
    void zufallDoubleUndBoolean() {
        Set<Boolean> gesehen = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            double d = Zufall.getZufallDouble(1, 2);
            assertTrue(d >= 1 && d < 2, "" + d);
            gesehen.add(Zufall.getZufallBoolean());
        }
        assertEquals(Set.of(true, false), gesehen);
    }

    @Test
    void intArrayHatGroesseUndWertebereich() {
        int[] array = Zufall.erzeugeIntArray(1000);
        assertEquals(1000, array.length);
        for (int wert : array) {
            assertTrue(wert >= 0 && wert <= 999999, "" + wert);
        }
    }
}
