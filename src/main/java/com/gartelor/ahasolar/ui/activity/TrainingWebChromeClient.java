/*
 * A WebChromeClient with no overrides, so every callback keeps its default behaviour.
 */
package com.gartelor.ahasolar.ui.activity;

import android.webkit.WebChromeClient;

public final class TrainingWebChromeClient extends WebChromeClient {
    TrainingWebChromeClient() {
    }
}
