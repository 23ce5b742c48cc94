package calorie.calculator.photo.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the article database that ships in assets to the app's database folder, once: a copy
 * already there is kept. The name matches the dbname in assets/litepal.xml, so LitePal reads it.
 */
public class DatabaseCopier {
    public static final String DB_NAME = "calorie.db";

    public void openDatabase(Context context) {
        File target = context.getDatabasePath(DB_NAME);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written copy would be taken for the real one on the next start.
            target.delete();
        }
    }
}
