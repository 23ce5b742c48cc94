/*
 * Holds keyword, root and a BaikeInfo for one recognised item. Unlike the Policy models, its
 * setters accept null without a check, and baike_info starts null, so callers must null-check all
 * three.
 */
package calorie.calculator.photo.entity;

public final class RecognitionResultItem {
    private BaikeInfo baike_info;
    private String keyword = "";
    private String root = "";

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getRoot() {
        return root;
    }

    public final void setRoot(String root) {
        this.root = root;
    }

    public final BaikeInfo getBaike_info() {
        return baike_info;
    }

    public final void setBaike_info(BaikeInfo baikeInfo) {
        baike_info = baikeInfo;
    }
}
