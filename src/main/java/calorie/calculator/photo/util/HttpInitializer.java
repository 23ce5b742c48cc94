package calorie.calculator.photo.util;

import android.content.Context;

import rxhttp.wrapper.param.RxHttp;

/**
 * The addresses the app talks to, each a setting (a JVM system property) whose default is the
 * address the app was built for: the app's server, the food site and the recognition service.
 */
public class HttpInitializer {

    public static String server() {
        return System.getProperty("calorie.server", "http://203.0.113.10/");
    }

    public static String foodSite() {
        return System.getProperty("calorie.foodsite", "https://www.boohee.com");
    }

    public static String recognition() {
        return System.getProperty("calorie.recognition", server() + "recognition");
    }

    /**
     * Requests made with RxHttp.postForm(path) go to path under the app's server.
     */
    public static void init(Context context) {
        RxHttp.setDomain(server());
    }
}
