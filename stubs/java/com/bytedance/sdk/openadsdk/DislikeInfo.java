/* Stand-in for the Pangle ad SDK's dislike choices (DislikeInfo). */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class DislikeInfo {
    private final List<FilterWord> filterWords;

    DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }

    /** This stand-in offers no personalisation prompt. */
    public PersonalizationPrompt getPersonalizationPrompt() {
        return null;
    }
}
