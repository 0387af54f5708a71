/*
 * Runs the sound-pad screen. Each of three rooms has three looping background tracks (the discs)
 * and twelve one-shot pad sounds. Two players share the state: `base` plays at most one looping
 * disc track and `mediaPlayer` plays at most one pad sound. The room listeners only swap which
 * resource arrays `basetocando` and `pontotocando` point to. The disc and pad listeners read those
 * arrays at tap time, so a room change affects only the next sound started. The stop and back
 * buttons, and onDestroy, release both players and null them, and every playback path depends on
 * that null check.
 */
package com.dalnorex.bola;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity  {
    /**
     * Pad-sound player, created by tocaponto; null whenever no pad player is held.
     */
    MediaPlayer mediaPlayer;
    /**
     * Looping disc player; null means no disc is playing, which sends the disc listeners to their
     * plain start branch.
     */
    MediaPlayer base;
    /**
     * Points at bases, bases2 or bases3 for the selected room and is indexed by disc position 0 to
     * 2.
     */
    int basetocando[];
    /**
     * Points at pontos, pontos2 or pontos3 for the selected room and is indexed by pad position 0
     * to 11.
     */
    int pontotocando[];
    /**
     * Three looping tracks per room; the order matches disc views base1, base2 and base3.
     */
    int bases[];
    int bases2[];
    int bases3[];
    /**
     * Twelve pad sounds per room; entry n-1 belongs to pad button n, so each array must keep
     * exactly twelve entries.
     */
    int pontos[];
    int pontos2[];
    int pontos3[];
    /**
     * Pad index set by a pad listener just before it calls tocaponto, which reads it.
     */
    int x=0;
    /**
     * Disc index, written and read only in the disc listeners' start branch.
     */
    int xbase=0;
    /**
     * Index of the disc started last. It starts outside 0 to 2 so it matches no disc, and only a
     * disc tap changes it.
     */
    int tocandobase=99;
    int sala=0;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Ativar Ad
        mAdView = findViewById(R.id.adView);
        // Devices listed with addTestDevice receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("364298CA165F44F8DAF36EA57A8B609E")
                .addTestDevice("078CA90617EBBAAA1CE32124E8C3DAA2")
                .addTestDevice("AB433B4655DAEA08C2CE21BE375BEAF4")
                .addTestDevice("B24ABAE2D57E2525AA50D5468BF97E59")
                 .build();
        mAdView.loadAd(adRequest);

        // Raw resource ids for the three rooms. basetocando and pontotocando only ever reference
        // these arrays and never copy them.
        bases=new int[]{R.raw.sala1base1, R.raw.sala1base2, R.raw.sala1base3};
        bases2=new int[]{R.raw.sala2base1, R.raw.sala2base2, R.raw.sala2base3};
        bases3=new int[]{R.raw.sala3base1, R.raw.sala3base2, R.raw.sala3base3};

        pontos=new int[]{R.raw.sala1pad1, R.raw.sala1pad2, R.raw.sala1pad3, R.raw.sala1pad4, R.raw.sala1pad5, R.raw.sala1pad6, R.raw.sala1pad7, R.raw.sala1pad8, R.raw.sala1pad9, R.raw.sala1pad10, R.raw.sala1pad11, R.raw.sala1pad12};
        pontos2=new int[]{R.raw.sala2pad1, R.raw.sala2pad2, R.raw.sala2pad3, R.raw.sala2pad4, R.raw.sala2pad5, R.raw.sala2pad6, R.raw.sala2pad7, R.raw.sala2pad8, R.raw.sala2pad9, R.raw.sala2pad10, R.raw.sala2pad11, R.raw.sala2pad12};
        pontos3=new int[]{R.raw.sala3pad1, R.raw.sala3pad2, R.raw.sala3pad3, R.raw.sala3pad4, R.raw.sala3pad5, R.raw.sala3pad6, R.raw.sala3pad7, R.raw.sala3pad8, R.raw.sala3pad9, R.raw.sala3pad10, R.raw.sala3pad11, R.raw.sala3pad12};

        final ImageView img_base1 = findViewById(R.id.base1);
        final ImageView img_base2=findViewById(R.id.base2);
        final ImageView img_base3=findViewById(R.id.base3);
        final ImageView img_ponto1 = findViewById(R.id.ponto1);
        final ImageView img_ponto2=findViewById(R.id.ponto2);
        final ImageView ponto3=findViewById(R.id.ponto3);
        final ImageView ponto4=findViewById(R.id.ponto4);
        final ImageView ponto5=findViewById(R.id.ponto5);
        final ImageView ponto6=findViewById(R.id.ponto6);
        final ImageView ponto7=findViewById(R.id.ponto7);
        final ImageView ponto8=findViewById(R.id.ponto8);
        final ImageView ponto9=findViewById(R.id.ponto9);
        final ImageView ponto10=findViewById(R.id.ponto10);
        final ImageView ponto11=findViewById(R.id.ponto11);
        final ImageView ponto12=findViewById(R.id.ponto12);
        final ImageView img_sala1=findViewById(R.id.vaisala1);
        final ImageView img_sala2=findViewById(R.id.vaisala2);
        final ImageView img_sala3=findViewById(R.id.vaisala3);
        ImageView stop = findViewById(R.id.stop);
        ImageView volta = findViewById(R.id.volta);

       //sala atual
        basetocando=bases;
        pontotocando=pontos;


        //Inserir funcao Botao Voltar
        volta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Releases the disc loop and resets every disc image before leaving, so no sound
                // keeps playing behind the menu.
                if (base != null){
                    base.stop();
                    base.release();
                    base = null;

                    img_base1.setImageResource(R.drawable.base);
                    img_base2.setImageResource(R.drawable.base);
                    img_base3.setImageResource(R.drawable.base);

                }
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                }

                // Opens the menu with request code 0. This activity is not finished here and stays
                // under the menu.
                Intent intent = new Intent(getApplicationContext(), Menu.class);
                startActivityForResult(intent, 0);
            }
        });

        //Listener de mudanca de sala 1
        final View.OnClickListener sala1=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando=bases;
                pontotocando=pontos;

                img_sala1.setImageResource(R.drawable.umativo);
                img_sala2.setImageResource(R.drawable.doisparado);
                img_sala3.setImageResource(R.drawable.tresparado);

                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        };
        img_sala1.setOnClickListener(sala1);

        //Listener de mudanca de sala 2
        final View.OnClickListener sala2=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando=bases2;
                pontotocando=pontos2;

                img_sala1.setImageResource(R.drawable.umparado);
                img_sala2.setImageResource(R.drawable.doisativo);
                img_sala3.setImageResource(R.drawable.tresparado);

                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        };
        img_sala2.setOnClickListener(sala2);

        //Listener de mudanca de sala 3
        final View.OnClickListener sala3=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando=bases3;
                pontotocando=pontos3;

                img_sala1.setImageResource(R.drawable.umparado);
                img_sala2.setImageResource(R.drawable.doisparado);
                img_sala3.setImageResource(R.drawable.tresativo);

                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        };
        img_sala3.setOnClickListener(sala3);

        //Botao para parar audio
        stop.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (base != null){
                    base.stop();
                    base.release();
                    base = null;

                    img_base1.setImageResource(R.drawable.base);
                    img_base2.setImageResource(R.drawable.base);
                    img_base3.setImageResource(R.drawable.base);

                }
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                }
        }});


        //Evento de toque na imagem do disco 1
        img_base1.setOnClickListener(new View.OnClickListener() {
            // Disc 1 works as a toggle. If a loop is playing, it is stopped, and disc 1 starts
            // only when it was not the disc playing. For example, with disc 2 playing (tocandobase
            // 1), tapping disc 1 stops disc 2 and starts track 0. Tapping disc 1 again sees
            // tocandobase 0 and only stops it.
            public void onClick(View v) {

                    img_base2.setImageResource(R.drawable.base);
                    img_base3.setImageResource(R.drawable.base);
                if (base != null){
                    base.stop();
                    base.release();
                    base = null;

                    img_base1.setImageResource(R.drawable.base);
                    // The check compares only the index, not the room. After a room change,
                    // tapping the disc that was already playing stops it and does not start the
                    // new room's track.
                    if(tocandobase!=0) {
                        base = MediaPlayer.create(MainActivity.this, basetocando[0]);
                        base.setLooping(true);
                        base.start();
                        img_base1.setImageResource(R.drawable.base2);
                        tocandobase = 0;
                    }
                } else {
                    // Nothing is playing, so disc 1 starts unconditionally. Only this branch plays
                    // the tap animation; a switch between discs through the branch above does not.
                    xbase = 0;
                    tocandobase = 0;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base1.setImageResource(R.drawable.base2);
                    img_base1.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                }
            }});

        //Evento de toque na imagem do disco 2
        img_base2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_base1.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
                if (base != null){
                    base.stop();
                    base.release();
                    base = null;
                    img_base2.setImageResource(R.drawable.base);
                    if(tocandobase!=1) {
                        base = MediaPlayer.create(MainActivity.this, basetocando[1]);
                        base.setLooping(true);
                        base.start();
                        img_base2.setImageResource(R.drawable.base2);
                        tocandobase = 1;
                    }
                } else {
                    xbase = 1;
                    tocandobase = 1;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base2.setImageResource(R.drawable.base2);
                    img_base2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                }
            }});

        //Evento de toque na imagem do disco 3
        img_base3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                if (base != null){
                    base.stop();
                    base.release();
                    base = null;
                    img_base3.setImageResource(R.drawable.base);
                    if(tocandobase!=2) {
                        base = MediaPlayer.create(MainActivity.this, basetocando[2]);
                        base.setLooping(true);
                        base.start();
                        img_base3.setImageResource(R.drawable.base2);
                        tocandobase = 2;
                    }
                } else {
                    xbase = 2;
                    tocandobase = 2;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base3.setImageResource(R.drawable.base2);
                    img_base3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                }
            }});

        //Evento de toque na imagem do botao de ponto 1
        img_ponto1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_ponto1.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=0;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 2
        img_ponto2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                img_ponto2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=1;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 3
        ponto3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=2;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 4
        ponto4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto4.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=3;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 5
        ponto5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto5.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=4;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 6
        ponto6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto6.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=5;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 7
        ponto7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto7.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=6;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 8
        ponto8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto8.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=7;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 9
        ponto9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto9.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=8;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 10
        ponto10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto10.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=9;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 11
        ponto11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto11.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=10;
                tocaponto();
            }});

        //Evento de toque na imagem do botao de ponto 12
        ponto12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ponto12.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=11;
                tocaponto();
            }});
    } // final do OnCreat

    /**
     * Rotation and the system back key end this activity without the stop or back buttons, so
     * both players are released here too.
     */
    @Override
    protected void onDestroy() {
        if (base != null){
            base.stop();
            base.release();
            base = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Plays one pad sound from the current room. The previous pad player is stopped and released
     * first, so a new pad cuts off the last one and only one pad player is held. The player is not
     * set to loop, so the sound plays once. MediaPlayer.create returns a prepared player, which is
     * why start can follow at once. x must be within 0 to 11.
     */
    public void tocaponto(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

        }
        mediaPlayer = MediaPlayer.create(this, pontotocando[x]);
        mediaPlayer.start();
    }
}
