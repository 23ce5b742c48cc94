package calorie.calculator.photo.entity;

import calorie.calculator.photo.App;

import com.ueoxni.fibiam.oijaa.R;

/**
 * The channel the app was built for, as the app server knows it.
 */
public class ChannelIdConfig {

    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
