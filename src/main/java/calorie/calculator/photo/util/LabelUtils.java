package calorie.calculator.photo.util;

import calorie.calculator.photo.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelUtils {

    /**
     * The kinds of photo the recognition service tells apart; the third, 通用, suits any photo.
     */
    public static List<String> getLabels() {
        return new ArrayList<>(Arrays.asList("菜品", "果蔬", "通用", "饮品", "甜点"));
    }

    /**
     * Reads a text file from the app's assets as UTF-8; a missing file gives an empty string.
     */
    public static String readAssetFile(String path) {
        try (InputStream in = App.getInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
