package calorie.calculator.photo.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalorieUtils {

    /**
     * Today as yyyy-MM-dd, the one format used both to save records and to sum today's records.
     */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Weight in kg over the square of the height in metres, e.g. 60 kg and 170 cm give 20.76.
     */
    public static float calculateBmi(float weightKg, float heightCm) {
        float heightM = heightCm / 100f;
        return weightKg / (heightM * heightM);
    }

    /**
     * Body fat % from waist and weight: a = waist × 0.74, b = weight × 0.082 + 44.74 for men or
     * + 34.89 for women, and the result is (a − b) / weight × 100.
     */
    public static float calculateBodyFat(boolean male, float waistCm, float weightKg) {
        float a = waistCm * 0.74f;
        float b = weightKg * 0.082f + (male ? 44.74f : 34.89f);
        return (a - b) / weightKg * 100f;
    }

    /**
     * One decimal at most, as the home tab shows figures: 20.76 gives "20.8", 1200 gives "1200".
     */
    public static String formatDecimal(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
