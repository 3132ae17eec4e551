package com.synovik.quiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** Game over: shows the "score" extra and keeps it as the best of the group in "sel_group". */
public class Score extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        int score = getIntent().getIntExtra("score", 0);
        TinyDB settings_db = new TinyDB(getApplicationContext());
        String best = best_key(settings_db);
        // Only a strictly higher score is stored: with best 1, a score of 0 or 1 leaves it and 3
        // replaces it.
        if (score > settings_db.getInt(best, 0)) {settings_db.putInt(best, score);}
        ((TextView) findViewById(R.id.tv_caption)).setText(caption());
        ((TextView) findViewById(R.id.tv_score)).setText("Score : " + score);
    }
    /**
     * Category overrides this for the victory caption.
     */
    protected String caption(){
        return "Game Over";
    }
    /** TinyDB key of the best score of the group chosen last in category_new. */
    public static String best_key(TinyDB settings_db){
        // sel_group 2 gives "best_score2"; an unset group counts as 0.
        return "best_score" + settings_db.getInt("sel_group", 0);
    }
}
