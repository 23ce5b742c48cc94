/*
 * Exercises photo recognition and food lookup against the server held in server. Photo tests tap
 * the pick button and answer the ACTION_GET_CONTENT request with a temporary file uri holding a
 * sample image from stubs/server/data/recognition. They then wait for result rows or a dialog.
 * Lookup tests start BaikeActivity with a Content keyword and read the HTML it puts into its web
 * view. Failure cases set a system property to a failing or closed endpoint, and a finally block
 * points the settings back at server.url().
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calorie.calculator.photo.activty.BaikeActivity;
import calorie.calculator.photo.activty.RecognitionPhotographActivity;

import com.sun.net.httpserver.HttpServer;
import com.ueoxni.fibiam.oijaa.R;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Food photo recognition (job 16) and food lookup on the food site (job 17), against the stub server. */
public class FoodTest extends AppTestBase {
    /**
     * The toast text for a lookup with no hit; the test expects the same text when the food site
     * cannot be reached at all.
     */
    private static final String NOT_FOUND = "查询不到输入的食物";

    @Test
    public void photoGivesFoodsAndATapShowsTheFoodsPage() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.photo).performClick();
        idle();
        RecognitionPhotographActivity rec = follow(main, RecognitionPhotographActivity.class);

        ViewGroup labels = rec.findViewById(R.id.rv);
        // Five recognition labels are offered, and the third (index 2) starts selected before any
        // tap.
        assertEquals(Arrays.asList("菜品", "果蔬", "通用", "饮品", "甜点"), texts(labels));
        assertSelected(labels, 2);
        labels.getChildAt(0).performClick();
        assertSelected(labels, 0);

        // peekNextStartedActivityForResult inspects the picker request without removing it from
        // the queue.
        rec.findViewById(R.id.btnPick).performClick();
        Intent pick = shadowOf(rec).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        ViewGroup results = pick(rec, sample("apple.png"));
        // Each result row shows the name, the category and a 百科 entry; the apple photo yields
        // apple first, then tomato.
        assertEquals(Arrays.asList("苹果", "水果", "百科", "西红柿", "蔬菜", "百科"), texts(results));

        // Tapping the first row opens the lookup page for apple. That page must begin with the
        // name heading, contain the description and carry no source line.
        results.getChildAt(0).performClick();
        idle();
        BaikeActivity baike = follow(rec, BaikeActivity.class);
        String page = page(baike);
        assertTrue(page, page.startsWith("<h2>苹果</h2>") && page.contains("苹果是常见的水果"));
        assertFalse(page.contains("来源"));
        assertTrue(texts(baike.getWindow().getDecorView()).contains("苹果"));
    }

    @Test
    public void photoWithoutMarkerNotInCatalogueAndServiceFailing() throws Exception {
        RecognitionPhotographActivity rec = start(RecognitionPhotographActivity.class, null);
        ViewGroup results = pick(rec, sample("banana.png"));
        assertEquals(Arrays.asList("香蕉", "水果"), texts(results));
        // Banana has no 百科 entry, so its row hides tv_item3 with INVISIBLE, which keeps the row's
        // layout width.
        assertEquals(View.INVISIBLE, results.getChildAt(0).findViewById(R.id.tv_item3).getVisibility());

        byte[] apple = sample("apple.png");
        // The apple bytes plus one trailing byte must give the no-food dialog and an empty result
        // list, so recognition depends on the exact file bytes, not the file name.
        pickFile(rec, Arrays.copyOf(apple, apple.length + 1));
        waitFor(() -> dialogTexts().contains("未识别出食物，换一张照片试试"));
        assertEquals(0, results.getChildCount());

        AtomicReference<String> posted = new AtomicReference<>();
        // Port 0 lets the system pick a free loopback port. The handler records the posted body
        // and answers 500 with length -1, which means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", ex -> {
            posted.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        // The calorie.recognition property sends the next recognition request to the failing
        // server instead.
        System.setProperty("calorie.recognition", "http://127.0.0.1:" + failing.getAddress().getPort() + "/recognition");
        try {
            ((ViewGroup) rec.findViewById(R.id.rv)).getChildAt(3).performClick();
            pickFile(rec, sample("banana.png"));
            waitFor(() -> dialogTexts().contains("识别失败，请重试"));
        } finally {
            failing.stop(0);
            pointSettingsAt(server.url());
        }
        // The body is URL-encoded form data; after decoding, the label and the base64 image appear
        // as plain name=value pairs.
        String form = URLDecoder.decode(posted.get(), StandardCharsets.UTF_8);
        assertTrue(form.contains("label=饮品"));
        // The image field must be the whole banana file in standard base64, so the app uploads the
        // picked bytes unchanged.
        assertTrue(form.contains("image=" + Base64.getEncoder().encodeToString(sample("banana.png"))));
    }

    @Test
    public void lookupShowsTheFirstHitsPage() {
        // The keyword 奶 matches more than one food, and the page for the first hit, milk, is
        // shown.
        BaikeActivity baike = lookup("奶");
        String page = page(baike);
        assertTrue(page, page.startsWith("<h2>牛奶</h2>") && page.contains("牛奶富含钙"));
        assertFalse(page.contains("来源"));
    }

    @Test
    public void lookupWithoutHitSiteDownOrKeyword() throws Exception {
        BaikeActivity none = lookup("汉堡");
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        // With no hit, nothing is loaded into the web view at all.
        assertNull(shadowOf((android.webkit.WebView) none.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());

        // Binding and then closing a socket yields a loopback port that nothing listens on, so the
        // food site request fails to connect.
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        System.setProperty("calorie.foodsite", "http://127.0.0.1:" + closed);
        try {
            lookup("苹果");
            // A second toast with the same text shows that a connection failure is reported like a
            // missing food.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
        } finally {
            pointSettingsAt(server.url());
        }

        // Without a Content extra the lookup page finishes right away.
        assertTrue(start(BaikeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaikeActivity.class)).isFinishing());
    }

    /**
     * Starts the lookup page with the keyword in the Content extra.
     */
    private static BaikeActivity lookup(String keyword) {
        return start(BaikeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaikeActivity.class).putExtra("Content", keyword));
    }

    /** The HTML the detail page put into the web view, once it has arrived. */
    private static String page(BaikeActivity baike) {
        android.webkit.WebView web = baike.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Only the label at the selected index is drawn in 0xFF0A69FF; every other label is
     * 0xFF000000.
     */
    private static void assertSelected(ViewGroup labels, int selected) {
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView label = labels.getChildAt(i).findViewById(R.id.tv_item);
            assertEquals(i == selected ? 0xFF0A69FF : 0xFF000000, label.getCurrentTextColor());
        }
    }

    private static byte[] sample(String name) throws Exception {
        // The relative path resolves against the working directory, which must be the project root
        // for stubs/ to be found.
        return Files.readAllBytes(Paths.get("stubs/server/data/recognition", name));
    }

    /** Picks a photo with these bytes and waits until results are listed. */
    private static ViewGroup pick(RecognitionPhotographActivity rec, byte[] photo) throws Exception {
        ViewGroup results = rec.findViewById(R.id.rv1);
        pickFile(rec, photo);
        waitFor(() -> results.getChildCount() > 0);
        return results;
    }

    /** Taps 选择照片 and answers the picker with a file: uri of a file holding these bytes. */
    private static void pickFile(Activity rec, byte[] photo) throws Exception {
        rec.findViewById(R.id.btnPick).performClick();
        // The get call takes the request off the queue, so each pick answers the request its own
        // click started.
        Intent pick = shadowOf(rec).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("photo", ".png");
        // deleteOnExit removes the temporary photo when the JVM ends.
        file.deleteOnExit();
        Files.write(file.toPath(), photo);
        // Returning RESULT_OK with a file: uri feeds onActivityResult the same way a picker app
        // would.
        shadowOf(rec).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
