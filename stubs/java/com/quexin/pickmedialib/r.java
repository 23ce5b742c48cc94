/* Stand-in for pickmedialib's file helper: makes sure a folder exists. */
package com.quexin.pickmedialib;

import java.io.File;

public class r {
    /** Creates the folder at path if needed; true when it exists afterwards. */
    public static boolean b(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
