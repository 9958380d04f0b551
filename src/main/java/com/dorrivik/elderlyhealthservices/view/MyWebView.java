/*
 * Stacks a progress bar above a WebView in one vertical layout. The bar's height and layout come
 * from styled attributes. The WebView's chrome client drives the bar, hiding it once a load
 * reaches 100 and showing it again for any lower value. Callers load pages through getWebView.
 * Setting another WebChromeClient on that WebView would replace this one and stop the bar
 * updating.
 */
package com.dorrivik.elderlyhealthservices.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrivik.elderlyhealthservices.R;

/**
 * A WebView with a loading bar above it. Attributes (R.styleable.WebViewWithProgress): barHeight,
 * the bar's height (default 2dp); progressStyle, the layout of the bar, whose root is a
 * ProgressBar (default R.layout.webview_progress_horizontal).
 */
public class MyWebView extends LinearLayout {

    private final ProgressBar progressBar;
    private final WebView webView;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical order puts the bar, added first, above the page.
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress);
        // The default is 2dp in pixels, truncated by the cast: density 3.0 gives 6 px, and density
        // 1.5 gives 3 px.
        int barHeight = a.getDimensionPixelSize(R.styleable.WebViewWithProgress_barHeight,
                (int) (2 * getResources().getDisplayMetrics().density));
        int barLayout = a.getResourceId(R.styleable.WebViewWithProgress_progressStyle, R.layout.webview_progress_horizontal);
        // Both values are read before the recycle, because the TypedArray must not be touched
        // after it.
        a.recycle();

        // Inflating with attachToRoot false keeps the bar detached so it can be added below with
        // explicit params. A layout whose root is not a ProgressBar fails this cast.
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(barLayout, this, false);
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // For example, a new load reporting 30 shows the bar again, and 100 hides it.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }
}
