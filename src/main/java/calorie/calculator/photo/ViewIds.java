/*
 * Holds only int constants read from R.id, so nothing runs here beyond class initialisation;
 * several names resolve to one id, and renaming or removing a layout id means updating every alias
 * that reads it.
 */
package calorie.calculator.photo;

import com.ueoxni.fibiam.oijaa.R;

/**
 * The views that BaikeActivity, JsActivity, JsjlActivity, StzsActivity and TestFragment look up,
 * under the names those screens use, as the ids of the views in their layouts.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int titleText = R.id.tvTitle;
    public static final int webView = R.id.webView;
    /**
     * adLayout, bannerView and bannerContainer are one id, so whichever name a screen uses finds
     * the same banner container; adLayoutSecondary is the second container.
     */
    public static final int adLayout = R.id.bannerView;
    public static final int adLayoutSecondary = R.id.bannerView2;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerContainer = R.id.bannerView;
    public static final int calculateButton = R.id.qibCalculate;
    public static final int saveButton = R.id.qibSave;
    public static final int etWeight = R.id.etWeight;
    /**
     * weightInput and etWeight, like maleRadio and rbMale below, are the same id under two names.
     */
    public static final int weightInput = R.id.etWeight;
    public static final int heightInput = R.id.etHeight;
    public static final int waistInput = R.id.etWaist;
    public static final int targetWeightInput = R.id.etTargetWeight;
    public static final int sexGroup = R.id.rgSex;
    public static final int rbMale = R.id.rbMale;
    public static final int maleRadio = R.id.rbMale;
    public static final int femaleRadio = R.id.rbFemale;
    public static final int tvzc = R.id.tvzc;
    public static final int tvzl = R.id.tvzl;
    public static final int btnPickOne = R.id.btnPickOne;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideos = R.id.btnPickVideos;
    public static final int btnPickAudios = R.id.btnPickAudios;
}
