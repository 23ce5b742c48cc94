/*
 * Application subclass that sets up process-wide libraries at startup and keeps the running
 * instance in a static field for global access. attachBaseContext installs MultiDex before
 * onCreate runs. onCreate then stores the instance and initialises the database, UI, HTTP,
 * database-copy and analytics helpers one after another.
 */
package calorie.calculator.photo;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import calorie.calculator.photo.ad.AdConfig;
import calorie.calculator.photo.util.DatabaseCopier;
import calorie.calculator.photo.util.HttpInitializer;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.r;
import com.ueoxni.fibiam.oijaa.R;
import com.umeng.commonsdk.UMConfigure;

import g.c.a.j_2;

import org.litepal.LitePal;

public class App extends Application {
	private static App instance;

	public static App getInstance() {
		return instance;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	public String getPicturesPath() {
		// Joins the public Pictures directory with the app name as a subfolder; the directory
		// itself is not created here.
		String p = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
		System.out.println(r.b(p));
		return p;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this assignment runs, so it comes before the helper setup
		// that follows.
		instance = this;
		j_2.i(true);
		LitePal.initialize(this);
		QMUISwipeBackActivityManager.init(this);
		HttpInitializer.init(this);
		DatabaseCopier copier = new DatabaseCopier();
		copier.openDatabase(instance);
		g.e.a.f.b.a.a = this;
		// Only pre-initialises the analytics SDK with the ad app id and the channel string
		// resource.
		UMConfigure.preInit(this, AdConfig.appId,
				getString(R.string.channel)
		);
	}
}
