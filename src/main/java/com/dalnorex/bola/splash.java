package com.dalnorex.bola;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen: waits SPLASH_DISPLAY_LENGTH, then shows an interstitial if it loaded in time, or
 * else opens Menu.
 */
public class splash extends AppCompatActivity{

    /**
     * Duraçao do Splash
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    private InterstitialAd mInterstitialAd;

    /** Chamado na primeira vez que o Splash e criado */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // O XML que sera mostrado enquanto o app inicializa
        setContentView(R.layout.sp);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.idinter));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(getString(R.string.testdevice))
                .build());


        /* Novo Handler para iniciar a Activity 'Menu' */
        new Handler().postDelayed(new Runnable() { public void run() {
            // The 4000 ms delay is the ad's only window to load. isLoaded is checked once, with no
            // retry.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
                // Menu opens only when the ad is dismissed. Until then the ad covers the screen.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        // Go to the next activity.
                        Intent intent = new Intent(splash.this,Menu.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }else {
                /* Criar um intent para iniciar a Activity 'Menu' */
                Intent mainIntent = new Intent(splash.this, Menu.class);
                splash.this.startActivity(mainIntent);
                finish();
            }
        }}, SPLASH_DISPLAY_LENGTH);



    }
}
