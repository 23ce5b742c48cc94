/* Stand-in for the Pangle ad SDK's dislike word (FilterWord): a plain word without second options. */
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.List;

public class FilterWord {
    private final String name;

    FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return false;
    }

    public List<FilterWord> getOptions() {
        return Collections.emptyList();
    }
}
