/*
 * Shows a screen of 26 category buttons, of which g1 to g8 are made visible, and sends a tap on
 * one to the next screen chosen by the integer "id" extra the activity was started with. onCreate
 * reads that extra into id_valu, builds the TinyDB store, styles every button and attaches one
 * click listener per button. Each listener writes the tapped button's zero-based index and label
 * to the store under "sel_group" and "sel_group_name". If id_valu is 1 it then opens MainActivity
 * with the index, label and color as extras; if it is 10 it opens Highscore with no extras. The
 * colors array is shared by the styling pass and the listeners, so entry n is both the background
 * of button n+1 and the color sent for it.
 */
package com.synovik.quiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * Holds id_valu and settings_db as instance state that every anonymous listener reads when the tap
 * happens, not when the listener is registered, so the branch taken follows whatever id_valu holds
 * at the moment of the press.
 */
public class category_new extends AppCompatActivity {

    private static final String TOAST_TEXT = "Test ads are being shown. " +
            "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    /**
     * Assigned in onCreate before any listener is attached; every listener writes through this
     * single instance, so it must exist before the first tap can arrive.
     */
    public TinyDB settings_db;
    ProgressDialog progressDialog;
    /**
     * Selects the navigation branch: 1 opens MainActivity, 10 opens Highscore, and any other
     * value, including the default 0 kept when the activity starts without extras, makes a tap
     * only record the selection.
     */
    public int id_valu = 0;

    /**
     * Hex codes in #RRGGBB form for Color.parseColor; entries 0 to 25 are read, one per button, so
     * the array must keep at least 26 entries or onCreate throws ArrayIndexOutOfBoundsException,
     * and a malformed entry makes parseColor throw IllegalArgumentException. Values repeat, so
     * several buttons can share one color.
     */
    private String[] colors = {"#d2149c", "#0080FF", "#424242", "#088A85", "#084B8A", "#886A08", "#3B0B0B", "#088A85", "#084B8A", "#6A0888", "#0080FF", "#d2149c", "#587639", "#424242", "#868A08", "#088A85", "#886A08", "#3B0B0B", "#088A85", "#084B8A", "#6A0888", "#0080FF", "#088A85", "#084B8A", "#6A0888", "#0080FF", "#d2149c", "#587639", "#424242"};

