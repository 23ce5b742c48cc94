/*
 * Shows an encyclopedia entry for the food keyword passed in the "Content" extra. initData puts
 * the keyword in the title and starts a background SearchTask. SearchTask fetches the food site's
 * search results with Jsoup and takes the detail link of the first hit. That URL goes back to the
 * UI thread, which shows a loading dialog and starts PageLoader, a second thread that downloads
 * the detail page, trims its markup and shows the HTML in the web view. Both threads post every
 * view change back to the main thread, through the top bar's post or runOnUiThread.
 */
package calorie.calculator.photo.activty

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import calorie.calculator.photo.ViewIds
import calorie.calculator.photo.ad.AdActivity
import calorie.calculator.photo.util.HttpInitializer
import calorie.calculator.photo.view.ProgressWebView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.ueoxni.fibiam.oijaa.R
import java.io.IOException
import org.jetbrains.anko.internals.AnkoInternals
import org.jsoup.Jsoup
import org.jsoup.select.Elements

class BaikeActivity : AdActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_baike
    }

    override fun initData() {
        // The top bar's back button closes the screen.
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { v -> closeActivity(v) }
        val str = intent.getStringExtra("Content")
        val content = intent.getStringExtra("Content")

        // With no keyword there is nothing to search, so the activity finishes, and the return
        // keeps the title, the search and the ad from being set up.
        if (str.isNullOrEmpty()) {
            finish()
            return
        }
        findViewById<TextView>(ViewIds.titleText).text = str
        content?.let { searchFood(it) }

        showBannerAd(findViewById<FrameLayout>(ViewIds.adLayout), findViewById<FrameLayout>(ViewIds.adLayoutSecondary))
    }

    /**
     * The dialog opened here is closed by PageLoader, in showContent on success or in showError on
     * failure.
     */
    private fun loadPage(url: String) {
        showLoadingDialog("加载中...")
        PageLoader(url, this).start()
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun searchFood(keyword: String) {
        Thread(SearchTask(keyword, this)).start()
    }

    // Looks the food up on the search page and opens the detail page of the first hit.
    private class SearchTask(private val keyword: String, private val activity: BaikeActivity) : Runnable {
        override fun run() {
            try {
                // Jsoup's get blocks on the network, which is why this runs on its own thread;
                // each li under ul.food-list is one search hit.
                val elements = Jsoup.connect("${HttpInitializer.foodSite()}/food/search?keyword=$keyword").get()
                    .select("ul.food-list").select("li")

                // An empty hit list ends the search with a toast, posted to the main thread
                // because toasts can't be shown from this worker thread.
                if (elements == null || elements.size == 0) {
                    activity.findViewById<QMUITopBarLayout>(ViewIds.topBar).post { toastNotFound(activity) }
                    return
                }

                val title = elements[0].getElementsByClass("text-box")[0].getElementsByTag("a").attr("title")
                // The href is appended to the site base, so an href of "/food/x" becomes
                // foodSite() followed by "/food/x".
                val url = HttpInitializer.foodSite() + elements[0].getElementsByClass("img-box")[0].getElementsByTag("a").attr("href")

                Log.d("TAG", "url: $url")

                val imgUrl = elements[0].getElementsByClass("img-box")[0].getElementsByTag("a")[0].getElementsByTag("img")[0].attr("src")
                val foodDetail = elements[0].select("div.text-box").select("p").text()
                val calorie = foodDetail.split(" ").toTypedArray()
                if (calorie[0].contains("热量：")) {
                    calorie[0].replace("热量：", "")
                }
                // The loading dialog must be made on the UI thread.
                activity.runOnUiThread { activity.loadPage(url) }

            } catch (e: IOException) {
                e.printStackTrace()
                // A failed request ends with the same not-found message as an empty result.
                activity.findViewById<QMUITopBarLayout>(ViewIds.topBar).post { toastNotFoundOnError(activity) }
            }
        }

        private fun toastNotFound(activity: BaikeActivity) {
            Toast.makeText(activity.activity, "查询不到输入的食物", Toast.LENGTH_SHORT).show()
        }

        private fun toastNotFoundOnError(activity: BaikeActivity) {
            Toast.makeText(activity.activity, "查询不到输入的食物", Toast.LENGTH_SHORT).show()
        }
    }

    // Downloads the detail page, cleans up its markup and shows it in the web view.
    private class PageLoader(private val url: String, private val activity: BaikeActivity) : Thread() {
        override fun run() {
            super.run()
            try {
                val doc = Jsoup.connect(url).get()
                // Jsoup Elements hold the document's own nodes, so the image, link and reply-read
                // edits below also show up in content.html().
                val content: Elements = doc.getElementsByClass("widget-food-detail pull-left")

                // Inline styles are dropped and the size is set so that each image fits the width
                // of the web view.
                for (element in doc.getElementsByTag("img")) {
                    element.removeAttr("style")
                    element.attr("width", "100%").attr("height", "auto")
                }
                // With no href left, links in the loaded page can't navigate away.
                for (element in doc.getElementsByTag("a")) {
                    element.removeAttr("href")
                }

                doc.getElementsByClass("reply-read")?.remove()

                var c = content.html()
                // Drop everything from the source note on.
                if (c.contains("来源")) {
                    // Everything from the first occurrence of the marker on is cut, so
                    // "<p>a</p>来源…" becomes "<p>a</p>".
                    c = c.substring(0, c.indexOf("来源"))
                }
                val finalC = c
                activity.findViewById<QMUITopBarLayout>(ViewIds.topBar).post { showContent(activity, finalC) }
            } catch (e: IOException) {
                activity.findViewById<QMUITopBarLayout>(ViewIds.topBar).post { showError(activity) }
            }
        }

        private fun showContent(activity: BaikeActivity, content: String) {
            activity.dismissLoadingDialog()
            // With a null base URL the HTML loads as about:blank, so relative resource paths are
            // not resolved against the site.
            activity.findViewById<ProgressWebView>(ViewIds.webView).loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }

        private fun showError(activity: BaikeActivity) {
            activity.dismissLoadingDialog()
            activity.showSuccessTip(activity.findViewById<QMUITopBarLayout>(ViewIds.topBar), "加载失败，请重试！")
        }
    }

    companion object {
        /**
         * A null context does nothing; otherwise the keyword and title go in as the "Content" and
         * "title" extras.
         */
        fun start(context: Context?, content: String?, title: String?) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, BaikeActivity::class.java, arrayOf(
                    "Content" to content,
                    "title" to title
                ))
            }
        }
    }
}
