/*
 * Shows an HTML article read from an asset file whose path and title arrive as intent extras.
 * Reading, parsing and cleanup run on a background thread: images stretched to full width, link
 * targets removed, reply-read blocks and a fixed label dropped. The cleaned markup is posted to
 * the UI thread, which closes the loading dialog and loads it into the web view with no base URL.
 */
package calorie.calculator.photo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.util.LabelUtils;
import calorie.calculator.photo.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity1 extends AdActivity {

	@BindView QMUITopBarLayout topBar;
	@BindView ProgressWebView webView;
	@BindView ViewGroup bannerView;

	@Override
	protected int getLayoutId() {
		return R.layout.web_ui;
	}

	@Override
	protected void initData() {
		topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

		String path = getIntent().getStringExtra("path");
		String title = getIntent().getStringExtra("title");
		topBar.setTitle(title);
		loadContent(path);
		showBannerAd(bannerView, findViewById(R.id.bannerView2));
	}

	private void loadContent(String path) {
		showLoadingDialog("加载中...");
		new Thread() {
			@Override
			public void run() {
				super.run();

				Element doc = null;

				// Reading and parsing happen on the worker thread, so a large asset file does not
				// block the UI while the loading dialog shows.
				doc = Jsoup.parse(LabelUtils.readAssetFile(path));

				// 清除无用元素
				Elements content = doc.getElementsByClass("single-content");
				Elements imgs = doc.getElementsByTag("img");
				for (Element img : imgs) {
					img.removeAttr("style");
					img.attr("width","100%")   //修改宽为100%
							.attr("height","auto");
				}
				Elements elementsByTag = doc.getElementsByTag("a");
				for (Element a :
						elementsByTag) {
					// Stripping href leaves anchors as plain text, so tapping them cannot leave
					// the article.
					a.removeAttr("href");
				}
				Elements read = doc.getElementsByClass("reply-read");
				if(read!=null){
					read.remove();
				}
				// Serialises the edited tree back to markup; the fixed label text is then removed
				// by plain string replacement.
				String html = doc.html();
				if (html.contains("举报/反馈")) {
					html = html.replace("举报/反馈", "");
				}

				String finalHtml = html;
				// Hands the finished markup to the UI thread, since the dialog and the WebView may
				// only be touched there.
				topBar.post(new Runnable() {
					@Override
					public void run() {
						dismissLoadingDialog();
						webView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
					}
				});
			}
		}.start();
	}

	private void onBackClick(View v) {
		finish();
	}

	/**
	 * path is handed to LabelUtils.readAssetFile as an asset path; title only labels the top bar.
	 */
	public static void start(Context context, String path,String title) {
		Intent intent = new Intent(context,ArticleDetailActivity1.class);
		intent.putExtra("path", path);
		intent.putExtra("title", title);
		context.startActivity(intent);
	}
}
