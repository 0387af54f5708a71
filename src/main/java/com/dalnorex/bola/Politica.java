/*
 * Shows the policy page in a WebView, loading the URL held in the politicalk string resource. The
 * action bar's up arrow finishes the activity and returns to the caller.
 */
package com.dalnorex.bola;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Politica extends AppCompatActivity{
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.politica);
        //PERMITIR BOTAO VOLTAR
        if (getSupportActionBar() != null){
            // The support action bar can be null if the theme has none, which is why the call
            // above is guarded.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        webView = findViewById(R.id.webview);
        loadWebViewLoad(webView);
    }

    private void loadWebViewLoad(WebView webView) {

        webView.getSettings().setSupportMultipleWindows(true);
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The page address comes from a string resource, so it can change without a code change.
        webView.loadUrl(getString(R.string.politicalk));

    }

    //BOTAO VOLTAR
    @Override
    public boolean onSupportNavigateUp(){
        // Finishing returns to whichever activity opened this screen. Returning true marks the up
        // navigation as handled.
        finish();
        return true;
    }
}
