/*
 * Shows the name of the group picked last and that group's stored best score, 0 if none is stored
 * yet, in the same layout Score uses.
 */
package com.synovik.quiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** Best score of the group chosen last in category_new ("sel_group", "sel_group_name"). */
public class Highscore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        // These are the default preferences Score writes the best into, under the key
        // Score.best_key builds.
        TinyDB settings_db = new TinyDB(getApplicationContext());
        ((TextView) findViewById(R.id.tv_caption)).setText(settings_db.getString("sel_group_name"));
        ((TextView) findViewById(R.id.tv_score)).setText("Best score : " + settings_db.getInt(Score.best_key(settings_db), 0));
    }
}
