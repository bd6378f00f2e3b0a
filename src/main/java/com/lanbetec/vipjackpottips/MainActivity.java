/*
 * The app's start. Shows one entry for each screen and opens the screen whose entry is tapped:
 * card the mega jackpot, card1 the midweek jackpot and multibet the football tips.
 */
package com.lanbetec.vipjackpottips;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetec.vipjackpottips.Activities.MegaActivity;
import com.lanbetec.vipjackpottips.Activities.MidweekActivity;
import com.lanbetec.vipjackpottips.Activities.TipsActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.card).setOnClickListener(v -> startActivity(new Intent(this, MegaActivity.class)));
        findViewById(R.id.card1).setOnClickListener(v -> startActivity(new Intent(this, MidweekActivity.class)));
        findViewById(R.id.multibet).setOnClickListener(v -> startActivity(new Intent(this, TipsActivity.class)));
    }
}
