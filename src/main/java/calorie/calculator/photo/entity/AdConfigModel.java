package calorie.calculator.photo.entity;

import java.util.Map;

/**
 * The app server's answer to api/queryConfigByKey: code 200 on success, the config values in obj,
 * closeAd 1 to turn ads off, and vacation as the default ad mode.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
