/*
 * Stand-in for the phone's web engine behind WebView: a load fetches the page from the web stand-in
 * (WebHost) and reports it to the page's WebViewClient and WebChromeClient as the engine does
 * (started, progress, error, finished); the page's title and text are kept for the screen.
 */
package start.host;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

@Implements(WebView.class)
public class WebViewShadow extends ShadowWebView {

    @RealObject
    private WebView mWebView;

    /**
     * The title and text are empty until a load runs, and each load clears them again.
     */
    private String mPageTitle = "";
    private String mPageText = "";

    @Implementation
    @Override
    protected void loadUrl(String url) {
        // The superclass handles the call first, so ShadowWebView keeps its own record of the load
        // before the page is fetched.
        super.loadUrl(url);
        load(url);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        load(url);
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public String getPageText() {
        return mPageText;
    }

    private void load(final String url) {
        // The posted work runs later on the main looper, after loadUrl has returned, as a real
        // engine reports asynchronously. The fetch blocks the main thread for up to the connect
        // and read timeouts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The clients are read when the posted work runs, so clients set after loadUrl
                // still receive the callbacks.
                WebViewClient client = getWebViewClient();
                WebChromeClient chrome = getWebChromeClient();
                if (client != null) {
                    client.onPageStarted(mWebView, url, null);
                }
                if (chrome != null) {
                    chrome.onProgressChanged(mWebView, 10);
                }
                // Clearing the fields before the fetch means a failed load, or a URL that is not
                // http or https (such as about:blank), leaves the title and text empty.
                mPageTitle = "";
                mPageText = "";
                if (url != null && (url.startsWith("http:") || url.startsWith("https:"))) {
                    WebHost.Page page = WebHost.fetch(url);
                    if (page == null) {
                        if (client != null) {
                            // A null fetch is reported as a refused connection. onPageFinished
                            // still follows, so every load ends with progress 100 and then
                            // finished.
                            client.onReceivedError(mWebView, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", url);
                        }
                    } else {
                        mPageTitle = page.mTitle;
                        mPageText = page.mText;
                    }
                }
                if (chrome != null) {
                    chrome.onProgressChanged(mWebView, 100);
                }
                if (client != null) {
                    client.onPageFinished(mWebView, url);
                }
            }
        });
    }
}
