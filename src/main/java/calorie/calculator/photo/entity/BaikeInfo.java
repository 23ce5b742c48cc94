package calorie.calculator.photo.entity;

/**
 * Encyclopedia note that the recognition service may attach to a result.
 */
public final class BaikeInfo {
    private String description;

    public final String getDescription() {
        return description;
    }
}
