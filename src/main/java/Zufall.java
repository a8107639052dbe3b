/*
 * Gives random values from one shared Random. The int range includes both ends, while the double
 * range excludes the maximum. An empty or reversed range is rejected.
 */
import java.util.Random;

public class Zufall {
    
    private static final Random RANDOM = new Random();
    
    public static int getZufallInt(int min, int max) {
        if (min >= max) {
            throw new IllegalArgumentException("Fehler: Maximum muss größer als Minimum sein!");
        }
        
        // The +1 makes max reachable. For example, min 1 and max 6 give a range of 6, nextInt
        // gives 0 to 5, and the result is 1 to 6.
        int range = max - min + 1;
        return RANDOM.nextInt(range)+min;
    }
    
    public static double getZufallDouble(double min, double max) {
        if (min >= max) {
            throw new IllegalArgumentException("Fehler: Maximum muss größer als Minimum sein!");
        }
        
        double range = max - min;
        // nextDouble is below 1.0, so the result is in the range from min up to, but not
        // including, max.
        return RANDOM.nextDouble() * range + min;
    }
    
    public static boolean getZufallBoolean() {
        return RANDOM.nextBoolean();
    }
    
    public static int[] erzeugeIntArray(int groesse) {
        // A size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
        int[] array = new int[groesse];
        
        for (int j = 0; j<array.length; j++) {
            array[j] = getZufallInt(0, 999999);
        }
        return array;
    }
    
}
