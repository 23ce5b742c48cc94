/*
 * Reads a picked photo, sends it with the chosen photo kind to the recognition address and lists
 * the foods that come back. initData wires the views: a horizontal label list whose taps only move
 * its selection, a result list whose taps open BaikeActivity, and a button that starts the media
 * picker under PICK_PHOTO. onActivityResult passes the first picked path to recognize, which reads
 * and Base64-encodes the file, then posts it together with the label at the selected position. The
 * loading dialog opened before the request is closed in onNext or onError, and every tip is
 * anchored to btnPick.
 */
package calorie.calculator.photo.activty;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calorie.calculator.photo.ad.AdActivity;
import calorie.calculator.photo.adapter.PhotographAdapter;
import calorie.calculator.photo.adapter.RecognitionResultAdapter;
import calorie.calculator.photo.entity.RecognitionResult;
import calorie.calculator.photo.util.HttpInitializer;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParams;
import com.quexin.pickmedialib.PickMediaResult;
import com.rxjava.rxlife.RxLife;
import com.ueoxni.fibiam.oijaa.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * Food photo recognition: the user picks a kind of photo and a photo, the recognition service
 * names the foods in it, and a tap on a result looks that food up in BaikeActivity.
 */
public class RecognitionPhotographActivity extends AdActivity {
    /**
     * The same code goes into PickMediaParams and startActivityForResult, and onActivityResult
     * drops any result carrying another code.
     */
    private static final int PICK_PHOTO = 1;

    private final PickMediaContract pickContract = new PickMediaContract();
    /**
     * Its selected position decides which label is sent with the photo, so a tap that changes it
     * affects only requests made afterwards.
     */
    private final PhotographAdapter labelAdapter = new PhotographAdapter();
    private final RecognitionResultAdapter resultAdapter = new RecognitionResultAdapter();
    /**
     * Kept as a field because recognize and its observer anchor their tips to it.
     */
    private View btnPick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognition_photograph;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("拍照识别");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView labels = findViewById(R.id.rv);
        labels.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        labels.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener((adapter, view, position) -> labelAdapter.setSelectedPosition(position));
        RecyclerView results = findViewById(R.id.rv1);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            String keyword = resultAdapter.getItem(position).getKeyword();
            // The result's keyword is passed as both arguments.
            BaikeActivity.Companion.start(this, keyword, keyword);
        });
        btnPick = findViewById(R.id.btnPick);
        btnPick.setOnClickListener(v -> {
            PickMediaParams params = new PickMediaParams();
            params.picture();
            params.requestCode(PICK_PHOTO);
            startActivityForResult(pickContract.createIntent(this, params), PICK_PHOTO);
        });
        showBannerAd(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO) {
            return;
        }
        PickMediaResult result = pickContract.parseResult(resultCode, data);
        // Only the first entry of the result data is recognised, so one photo is sent per pick.
        if (result.isPicker()) {
            recognize(result.getResultData().get(0).getPath());
        }
    }

    private void recognize(String path) {
        String image;
        // A path containing "://" is taken as a URI and opened through the content resolver, any
        // other as a file path; try-with-resources closes the stream on both routes.
        try (InputStream in = path.contains("://") ? getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text free of line breaks, so it goes into the form field as
            // one value.
            image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            showErrorTip(btnPick, "读取照片失败");
            // Returning here, before showLoadingDialog, leaves no dialog open after a read
            // failure.
            return;
        }
        showLoadingDialog("识别中...");
        // HttpInitializer.recognition() is the server address plus recognition by default and can
        // be changed through the calorie.recognition property.
        RxHttpFormParam request = RxHttp.postForm(HttpInitializer.recognition());
        request.add("image", image);
        request.add("label", labelAdapter.getItem(labelAdapter.getSelectedPosition()));
        // RxLife.to(this) ties the subscription to this screen's lifecycle.
        request.asClass(RecognitionResult.class).to(RxLife.to(this)).subscribe(new DefaultObserver<RecognitionResult>() {
            @Override
            public void onNext(RecognitionResult result) {
                dismissLoadingDialog();
                // setList replaces the previous results; an empty list clears them, and the
                // warning below tells the user why.
                resultAdapter.setList(result.getResult());
                if (result.getResult().isEmpty()) {
                    showWarningTip(btnPick, "未识别出食物，换一张照片试试");
                }
            }

            // Left empty because the dialog is already closed in onNext.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                dismissLoadingDialog();
                showErrorTip(btnPick, "识别失败，请重试");
            }
        });
    }
}
