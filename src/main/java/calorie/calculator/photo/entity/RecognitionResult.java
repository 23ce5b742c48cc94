/*
 * Wraps a list of RecognitionResultItem entries. The list starts empty rather than null and
 * setResult rejects null, so getResult never returns null; it returns the stored list itself.
 */
package calorie.calculator.photo.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecognitionResult {
    private ArrayList<RecognitionResultItem> result = new ArrayList<>();

    public final ArrayList<RecognitionResultItem> getResult() {
        return result;
    }

    public final void setResult(ArrayList<RecognitionResultItem> result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }
}
