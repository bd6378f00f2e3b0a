/*
 * Shows the mega jackpot game list. onCreate inflates the layout, pads the root for the system
 * bars, finds the views, starts a banner ad and finally calls setMatches. setMatches fetches the
 * games asynchronously through the shared Retrofit client. Its callback either attaches a
 * VipAdapter built from the returned games, or hides the spinner and ad and shows a message. The
 * views are kept in fields because the callback runs later and needs them, so setMatches must only
 * run after they are assigned.
 */
package com.lanbetec.vipjackpottips.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lanbetec.vipjackpottips.AdapterClasses.VipAdapter;
import com.lanbetec.vipjackpottips.R;
import com.lanbetec.vipjackpottips.RetrofitApi.AllVipResponse;
import com.lanbetec.vipjackpottips.RetrofitApi.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MegaActivity extends AppCompatActivity  {
    private RecyclerView recyclerView;
    private VipAdapter adapter;
    private ProgressBar progressBar;
    private TextView textView;
    /**
     * Hidden in both error paths of setMatches, leaving only the message text and no banner on
     * screen.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, since those look up views inside this inflated
        // layout.
        setContentView(R.layout.activity_mega);

        EdgeToEdge.enable(this);
        // Pads the view with id main by the status and navigation bar sizes, so that with
        // edge-to-edge drawing the list and ad do not sit under those bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setTitle("VIP Mega Jackpot");

        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textview);
        recyclerView = findViewById(R.id.gamesRecycler);
        // Without a layout manager the RecyclerView draws nothing, even after an adapter is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The completion listener is empty, and the banner request below is sent right away rather
        // than after initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs last, once every field the callback touches has been assigned.
        setMatches();



    }

    private void setMatches() {

        // enqueue returns at once and performs the request off the main thread. Retrofit on
        // Android delivers onResponse and onFailure on the main thread, so the callbacks may
        // update views directly.
        RetrofitClient.getInstance().getApi().getMega().enqueue(new Callback<AllVipResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllVipResponse> call, @NonNull Response<AllVipResponse> response) {
                // isSuccessful holds only for HTTP 200–299. A 404 or 500, or a 2xx reply with no
                // body, goes to the else branch instead. The progress bar stays visible until one
                // of the branches hides it.
                if (response.isSuccessful() && response.body() != null) {
                    // A new adapter is built for each response from the games list as returned. An
                    // empty list leaves the screen blank, with no message.
                    adapter =new VipAdapter(MegaActivity.this,response.body().getGames());
                    recyclerView.setAdapter(adapter);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.GONE);
                    textView.setText("Nothing to show. Come back later");
                    Toast.makeText(MegaActivity.this, "Null data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllVipResponse> call, @NonNull Throwable t) {
                // Reached when no HTTP response was obtained at all, for example no network, a
                // timeout, or a body that could not be converted. The screen ends in the same
                // state as the else branch, but with a different text.
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                textView.setText("Some error occurred.Check your connection.");
                Toast.makeText(MegaActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
