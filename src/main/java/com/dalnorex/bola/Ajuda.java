/*
 * Help screen: shows the ajuda layout, and its comecar handler, reached from the start button,
 * opens MainActivity (the sound board) with request code 0.
 */
package com.dalnorex.bola;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Ajuda extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ajuda);
    }

    //BOTAO COMECAR
    public void comecar(View v) {
        Intent intent = new Intent(getApplicationContext(), com.dalnorex.bola.MainActivity.class);
        startActivityForResult(intent, 0);
    }
}
