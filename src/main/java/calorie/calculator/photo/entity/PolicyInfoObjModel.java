/*
 * Data holder for the nested object of PolicyInfoModel, with seven string fields and an int id.
 * Each string starts as an empty string, and each string setter rejects null through Kotlin's
 * Intrinsics check, throwing before the field changes, so the getters never return null. id starts
 * at 0 and accepts any int.
 */
package calorie.calculator.photo.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String createDate = "";
    private int id;
    private String pageUrl = "";
    /**
     * Shares its name with the only field of PolicyModel.Obj, but the two classes are separate and
     * share no code.
     */
    private String privContent = "";
    private String privUid = "";

    public final String getChannelId() {
        return channelId;
    }

    public final void setChannelId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final String getPrivContent() {
        return privContent;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final String getPrivUid() {
        return privUid;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    /**
     * Prints only pageUrl, so logging this object, or a PolicyInfoModel that embeds it, hides the
     * other seven fields.
     */
    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }
}
