/* Stand-in for the Pangle ad SDK's personalisation prompt (PersonalizationPrompt); the stand-in SDK never offers one. */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
