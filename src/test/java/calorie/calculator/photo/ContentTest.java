/*
 * Drives the content screens through Robolectric and checks what they show: the article rows held
 * by LitePal, the article page with its three category tabs and its cleaned detail HTML, the
 * calorie list that opens a food page, and the video strip that plays in a shadow media player.
 * Each UI test starts MainActivity and switches the view pager with page(), which clicks a bottom
 * tab. It then clicks list rows and follows the started intent into the next activity. HTML checks
 * read what a detail screen passed to its web view, through webHtml.
 */
package calorie.calculator.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import calorie.calculator.photo.activty.ArticleDetailActivity;
import calorie.calculator.photo.activty.ArticleDetailActivity1;
import calorie.calculator.photo.activty.JsActivity;
import calorie.calculator.photo.activty.SimplePlayer;
import calorie.calculator.photo.entity.DataModel;
import calorie.calculator.photo.entity.Spmodel;
import calorie.calculator.photo.util.DatabaseCopier;

import com.ueoxni.fibiam.oijaa.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Jobs 8-10: the shipped article database, the article pages, the calorie list and the videos. */
public class ContentTest extends AppTestBase {

    @Test
    public void databaseIsCopiedOnceAndReadByLitePal() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // App start copied the shipped rows; a later start must keep a row added since.
        List<DataModel> rows = LitePal.findAll(DataModel.class);
        assertEquals(90, rows.size());
        assertEquals("热量基础 第1篇：什么是卡路里", rows.get(0).title);
        DataModel mine = new DataModel();
        mine.title = "mine";
        // LitePal's save() returns true only when the row was written, so this also checks that
        // the copied database accepts writes before the second start.
        assertTrue(mine.save());
        // Re-initialising LitePal and running the copier again acts as a later app start; the
        // count of 91 holds only if that run leaves the existing file, with the extra row, in
        // place.
        LitePal.initialize(app);
        new DatabaseCopier().openDatabase(app);
        assertEquals(91, LitePal.findAll(DataModel.class).size());
    }

    @Test
    public void articlesPageByTabAndOpenCleaned() {
        MainActivity main = start(MainActivity.class, null);
        ViewGroup page = page(main, main.qib2);
        ViewGroup rv = page.findViewById(R.id.rv);
        TextView[] tabs = {page.findViewById(R.id.tv1), page.findViewById(R.id.tv2), page.findViewById(R.id.tv3)};
        String[] firsts = {"热量基础 第1篇：什么是卡路里", "健康饮食 第1篇：平衡膳食宝塔", "减脂指南 第1篇：减脂从记录开始"};
        // Tab -1 means no click, so the first pass checks the default page, which opens on the
        // second category (index 1). Later passes click the first, third and then second tab. Each
        // pass expects 30 rows whose first title belongs to the shown category, with only that tab
        // in #2D2E3A and the other two in #BEBEBE.
        for (int tab : new int[]{-1, 0, 2, 1}) {
            if (tab >= 0) {
                tabs[tab].performClick();
                idle();
            }
            int shown = tab < 0 ? 1 : tab;
            assertEquals(30, rv.getChildCount());
            assertEquals(firsts[shown], texts(rv.getChildAt(0)).get(0));
            for (int i = 0; i < 3; i++) {
                assertEquals(Color.parseColor(i == shown ? "#2D2E3A" : "#BEBEBE"), tabs[i].getCurrentTextColor());
            }
        }
        // The loop ends on the second category, so row 4 is its fifth article, the salt article
        // checked on the detail page.
        rv.getChildAt(4).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // Starting from the parcelled copy means the detail page sees only extras that survive
        // writeToParcel and createFromParcel, as they would between processes.
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, parcelled(next));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("健康饮食 第5篇：少盐饮食"));
        String html = webHtml(detail);
        assertTrue(html.contains("成年人每天食盐不超过5克"));
        // The detail HTML keeps the article text, the full-width image sizing and the column link
        // text, while the fragments listed below must all be stripped.
        assertTrue(html.contains("width=\"100%\" height=\"auto\">"));
        assertTrue(html.contains("<a>饮食专栏</a>"));
        // Each fragment is passed as the assertion message, so a failure names the fragment that
        // was left in.
        for (String gone : new String[]{"style", "href", "reply-read", "阅读 1024", "举报/反馈"}) {
            assertFalse(gone, html.contains(gone));
        }
    }

    @Test
    public void calorieListOpensFoodPageAndBasalButton() {
        MainActivity main = start(MainActivity.class, null);
        ViewGroup page = page(main, main.qib3);
        ViewGroup rv = page.findViewById(R.id.rv);
        // The third tab lists 20 foods. Each row gives the name, then calories per 100 g, and rows
        // 0 and 17 pin the list order.
        assertEquals(20, rv.getChildCount());
        assertEquals(Arrays.asList("馒头", "223大卡/100g"), texts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("红薯", "96大卡/100g"), texts(rv.getChildAt(17)));
        // The last row, index 19, is milk; its page must carry a body element and the 66 kcal per
        // 100 g line in its web view HTML.
        rv.getChildAt(19).performClick();
        idle();
        ArticleDetailActivity1 food = follow(main, ArticleDetailActivity1.class);
        assertTrue(texts(food.getWindow().getDecorView()).contains("牛奶"));
        String html = webHtml(food);
        assertTrue(html.contains("<body>"));
        assertTrue(html.contains("热量：66大卡/100g"));
        // The basal-consumption button on the same page leads to JsActivity.
        page.findViewById(R.id.qibksju).performClick();
        idle();
        follow(main, JsActivity.class);
    }

    @Test
    public void videoPlaysAndBackLeavesFullScreenFirst() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created from here on hands its shadow to this list, so the test can
        // count players and read their data source and state.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        Spmodel entry = Spmodel.getlist().get(2);
        // Media info with a 60000 ms duration is registered for entry 2's URL, so the shadow
        // player can prepare that source; entry 2 matches the third row clicked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(entry.url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = start(MainActivity.class, null);
        ViewGroup row = page(main, main.qib2).findViewById(R.id.rv1);
        // The video strip on the second page holds 11 entries, and index 2 is clicked to match
        // Spmodel entry 2.
        assertEquals(11, row.getChildCount());
        row.getChildAt(2).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        // A controller is kept, rather than using start, so the test can drive pause, stop and
        // destroy itself at the end.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, next).setup();
        SimplePlayer player = controller.get();
        idle();
        assertTrue(texts(player.getWindow().getDecorView()).contains(entry.name));
        // Exactly one player, bound to the entry's URL and already STARTED after setup, shows that
        // playback begins without a further tap.
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(entry.url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        View video = player.findViewById(R.id.video_player);
        ViewGroup normal = (ViewGroup) video.getParent();
        View content = player.findViewById(android.R.id.content);
        // Full screen moves the video view out of its layout parent into the window's content
        // frame. The first back press must move it back and keep the activity open; only the
        // second back press finishes it.
        byText(player.getWindow().getDecorView(), "全屏").performClick();
        idle();
        assertSame(content, video.getParent());
        player.onBackPressed();
        idle();
        assertFalse(player.isFinishing());
        assertSame(normal, video.getParent());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Tearing the activity down must release the player, which leaves its shadow in END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    /**
     * Polls until the activity has called loadDataWithBaseURL on its webView, then returns the
     * HTML it passed in; the load can come later than setup, hence the wait.
     */
    private static String webHtml(Activity activity) {
        WebView web = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The intent as the system hands it over: through a Parcel. */
    private static Intent parcelled(Intent in) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        // Rewinds the read position to 0 so createFromParcel reads exactly what writeToParcel just
        // wrote.
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        // The copy is fully read before recycle hands the Parcel back to the pool.
        p.recycle();
        return out;
    }

    /**
     * Clicks the bottom tab, then returns the first view pager child that reports isShown. It
     * throws an AssertionError when no child does.
     */
    private static ViewGroup page(MainActivity main, View tab) {
        tab.performClick();
        idle();
        for (int i = 0; i < main.viewPager.getChildCount(); i++) {
            if (main.viewPager.getChildAt(i).isShown()) {
                return (ViewGroup) main.viewPager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }
}
