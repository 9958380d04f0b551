/*
 * Fragment wrapping a WebView that loads either a URL or an HTML fragment and reports back through
 * the ChangeHeight listener. setUrl and setContent store their argument and load it only if the
 * fragment is already added; otherwise init loads the stored value later. Each load registers a
 * JavaScript bridge named testJsInterface and a WebViewClient. When a page finishes loading, the
 * client injects scripts that widen images to full width and make them clickable, report the first
 * image and report the page height. Height reports are converted to device pixels and repeated
 * every second while the page keeps growing, so the host can resize the view.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.databinding.FraWebBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;

/**
 * Fragment:webview，详情页面
 */
public class WebFra extends BaseFragment<FraWebBinding> {
    private String url;
    private String content;
    WebView webDetail;
    WebSettings settings;

    /**
     * Receives height and first-image reports; the bridge methods skip reporting while it is null.
     */
    protected ChangeHeight listener;
    /**
     * Last device-pixel height passed to the listener, starting at 0; used to drop small or
     * shrinking changes.
     */
    private int lastHeight;

    @Override
    protected FraWebBinding getBinding() {
        return FraWebBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void init() {
        webDetail = binding.webView.getWebView();
        settings = webDetail.getSettings();
        //使用javaScript
        settings.setJavaScriptEnabled(true);
        //是否能自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //开启DOM存储
        settings.setDomStorageEnabled(true);
        //设置默认的文本编码
        settings.setDefaultTextEncodingName("UTF-8");

        // url wins over content, matching whichever setter was called before the fragment was
        // added.
        if (!TextUtils.isEmpty(url)) {
            setUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            setContent(content);
        }
        // The back key steps back through the page history first; only when there is none does the
        // key go to the activity.
        webDetail.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) { //只处理向下按的动作
                    WebView webView = (WebView) v;
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键
                        webView.goBack();   //后退
                        return true;    //已处理
                    }
                }
                return false;
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
        // Before the fragment is added, the url is only stored; init loads it later.
        if (!isAdded()) return;
        webDetail = binding.webView.getWebView();
        settings = webDetail.getSettings();
        webDetail.loadUrl(url);

        initWeb();
    }


    public void setContent(String content) {
        this.content = content;
        if (!isAdded()) return;
        if (!TextUtils.isEmpty(content)) {
            webDetail = binding.webView.getWebView();
            final String mimeType = "text/html";
            final String encoding = "utf-8";
            // A bare fragment such as "<p>hi</p>" becomes
            // "<html><head></head><body><p>hi</p></body></html>".
            if (!content.startsWith("<html>")) {
                content = "<html><head></head><body>" + content + "</body></html>";
            }
            // A null base URL loads the HTML without a base location.
            webDetail.loadDataWithBaseURL(null, content, mimeType, encoding, null);
            initWeb();
        }
    }

    private void initWeb() {
        //添加JS监听
        webDetail.addJavascriptInterface(new testJsInterface() {
            /**
             * 点击网页图片,可以进行浏览图片
             *
             * @param img 点击的图片
             */
            @JavascriptInterface
            public void openImageUrl(String img) {
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img);
                mediaList.add(localMedia);
                GlideUtil.PicturePreview(getActivity(), 0, mediaList);

            }

            /**
             * 点击网页图片,可以进行浏览全部图片
             *
             * @param img   点击的图片
             * @param array 所有图片
             */
            @JavascriptInterface
            public void openImage(String img, String[] array) {
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                // position is the index of the last entry equal to img, e.g. img b in [a, b, c]
                // gives 1; with no match the gallery opens at 0.
                int position = 0;
                for (int i = 0; i < array.length; i++) {
                    if (TextUtils.equals(img, array[i])) {
                        position = i;
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(array[i]);
                    mediaList.add(localMedia);
                }
                GlideUtil.PicturePreview(getActivity(), position, mediaList);

            }

            /**
             * 获取第一张图片
             *
             * @param img 第一张图片地址
             */
            @JavascriptInterface
            public void assign(String img) {
                if (listener != null) {
                    listener.getImg(img);
                }
            }

            /**
             * 动态改变WebView中的高度
             *
             * @param height 网页内容高度
             */
            @JavascriptInterface
            public void resize(final float height) {
                if (listener == null) return;
                if (!isAdded()) return;
                //这里获取css的px，需要转为dp再获取本地相应的px
                float destiny = getResources().getDisplayMetrics().density;
                // CSS pixels times density give device pixels, e.g. 500 at density 3 gives 1500.
                int top = (int) (height * destiny);

                // With lastHeight 1500, a new report is ignored unless top exceeds 1620, so
                // reloads and small growth do not resize again.
                if (lastHeight >= top - 120) return;//再次加载时，高度误差
                // The listener gets 100 extra pixels beyond the measured height.
                listener.onItem(top + 100);
                lastHeight = top;
                // Re-measures after one second through the same bridge; the loop ends once growth
                // stays within 120 pixels or the fragment is detached.
                webDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) return;
                        webDetail.loadUrl("javascript:window.testJsInterface.resize(document.body.scrollHeight)");
                    }
                }, 1000);

            }
        }, "testJsInterface");

        //覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页用WebView打开
        webDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Image links end here: returning true without loading them keeps the WebView on
                // the current page. Any other link loads in this same view.
                if (url.endsWith(".jpeg") || url.endsWith(".jpg") || url.endsWith(".png")) {
                } else {
                    view.loadUrl(url);//在当前的webview中跳转到新的url
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The first script gathers every img src into array and makes each click open the
                // gallery at that image. The next two report the first image and the body height.
                super.onPageFinished(view, url);
                //图片点击的处理(多图片)
                view.loadUrl("javascript:(function(){ " +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "var array=new Array(); " +
                        " for(var j=0;j<objs.length;j++){ " +
                        "array[j]=objs[j].src; " +
                        " } " +
                        " for(var i=0;i<objs.length;i++){" +
                        "objs[i].width=document.body.clientWidth;" +
                        "objs[i].onclick=function(){ " +
                        " window.testJsInterface.openImage(this.src,array);" +
                        "}  " +
                        " }    " +
                        "})()");
                //获取第一张图片
                view.loadUrl("javascript:window.testJsInterface.assign(document.getElementsByTagName('img')[0].src)");
                //动态设定高度
                view.loadUrl("javascript:window.testJsInterface.resize(document.body.scrollHeight)");
            }
        });


    }

    /**
     * 界面操作处理接口
     */
    public interface ChangeHeight {
        /**
         * Called with the content height in device pixels plus 100.
         */
        void onItem(int height);

        /**
         * Called with the src of the page's first image.
         */
        void getImg(String img);
    }

    public void setItemListener(ChangeHeight listener) {
        this.listener = listener;
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void getList() {
    }

    /**
     * Empty base type; the anonymous subclass in initWeb supplies the methods that page scripts
     * reach under this same name.
     */
    public class testJsInterface {
    }
}
