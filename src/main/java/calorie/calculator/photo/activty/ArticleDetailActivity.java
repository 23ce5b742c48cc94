/*
 * Shows an article passed in as a parcelable DataModel: its title goes to the top bar and its HTML
 * content is cleaned on a background thread, then loaded into the web view. Cleanup widens images
 * to full width, strips link targets, removes reply-read elements and a fixed label text. The
 * result is posted back to the UI thread, which closes the loading dialog before loading the
 * markup.
 */
package calorie.calculator.photo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.entity.DataModel;
import calorie.calculator.photo.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ueoxni.fibiam.oijaa.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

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

		DataModel model = getIntent().getParcelableExtra("model");
		// start writes both extras; when launched another way, type falls back to 1.
		int type = getIntent().getIntExtra("type",1);
		topBar.setTitle(model.title);
		loadContent(model.content, type);
		showBannerAd(bannerView, findViewById(R.id.bannerView2));
	}

	private void loadContent(String content, int type) {
		showLoadingDialog("加载中...");
		new Thread() {
			@Override
			public void run() {
				super.run();

				Element doc = null;

				// Content is parsed into a document only when type is 1.
				if (type == 1) {
					doc = Jsoup.parse(content);
				}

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
					// Removing href keeps link text visible but stops it navigating inside the web
					// view.
					a.removeAttr("href");
				}
				Elements read = doc.getElementsByClass("reply-read");
				// getElementsByClass returns an empty collection rather than null when nothing
				// matches, so remove then changes nothing.
				if(read!=null){
					read.remove();
				}
				String html = doc.html();
				if (html.contains("举报/反馈")) {
					html = html.replace("举报/反馈", "");
				}

				String finalHtml = html;
				// WebView calls and the dialog must run on the UI thread, so both are posted
				// through the top bar's handler from this worker thread.
				topBar.post(new Runnable() {
					@Override
					public void run() {
						dismissLoadingDialog();
						// With a null base URL the page loads against about:blank, so relative
						// image or link paths in the article do not resolve to a site.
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
	 * Packs the model and content type as the extras that initData reads back.
	 */
	public static void start(Context context, DataModel model,int type) {
		Intent intent = new Intent(context,ArticleDetailActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}
}
