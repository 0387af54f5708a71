/*
 * Runs the menu screen. onCreate initialises the InLoco ads SDK, starts loading an interstitial
 * and sets up the start button. That button shows the interstitial if it has loaded and otherwise
 * opens Ajuda directly. Closing the ad also opens Ajuda, so both routes end on the same screen.
 * The other public methods take a View and open help, open the policy screen, or ask before ending
 * the process.
 */
package com.dalnorex.bola;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.inlocomedia.android.ads.AdError;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.InLocoMedia;
import com.inlocomedia.android.ads.InLocoMediaOptions;
import com.inlocomedia.android.ads.interstitial.InterstitialAd;
import com.inlocomedia.android.ads.interstitial.InterstitialAdListener;

public class Menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The options must be configured and passed to InLocoMedia.init before the interstitial
        // below is created and loaded.
        InLocoMediaOptions inLocoOptions = InLocoMediaOptions.getInstance(this);
        inLocoOptions.setAdsKey("YOUR_INLOCO_ADS_KEY");
        inLocoOptions.setLogEnabled(true);
        inLocoOptions.setDevelopmentDevices("361676595A57992F4232EB683CC084");
        InLocoMedia.init(this, inLocoOptions);

        // Declared final so the start-button listener can check and show it.
        final InterstitialAd interstitialAd = new InterstitialAd(this);

        AdRequest adRequest = new AdRequest();
        adRequest.setAdUnitId("YOUR_INLOCO_AD_UNIT_ID");
        interstitialAd.loadAd(adRequest);

        // Only onAdClosed acts. Ready, opened and error events do nothing, so a failed load just
        // leaves isLoaded false and the start button falls back to opening Ajuda directly.
        interstitialAd.setInterstitialAdListener(new InterstitialAdListener() {

            @Override
            public void onAdReady(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdOpened(InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdError(InterstitialAd interstitialAd, AdError adError) {
            }

            @Override
            public void onAdClosed(InterstitialAd interstitialAd) {
                Intent intent = new Intent(getApplicationContext(), Ajuda.class);
                startActivityForResult(intent, 0);
            }
        });
        // The layout is set here, after the ad setup, and it must come before findViewById below
        // or the button lookup would find nothing.
        setContentView(R.layout.menu);

        Button  btnInicia = findViewById(R.id.inicia);
        btnInicia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                }else{
                    Intent intent = new Intent(getApplicationContext(), com.dalnorex.bola.Ajuda.class);
                    startActivityForResult(intent, 0);

                }
            }
        });
    }

    //BOTAO AJUDA
    public void tutorial(View v) {
        // Opens the help screen directly, with no ad.
        Intent intent = new Intent(getApplicationContext(), com.dalnorex.bola.Ajuda.class);
        startActivityForResult(intent, 0);
    }

    //BOTAO POLITICA
    public void politica(View v) {
        // Opens the policy screen, which shows the policy page in a WebView.
        Intent intent = new Intent(getApplicationContext(), com.dalnorex.bola.Politica.class);
        startActivityForResult(intent, 0);
    }
    /**
     * Asks for confirmation before ending the app.
     */
    public void sair(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Deseja sair ?");
        // With setCancelable(false), the back key and outside taps do not dismiss the dialog, so
        // only Sim or Não closes it.
        builder.setMessage("Clique em sim para sair ").setCancelable(false)
                .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Sends the task to the background, then kills this process. System.exit
                        // follows as a further way to end it.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