    /**
     * Wires the screen in a fixed order: layout, action bar, store, extras, button lookup,
     * visibility, colors, then listeners. The listeners capture the final local Button references
     * and reach colors, settings_db and id_valu through the enclosing instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below only resolves the b_group ids once this layout is set; called
        // earlier, every lookup would return null and the first setVisibility call would throw.
        setContentView(R.layout.activity_category_new);

        // Passing DISPLAY_SHOW_CUSTOM as the only option replaces all display options, hiding the
        // default title and home elements so only the custom view appears; getSupportActionBar()
        // is dereferenced directly, so the activity theme must supply an action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // abs_layout is only displayed because the previous line enabled DISPLAY_SHOW_CUSTOM.
        getSupportActionBar().setCustomView(R.layout.abs_layout);

        // Built from the application context; all 26 listeners reuse this one store for their
        // writes.
        settings_db = new TinyDB(getApplicationContext());

        // Bundle.getInt returns 0 when "id" is absent, so a missing key and a missing Bundle both
        // leave id_valu at 0, the branch where taps only store the selection.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id_valu = extras.getInt("id");
        }


        // Looks up the buttons once; declaring them final lets each anonymous listener read its
        // own button's text when tapped.
        final Button g1 = findViewById(R.id.b_group1);
        final Button g2 = findViewById(R.id.b_group2);
        final Button g3 = findViewById(R.id.b_group3);
        final Button g4 = findViewById(R.id.b_group4);
        final Button g5 = findViewById(R.id.b_group5);
        final Button g6 = findViewById(R.id.b_group6);
        final Button g7 = findViewById(R.id.b_group7);
        final Button g8 = findViewById(R.id.b_group8);
        final Button g9 = findViewById(R.id.b_group9);
        final Button g10 = findViewById(R.id.b_group10);
        final Button g11 = findViewById(R.id.b_group11);
        final Button g12 = findViewById(R.id.b_group12);
        final Button g13 = findViewById(R.id.b_group13);
        final Button g14 = findViewById(R.id.b_group14);
        final Button g15 = findViewById(R.id.b_group15);
        final Button g16 = findViewById(R.id.b_group16);
        final Button g17 = findViewById(R.id.b_group17);
        final Button g18 = findViewById(R.id.b_group18);
        final Button g19 = findViewById(R.id.b_group19);
        final Button g20 = findViewById(R.id.b_group20);
        final Button g21 = findViewById(R.id.b_group21);
        final Button g22 = findViewById(R.id.b_group22);
        final Button g23 = findViewById(R.id.b_group23);
        final Button g24 = findViewById(R.id.b_group24);
        final Button g25 = findViewById(R.id.b_group25);
        final Button g26 = findViewById(R.id.b_group26);

		    // Only g1 to g8 are shown. INVISIBLE, unlike GONE, keeps the hidden buttons' space in
		    // the layout, and an invisible view receives no touch events, so g9 to g26 cannot be
		    // tapped while hidden even though listeners are attached to them below.
		    g1.setVisibility(View.VISIBLE);
		    g2.setVisibility(View.VISIBLE);
		    g3.setVisibility(View.VISIBLE);
		    g4.setVisibility(View.VISIBLE);
		    g5.setVisibility(View.VISIBLE);
		    g6.setVisibility(View.VISIBLE);
		    g7.setVisibility(View.VISIBLE);
		    g8.setVisibility(View.VISIBLE);
		    // From here on the buttons are hidden; making one visible later would expose its
		    // already registered listener with the index it carries.
		    g9.setVisibility(View.INVISIBLE);
		    g10.setVisibility(View.INVISIBLE);
		    g11.setVisibility(View.INVISIBLE);
		    g12.setVisibility(View.INVISIBLE);
		    g13.setVisibility(View.INVISIBLE);
		    g14.setVisibility(View.INVISIBLE);
		    g15.setVisibility(View.INVISIBLE);
		    g16.setVisibility(View.INVISIBLE);
		    g17.setVisibility(View.INVISIBLE);
		    g18.setVisibility(View.INVISIBLE);
		    g19.setVisibility(View.INVISIBLE);
		    g20.setVisibility(View.INVISIBLE);
		    g21.setVisibility(View.INVISIBLE);
		    g22.setVisibility(View.INVISIBLE);
		    g23.setVisibility(View.INVISIBLE);
		    g24.setVisibility(View.INVISIBLE);
		    g25.setVisibility(View.INVISIBLE);
		    g26.setVisibility(View.INVISIBLE);

            // g8 stays visible but disabled, so it is drawn without responding to taps; its
            // listener runs only if the button is enabled again.
            g8.setEnabled(false);

        // Button gN gets colors[N-1]; for example g5 gets colors[4], the same value its listener
        // later sends as Group_color.
        g1.setBackgroundColor(Color.parseColor(colors[0]));
        g2.setBackgroundColor(Color.parseColor(colors[1]));
        g3.setBackgroundColor(Color.parseColor(colors[2]));
        g4.setBackgroundColor(Color.parseColor(colors[3]));
        g5.setBackgroundColor(Color.parseColor(colors[4]));
        g6.setBackgroundColor(Color.parseColor(colors[5]));
        g7.setBackgroundColor(Color.parseColor(colors[6]));
        g8.setBackgroundColor(Color.parseColor(colors[7]));
        g9.setBackgroundColor(Color.parseColor(colors[8]));
        g10.setBackgroundColor(Color.parseColor(colors[9]));
        g11.setBackgroundColor(Color.parseColor(colors[10]));
        g12.setBackgroundColor(Color.parseColor(colors[11]));
        g13.setBackgroundColor(Color.parseColor(colors[12]));
        g14.setBackgroundColor(Color.parseColor(colors[13]));
        g15.setBackgroundColor(Color.parseColor(colors[14]));
        g16.setBackgroundColor(Color.parseColor(colors[15]));
        g17.setBackgroundColor(Color.parseColor(colors[16]));
        g18.setBackgroundColor(Color.parseColor(colors[17]));
        g19.setBackgroundColor(Color.parseColor(colors[18]));
        g20.setBackgroundColor(Color.parseColor(colors[19]));
        g21.setBackgroundColor(Color.parseColor(colors[20]));
        g22.setBackgroundColor(Color.parseColor(colors[21]));
        g23.setBackgroundColor(Color.parseColor(colors[22]));
        g24.setBackgroundColor(Color.parseColor(colors[23]));
        g25.setBackgroundColor(Color.parseColor(colors[24]));
        g26.setBackgroundColor(Color.parseColor(colors[25]));

        // Must come after the color pass: it overwrites the colors[7] background just set on g8,
        // while placed earlier it would itself be overwritten by that line. g8's listener still
        // sends colors[7], not white, as Group_color.
        g8.setBackgroundColor(Color.WHITE);


        // Every listener follows this shape: store the index and cleaned label, then branch on
        // id_valu. For g1 the index is 0, so sel_group becomes 0 and MainActivity receives Group 0
        // and colors[0].
        g1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settings_db.putInt("sel_group", 0);
                // replace removes every ⇛ from the label before storing, so a label "⇛Name" is
                // stored as "Name"; the Group_name extra below passes the raw CharSequence from
                // getText, arrow included.
                settings_db.putString("sel_group_name", g1.getText().toString().replace("⇛", ""));

                // Only 1 and 10 lead anywhere; with any other id_valu the tap ends after the two
                // writes and the user stays on this screen.
                if (id_valu == 1) {
                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 0);
                    intent.putExtra("Group_name", g1.getText());
                    // Sends the hex text itself rather than a parsed color int, so the receiver
                    // gets the #RRGGBB string.
                    intent.putExtra("Group_color", colors[0]);


                    startActivity(intent);
                } else if (id_valu == 10) {

                    // Highscore gets no extras; the only record of which button was tapped is the
                    // sel_group and sel_group_name values written above.
                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }


            }
        });

        // Same flow with index 1; here the name is written before the index, an order that differs
        // among the listeners, but both writes still finish before startActivity is called.
        g2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g2.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 1);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 1);
                    intent.putExtra("Group_name", g2.getText());
                    intent.putExtra("Group_color", colors[1]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g3 maps to index 2: sel_group 2, Group 2 and colors[2], the same color painted on it in
        // the color pass.
        g3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g3.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 2);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 2);
                    intent.putExtra("Group_name", g3.getText());
                    intent.putExtra("Group_color", colors[2]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 3 for g4; colors[3] is #088A85, which colors[7], colors[15], colors[18] and
        // colors[22] also hold, so Group_color alone does not identify the button.
        g4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g4.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 3);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 3);
                    intent.putExtra("Group_name", g4.getText());
                    intent.putExtra("Group_color", colors[3]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g5 maps to index 4, storing sel_group 4 and sending Group 4 with colors[4].
        g5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g5.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 4);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 4);
                    intent.putExtra("Group_name", g5.getText());
                    intent.putExtra("Group_color", colors[4]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 5 for g6; from this listener on, mostly the index is written before the name.
        g6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 5);

                settings_db.putString("sel_group_name", g6.getText().toString().replace("⇛", ""));

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 5);
                    intent.putExtra("Group_name", g6.getText());
                    intent.putExtra("Group_color", colors[5]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g7 maps to index 6 and colors[6], the last enabled visible button in the initial layout.
        g7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 6);

                settings_db.putString("sel_group_name", g7.getText().toString().replace("⇛", ""));

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 6);
                    intent.putExtra("Group_name", g7.getText());
                    intent.putExtra("Group_color", colors[6]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 7 for g8; because g8 is disabled in onCreate this handler does not fire unless the
        // button is enabled again, and it would then send colors[7] though the button is painted
        // white.
        g8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 7);

                settings_db.putString("sel_group_name", g8.getText().toString().replace("⇛", ""));

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 7);
                    intent.putExtra("Group_name", g8.getText());
                    intent.putExtra("Group_color", colors[7]);

                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });


        // g9 is the first hidden button; its handler maps to index 8 and colors[8] and cannot fire
        // while g9 stays INVISIBLE.
        g9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g9.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 8);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 8);
                    intent.putExtra("Group_name", g9.getText());
                    intent.putExtra("Group_color", colors[8]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g10 maps to index 9, sending Group 9 and colors[9].
        g10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g10.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 9);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 9);
                    intent.putExtra("Group_name", g10.getText());
                    intent.putExtra("Group_color", colors[9]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // sel_group 10 here is a group index and is unrelated to the id_valu value 10 that selects
        // Highscore.
        g11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g11.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 10);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 10);
                    intent.putExtra("Group_name", g11.getText());
                    intent.putExtra("Group_color", colors[10]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 11 for g12; colors[11] holds the same value as colors[0], so g12 and g1 share a
        // background and Group_color.
        g12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putString("sel_group_name", g12.getText().toString().replace("⇛", ""));
                settings_db.putInt("sel_group", 11);

                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 11);
                    intent.putExtra("Group_name", g12.getText());
                    intent.putExtra("Group_color", colors[11]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 12 for g13, sending colors[12]; from here to g26 each handler writes the index
        // before the name.
        g13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 12);

                settings_db.putString("sel_group_name", g13.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 12);
                    intent.putExtra("Group_name", g13.getText());
                    intent.putExtra("Group_color", colors[12]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 13 for g14; colors[13] equals colors[2], so g14 and g3 look alike.
        g14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 13);

                settings_db.putString("sel_group_name", g14.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 13);
                    intent.putExtra("Group_name", g14.getText());
                    intent.putExtra("Group_color", colors[13]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 14 for g15; colors[14] holds a value that no other entry repeats.
        g15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 14);

                settings_db.putString("sel_group_name", g15.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 14);
                    intent.putExtra("Group_name", g15.getText());
                    intent.putExtra("Group_color", colors[14]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g16 maps to index 15 and colors[15].
        g16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 15);

                settings_db.putString("sel_group_name", g16.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 15);
                    intent.putExtra("Group_name", g16.getText());
                    intent.putExtra("Group_color", colors[15]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 16 for g17; colors[16] equals colors[5], the color of g6.
        g17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 16);

                settings_db.putString("sel_group_name", g17.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 16);
                    intent.putExtra("Group_name", g17.getText());
                    intent.putExtra("Group_color", colors[16]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // Index 17 for g18; colors[17] equals colors[6], the color of g7.
        g18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 17);

                settings_db.putString("sel_group_name", g18.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 17);
                    intent.putExtra("Group_name", g18.getText());
                    intent.putExtra("Group_color", colors[17]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g19 maps to index 18 and colors[18].
        g19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 18);

                settings_db.putString("sel_group_name", g19.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 18);
                    intent.putExtra("Group_name", g19.getText());
                    intent.putExtra("Group_color", colors[18]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g20 maps to index 19 and colors[19].
        g20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 19);

                settings_db.putString("sel_group_name", g20.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 19);
                    intent.putExtra("Group_name", g20.getText());
                    intent.putExtra("Group_color", colors[19]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g21 maps to index 20 and colors[20].
        g21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 20);

                settings_db.putString("sel_group_name", g21.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 20);
                    intent.putExtra("Group_name", g21.getText());
                    intent.putExtra("Group_color", colors[20]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g22 maps to index 21 and colors[21].
        g22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 21);

                settings_db.putString("sel_group_name", g22.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 21);
                    intent.putExtra("Group_name", g22.getText());
                    intent.putExtra("Group_color", colors[21]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g23 maps to index 22 and colors[22].
        g23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 22);

                settings_db.putString("sel_group_name", g23.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 22);
                    intent.putExtra("Group_name", g23.getText());
                    intent.putExtra("Group_color", colors[22]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });

        // g24 maps to index 23 and colors[23].
        g24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 23);

                settings_db.putString("sel_group_name", g24.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 23);
                    intent.putExtra("Group_name", g24.getText());
                    intent.putExtra("Group_color", colors[23]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });


        // g25 maps to index 24 and colors[24].
        g25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 24);

                settings_db.putString("sel_group_name", g25.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 24);
                    intent.putExtra("Group_name", g25.getText());
                    intent.putExtra("Group_color", colors[24]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });


        // Index 25 is the largest sel_group value any tap can store, so stored indices range from
        // 0 to 25.
        g26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                settings_db.putInt("sel_group", 25);

                settings_db.putString("sel_group_name", g26.getText().toString().replace("⇛", ""));


                if (id_valu == 1) {

                    Intent intent = new Intent(category_new.this, MainActivity.class);
                    intent.putExtra("Group", 25);
                    intent.putExtra("Group_name", g26.getText());
                    intent.putExtra("Group_color", colors[25]);
                    startActivity(intent);
                } else if (id_valu == 10) {

                    Intent intent = new Intent(category_new.this, Highscore.class);

                    startActivity(intent);
                }
            }
        });


    }


    /**
     * Adds no items to the menu; returning true still tells the framework the menu may be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    /**
     * Consumes the action_settings item without doing anything else; any other item falls through
     * to AppCompatActivity's default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
