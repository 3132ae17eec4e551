/*
 * Runs one quiz round for the question group named in the launching intent's extras. On first use
 * of a group, a background task parses a six-lines-per-question asset file into DatabaseHandler
 * keys and caches the question count; later runs only read that count. After loading, load_new_qus
 * draws unused questions at random, shuffles their options and shows them. A tap on an option goes
 * to ans_find, which marks right and wrong, updates lives and score, and two seconds later asks
 * for the next question through the interstitial cycle in cont_interst_ad1. The round ends in
 * Score when lives run out or in Category once every question has been marked, and any pause
 * finishes the activity.
 */
package com.synovik.quiz;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Key-value store that holds the parsed questions under keys such as "q-<group>-<n>",
     * "op1-<group>-<n>" and "ans-<group>-<n>", plus the per-group count "total_qus<group>".
     */
    DatabaseHandler db = new DatabaseHandler(this);
    private ProgressDialog pd = null;
    private Object data = null;
    public Contact contact ;public ArrayList datas ;
   public Button button_5050,button_change_q;public TextView button_sound_on_off;
    public ColorDrawable op_color1;
    public TextView tv_lives,tv_qus;
    public TextView tv_op1,tv_op2,tv_op3,tv_op4;
    /**
     * qus_no_list holds one flag per question number, set to 1 once that question has been drawn;
     * index 0 is never used because numbers start at 1. total_marked_qus counts the flags, and
     * group selects both the asset file and the key prefix.
     */
    public int[] qus_no_list ;public int total_marked_qus = 0,group=0;
    /**
     * op_color is the background of every option, replaced by the launching intent's "Group_color"
     * when extras are present.
     */
    public String op_color = "#2E64FE";private static final String TOAST_TEXT = "Test ads are being shown. To show live ads, replace " +
            "the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    public MediaPlayer gameover_sound,true_ans_sound,false_ans_sound,victory_sound;
    public Button next_button;public TinyDB settings_db;
    /**
     * intrest_ad_cont steps through the interstitial cycle, availabile_ch is the lives left
     * (starting at 5), total_q is the number of complete questions in the group, and
     * is_last_qus_sw becomes 1 once every question has been marked, so the next load ends the
     * round.
     */
    int intrest_ad_cont=1, qus_no = 1 , line_no =  1 , availabile_ch = 5 , my_score = 0 , total_q,is_last_qus_sw=0 ;
    /**
     * The four options after shuffling, in the order shown in tv_op1..tv_op4; ans is matched
     * against them by exact string equality.
     */
    String qus,op1,op2,op3,op4,ans;
    ProgressDialog progressDialog;InterstitialAd mInterstitialAd;AdRequest adRequestInter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        this.getSupportActionBar().setCustomView(R.layout.abs_layout);

        // Without extras, group stays 0, and the caption and colour keep their defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            group =extras.getInt("Group");
        }
        TextView tv_caption = findViewById(R.id.caption_group);
        String msg="";
        if (extras != null) {
            msg =extras.getString("Group_name");
        }
        msg=msg.replace("\u21db","");
        msg= msg.toUpperCase();
        tv_caption.setText(msg);
        if (extras != null) {
            // "Group_color" must be a string that Color.parseColor accepts, such as "#RRGGBB",
            // because the same value later colours every option.
            tv_caption.setTextColor(Color.parseColor(extras.getString("Group_color")));
            op_color =extras.getString("Group_color");
        }
        settings_db = new TinyDB(this.getApplicationContext());
        line_no = 1 ;tv_lives = findViewById( R.id.textv);tv_qus = findViewById( R.id.tv_qus);
        tv_op1 = findViewById( R.id.tv_op1); tv_op2 = findViewById( R.id.tv_op2);
        tv_op3 = findViewById( R.id.tv_op3); tv_op4 = findViewById( R.id.tv_op4);
       button_5050 = findViewById(R.id.button_5050);
        button_change_q = findViewById(R.id.button2);
        button_sound_on_off = findViewById(R.id.voice_on_off);
        // The "sound" setting is 1 for real clips and 0 for blank clips. 10 is only the default
        // returned when the key is unset, so a first run stores 1 and plays real clips.
        if(settings_db.getInt( "sound", 10)==1){
            true_ans_sound=MediaPlayer.create(this, R.raw.yes); false_ans_sound=MediaPlayer.create(this, R.raw.no);
            gameover_sound = MediaPlayer.create(this, R.raw.pling); victory_sound = MediaPlayer.create(this, R.raw.you_won);
            // The button's label also records the sound state; the toggle handler reads this text
            // to decide which way to switch.
            button_sound_on_off.setText("\uD83D\uDD0A");
        }else if(settings_db.getInt( "sound", 10)==0){
            true_ans_sound=MediaPlayer.create(this, R.raw.blank); false_ans_sound=MediaPlayer.create(this, R.raw.blank);
            gameover_sound = MediaPlayer.create(this, R.raw.blank);victory_sound = MediaPlayer.create(this, R.raw.blank);
            button_sound_on_off.setText("\uD83D\uDD07");
        }else if(settings_db.getInt( "sound", 10)==10){
            settings_db.putInt("sound",1);
            true_ans_sound=MediaPlayer.create(this, R.raw.yes); false_ans_sound=MediaPlayer.create(this, R.raw.no);
            gameover_sound = MediaPlayer.create(this, R.raw.pling);victory_sound = MediaPlayer.create(this, R.raw.you_won);
            button_sound_on_off.setText("\uD83D\uDD0A");
        }
        contact = new Contact();
        datas=new ArrayList();
        // The dialog cannot be cancelled and stays up until DownloadTask.onPostExecute dismisses
        // it.
        pd = ProgressDialog.show(MainActivity.this, "", "Loading...", true, false);
        // doInBackground never reads its argument; only the group field decides what is loaded.
        new DownloadTask().execute("Any parameters my download task needs here");

        button_5050.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {int delete_btn=1;
                if(!(ans.equals(op1)) && !tv_op1.getText().equals("")){
                    delete_btn++;tv_op1.setText("");
                }if (!(ans.equals(op2)) && delete_btn!= 3 && !tv_op2.getText().equals("")) {
                    delete_btn++;tv_op2.setText("");
                }if (!(ans.equals(op3)) && delete_btn!= 3 && !tv_op3.getText().equals("")) {
                    delete_btn++;tv_op3.setText("");
                }if (!(ans.equals(op4)) && delete_btn!= 3 && !tv_op4.getText().equals("")){
                    delete_btn++;tv_op4.setText("");
                }button_5050.setVisibility(View.INVISIBLE);
            }
        } );
        button_sound_on_off.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Toggling here changes only this session's players. It does not write the "sound"
             // setting. The old players are released first.
             true_ans_sound.release();false_ans_sound.release();gameover_sound.release();victory_sound.release();
             // Muting swaps in players for a blank clip instead of clearing them, so every start()
             // call elsewhere still has a player.
             if(button_sound_on_off.getText().equals("\uD83D\uDD0A")){
                 button_sound_on_off.setText("\uD83D\uDD07");true_ans_sound=MediaPlayer.create(MainActivity.this, R.raw.blank); false_ans_sound=MediaPlayer.create(MainActivity.this, R.raw.blank);
                 gameover_sound = MediaPlayer.create(MainActivity.this, R.raw.blank);victory_sound = MediaPlayer.create(MainActivity.this, R.raw.blank);
             }else{
                 button_sound_on_off.setText("\uD83D\uDD0A");true_ans_sound=MediaPlayer.create(MainActivity.this, R.raw.yes); false_ans_sound=MediaPlayer.create(MainActivity.this, R.raw.no);
                 gameover_sound = MediaPlayer.create(MainActivity.this, R.raw.pling);victory_sound = MediaPlayer.create(MainActivity.this, R.raw.you_won);
             }
            }
        } );
        button_change_q.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping costs no life; the skipped question stays flagged in qus_no_list, so it
                // is not drawn again.
                load_new_qus();
                button_change_q.setVisibility(View.INVISIBLE);
            }
        } );

        // Each option passes its current text to ans_find, which finds the tapped slot by
        // comparing strings, not by view.
        tv_op1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {ans_find(op1);
            }
        } );
        tv_op2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ans_find(op2);
            }
        } );
        tv_op3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {ans_find(op3);
            }
        } );
        tv_op4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ans_find(op4);
            }
        } );

        // The banner is built in code, sized SMART_BANNER and added to the adm container, with its
        // unit id taken from string resources.
        FrameLayout adContainerView = findViewById(R.id.adm);
        AdView adView = new AdView(this);adView.setAdSize(AdSize.SMART_BANNER);adView.setAdUnitId(getString(R.string.ad_banner));
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();adView.loadAd(adRequest);
    }
    /**
     * Interstitial cycle: the counter goes 1 → 2, loads an ad at 2 and jumps to 3, then 3 → 4 → 5,
     * shows the ad at 5 and resets to 1. Each step that does not show the ad leaves the next
     * question to the caller.
     */
    public void cont_interst_ad1(){
        // At step 2 a fresh InterstitialAd is built and loaded, giving it steps 3 and 4 to finish
        // loading before it is shown at step 5.
        if(intrest_ad_cont==2){
            mInterstitialAd = newInterstitialAd();loadInterstitial();intrest_ad_cont=3;
        }else if(intrest_ad_cont==5){
            // showInterstitial either shows the ad, leaving the next question to onAdClosed, or
            // loads the question at once when no ad is ready.
            intrest_ad_cont=1;showInterstitial();}else{intrest_ad_cont++;}
    }
    /**
     * Builds an interstitial whose listener loads the next question when the ad is closed, so
     * question flow resumes after the ad.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);interstitialAd.setAdUnitId(getString(R.string.ad_intestrial));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdFailedToLoad(int errorCode) {loadInterstitial();load_new_qus();}
            @Override
            public void onAdClosed() {load_new_qus();}
        });return interstitialAd;
    }
    /**
     * Falls back to loading the question directly when the ad is missing or not yet loaded, so the
     * round never stalls waiting for an ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {mInterstitialAd.show();
        } else {load_new_qus();}
    }
    /**
     * Needs mInterstitialAd already assigned; it is called only after newInterstitialAd at step 2
     * or from that ad's own listener.
     */
    private void loadInterstitial() {
        final AdRequest request = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();mInterstitialAd.loadAd(request);
        }

    /**
     * Fills the question store on a background thread, then starts the round on the UI thread in
     * onPostExecute.
     */
    private class DownloadTask extends AsyncTask<String, Void, Object> {

        protected Object doInBackground(String... args) {
            // A stored count of 0 means this group has not been parsed yet. For group 3 the file
            // read is "filename3.txt", and its first question lands under "q-3-1", "op1-3-1" to
            // "op4-3-1" and "ans-3-1".
            int x=db.getInt("total_qus"+group,0);
            if (x==0)
            {
                BufferedReader br = null;
                try {
                    String sCurrentLine;
                    br = new BufferedReader(new InputStreamReader(getAssets().open("filename"+group+".txt"), "UTF-8"));
                    // These locals shadow the fields; qus numbers questions from 1 and line_no is
                    // the position 1..6 inside the current question.
                    int qus=1,line_no=1;
                    contact = new Contact();
                    // each question takes six lines: question, four options, answer
                    while ((sCurrentLine = br.readLine()) != null) {
                        if (sCurrentLine!= null) {
                            if (line_no== 1) {
                                db.putString("q-"+group+"-"+qus, sCurrentLine);
                            } else if (line_no== 2) {
                                db.putString("op1-"+group+"-"+qus, sCurrentLine);
                            } else if (line_no== 3) {
                                db.putString("op2-"+group+"-"+qus, sCurrentLine);
                            } else if (line_no== 4) {
                                db.putString("op3-"+group+"-"+qus, sCurrentLine);
                            } else if (line_no== 5) {
                                db.putString("op4-"+group+"-"+qus, sCurrentLine);
                            } else if (line_no== 6) {
                                db.putString("ans-"+group+"-"+qus, sCurrentLine);
                            }
                            // The field line_no separately counts every line read.
                            MainActivity.this.line_no++;
                            line_no++;
                            // After the sixth line the position wraps and the question number
                            // advances. Example: a 13-line file leaves qus at 3, so total_q is 2,
                            // and the 13th line is stored as "q-<group>-3" but not counted.
                            if (line_no== 7) {line_no= 1;qus++;}
                        }
                    }
                    // On an IOException this is skipped, "total_qus<group>" stays unset so the
                    // next run parses again, and total_q keeps its prior value (0 on first use).
                    total_q = qus-1;
                    db.putInt("total_qus"+group,total_q);
                } catch (java.io.IOException ex) {
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException ex) {
                        }
                    }
                }
            }
            else
            {
                // Already parsed: only the cached count is read.
                total_q = db.getInt("total_qus"+group,0);
            }
            // Sized total_q+1 so question numbers 1..total_q index it directly.
            qus_no_list = new int[total_q+1];
            for (int i=0; i<=total_q; i++) {
                qus_no_list[i] =0;
            }
            // The result is only stored in data by onPostExecute.
            return "replace ";
        }
        @Override
        protected void onPostExecute(Object result) {
            // Runs on the UI thread once parsing or the count lookup has finished, so total_q and
            // qus_no_list are ready for load_new_qus.
            data = result;
            if (pd!=null) {
                pd.dismiss();
            }qus_no = 1;button_5050.setVisibility(View.VISIBLE);    button_change_q .setVisibility(View.VISIBLE);
            // Example for the widths below: a 1080-pixel display with a 360-pixel tv_lives gives
            // each button (1080-360)/3 = 240 pixels.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);Display display = wm.getDefaultDisplay();
            // Each of the two buttons gets a third of the display width left over beside the
            // tv_lives label.
            button_5050.setWidth(((display.getWidth()-tv_lives.getWidth()))/3);button_change_q.setWidth(((display.getWidth()-tv_lives.getWidth()))/3);
            load_new_qus();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Any pause ends the quiz: the activity finishes, so returning to it does not resume the
        // round.
        this.finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending timer stops it from running load_new_qus after the activity is
        // destroyed.
        if(timer!=null){timer.cancel();}
    }
    @Override
    public void onBackPressed() {
        // Confirming starts main_screen; this activity then pauses and finishes through onPause.
        new AlertDialog.Builder(this)
        .setMessage("Are you sure you want to Cancel the Quiz?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent mainActivity = new Intent(MainActivity.this,  main_screen.class);
                            startActivity(mainActivity);
                            }})
                .setNegativeButton("No", null)
                .show();

    }
    /**
     * Either ends the round or shows a fresh question. It needs total_q of at least 1, because
     * rand.nextInt(0) throws.
     */
    public void load_new_qus(){
        // 8 lies outside 0..3, so it marks an option order not yet chosen.
        int op_order1=8,op_order2=8,op_order3=8,op_order4=8;contact = new Contact();
         if (availabile_ch > 0){

             Random rand = new Random();
             // is_last_qus_sw was set while drawing the previous question, so that question was
             // still shown and this call ends the round with a win.
             if(is_last_qus_sw==1){
                 victory_sound.start();availabile_ch=5;Intent intent = new Intent(MainActivity.this, Category.class);intent.putExtra("score", my_score);startActivity(intent);
             }else{
                 // nextInt(total_q)+1 returns 1..total_q, so every stored question can be chosen.
                 int getdata;do{getdata=0; qus_no= rand.nextInt(total_q)+1;
                     // Only an unflagged number is accepted; a repeat leaves getdata at 0 and the
                     // loop draws again.
                     if(qus_no_list[qus_no]==0){qus_no_list[qus_no]=1;total_marked_qus++;getdata=1;}
                     if(getdata==1){
                         // shuffle the order of the four options
                         int i = 0;Random wr = new Random();
                         // Fills op_order1..op_order4 with a random ordering of 0..3 by rejecting
                         // repeats. The starting value 8 lies outside 0..3, so it never blocks a draw.
                         do { int nextint = wr.nextInt(4);
                             // Example: draws 2, 2, 0, 3, 0, 1 fill the orders 2, 0, 3, 1,
                             // skipping each repeat.
                             if(!(nextint==op_order1 || nextint==op_order2 || nextint==op_order3 || nextint==op_order4)){if(i==0){op_order1=nextint;}else if(i==1){op_order2=nextint;}else if(i==2){op_order3=nextint;}else{op_order4=nextint;}i++;}
                         } while (i != 4);
                         // op_orderN+1 picks the stored option key; with orders 2, 0, 3, 1, op1
                         // shows stored op3, op2 shows stored op1, op3 shows stored op4 and op4
                         // shows stored op2.
                         datas=new ArrayList();qus="Q. "+db.getString("q-"+group+"-"+qus_no);op1=db.getString("op"+(op_order1+1)+"-"+group+"-"+qus_no);op2=db.getString("op"+(op_order2+1)+"-"+group+"-"+qus_no);
                         op3=db.getString("op"+(op_order3+1)+"-"+group+"-"+qus_no);op4=db.getString("op"+(op_order4+1)+"-"+group+"-"+qus_no);ans=db.getString("ans-"+group+"-"+qus_no);
                         // The orders are reset so the next shuffle starts clear. A question whose
                         // answer matches none of its options is rejected (getdata 0) but stays
                         // flagged, so it is never retried.
                         op_order1 = 8;op_order2 = 8;op_order3 = 8;op_order4 = 8;if(ans.equals(op1) || ans.equals(op2) || ans.equals(op3)) {getdata=1;}else if(ans.equals(op4)) {getdata=1;}else{getdata=0;}
                     }if(total_marked_qus >= total_q){is_last_qus_sw=1;getdata=1;}
                 }while (getdata != 1);
             }tv_op1.setBackgroundColor(Color.parseColor(op_color));tv_op1.setTextColor(Color.WHITE);tv_op1.setVisibility(View.VISIBLE);
             tv_op2.setBackgroundColor(Color.parseColor(op_color));tv_op2.setTextColor(Color.WHITE);
             tv_op2.setVisibility(View.VISIBLE);tv_op3.setBackgroundColor(Color.parseColor(op_color));tv_op3.setTextColor(Color.WHITE);
             tv_op3.setVisibility(View.VISIBLE);tv_op4.setBackgroundColor(Color.parseColor(op_color));tv_op4.setTextColor(Color.WHITE);tv_op4.setVisibility(View.VISIBLE);
             tv_op1.setEnabled(true);tv_op2.setEnabled(true);tv_op3.setEnabled(true);tv_op4.setEnabled(true);String swap_op1,swap_op2,swap_op3;
             // "-" marks a missing option, and these swaps move it toward later slots. Example:
             // "-", A, B, C becomes A, "-", B, C, then A, B, "-", C, then A, B, C, "-", so only
             // tv_op4 is hidden.
             if(op1.equals("-")){swap_op1=op2;op2=op1;op1=swap_op1;}
             if(op2.equals("-")){swap_op2=op3;op3=op2;op2=swap_op2;}
             if(op3.equals("-")){swap_op3=op4;op4=op3;op3=swap_op3;}

             tv_qus.setText(qus);if(!op1.equals("-")){tv_op1.setText(op1);}else{tv_op1.setVisibility(View.INVISIBLE);}if(!op2.equals("-")){tv_op2.setText(op2);}else{tv_op2.setVisibility(View.INVISIBLE);}
             if(!op3.equals("-")){tv_op3.setText(op3);}else{tv_op3.setVisibility(View.INVISIBLE);}if(!op4.equals("-")){tv_op4.setText(op4);}else{tv_op4.setVisibility(View.INVISIBLE);}
             tv_lives.setText("Lives : "+availabile_ch);
        }else{
            // With no lives left the round ends in Score with the score, and lives reset to 5.
            availabile_ch=5;   gameover_sound.start();Intent intent = new Intent(MainActivity.this, Score.class);intent.putExtra("score", my_score);startActivity(intent);
        }
    }
    /**
     * Marks the correct slot green with a check whatever was tapped, then either marks the tapped
     * wrong slot red and takes a life or counts a point. Each if-else chain acts only on the first
     * slot whose text matches.
     */
    public void ans_find(String op) {
            if(ans.equals(op1)){tv_op1.setBackgroundColor(Color.parseColor("#206613"));tv_op1.setTextColor(Color.WHITE);tv_op1.setText("\u2713"+" "+tv_op1.getText());
            }else if(ans.equals(op2)){tv_op2.setBackgroundColor(Color.parseColor("#206613"));tv_op2.setTextColor(Color.WHITE);tv_op2.setText("\u2713"+" "+tv_op2.getText());
            }else if(ans.equals(op3)){tv_op3.setBackgroundColor(Color.parseColor("#206613"));tv_op3.setTextColor(Color.WHITE);tv_op3.setText("\u2713"+" "+tv_op3.getText());
            }else if(ans.equals(op4)){tv_op4.setBackgroundColor(Color.parseColor("#206613"));tv_op4.setTextColor(Color.WHITE);tv_op4.setText("\u2713"+" "+tv_op4.getText());}
            if(op.equals(op1) && !ans.equals(op1)){
                tv_op1.setBackgroundColor(Color.RED);tv_op1.setTextColor(Color.WHITE);tv_op1.setText("\u2718"+" "+tv_op1.getText());availabile_ch--; false_ans_sound.start();
            }else if(op.equals(op2) && !ans.equals(op2)){
                tv_op2.setBackgroundColor(Color.RED);tv_op2.setTextColor(Color.WHITE);tv_op2.setText("\u2718"+" "+tv_op2.getText());availabile_ch--; false_ans_sound.start();
            }else if(op.equals(op3) && !ans.equals(op3)){
                tv_op3.setBackgroundColor(Color.RED);tv_op3.setTextColor(Color.WHITE);tv_op3.setText("\u2718"+" "+tv_op3.getText());availabile_ch--; false_ans_sound.start();
            }else if(op.equals(op4) && !ans.equals(op4)){
                tv_op4.setBackgroundColor(Color.RED);tv_op4.setTextColor(Color.WHITE);tv_op4.setText("\u2718"+" "+tv_op4.getText());availabile_ch--; false_ans_sound.start();
            }else{my_score++; true_ans_sound.start();}

            tv_op1.setEnabled(false);tv_op2.setEnabled(false);tv_op3.setEnabled(false);tv_op4.setEnabled(false);
            // Two seconds after an answer the next question loads, through the interstitial cycle:
            // at its 5th step cont_interst_ad1 shows the ad and loads the question itself. The
            // timer cancels itself after its first run, so the 2000 ms period never repeats. The
            // options are disabled just above so repeated taps cannot schedule extra timers, and a
            // timer still pending from an earlier answer is cancelled here.
            if(timer!=null){timer.cancel();}timer = new Timer();timer.schedule(new TimerTask() {public void run() {runOnUiThread(new Runnable() { public void run() {
                    // The counter is read before cont_interst_ad1 advances it, so at step 5 only
                    // the ad path loads the question; swapping these two calls would change which
                    // step skips load_new_qus.
                    if(intrest_ad_cont!=5){load_new_qus();}cont_interst_ad1();timer.cancel(); }  }); } }, 2000, 2000);

    }
    /**
     * Returning true makes the inflated menu visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Holds the pending next-question timer, shared by ans_find, which replaces it, and onDestroy,
     * which cancels it.
     */
    Timer timer;
}
