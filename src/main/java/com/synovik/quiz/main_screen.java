/*
 * The screen keeps its preference store and sound view in fields so that the click handler and
 * show_sound can both use them. The glyph is always redrawn from the stored value, once at start
 * and again after each write. Neither button calls finish(), so going back from the chooser
 * returns here.
 */
package com.synovik.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/** Start screen: Play and High scores open category_new with "id" 1 or 10; the glyph sets "sound". */
public class main_screen extends AppCompatActivity {
    /**
     * Both fields are set in onCreate before any listener is attached, so no click can find them
     * null.
     */
    public TinyDB settings_db;public TextView button_sound_on_off;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        settings_db = new TinyDB(getApplicationContext());
        // show_sound writes to this view, so the view must be found before show_sound first runs.
        button_sound_on_off = findViewById(R.id.voice_on_off);
        show_sound();
        findViewById(R.id.button_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {open_category(1);
            }
        });
        findViewById(R.id.button_high_scores).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {open_category(10);
            }
        });
        button_sound_on_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 means on, 0 off; never set (10) counts as on, as in MainActivity
                settings_db.putInt("sound", settings_db.getInt("sound", 10) == 0 ? 1 : 0);show_sound();
            }
        });
    }
    public void open_category(int id){
        // The only extra is "id", and this activity stays on the back stack under the chooser.
        Intent intent = new Intent(main_screen.this, category_new.class);intent.putExtra("id", id);startActivity(intent);
    }
    public void show_sound(){
        // An unset key reads as 10 here, so only an explicitly stored 0 picks the muted glyph. For
        // example, a fresh install shows the other glyph, the first tap stores 0 and the second
        // tap stores 1.
        button_sound_on_off.setText(settings_db.getInt("sound", 10) == 0 ? "\uD83D\uDD07" : "\uD83D\uDD0A");
    }
}
