/*
 * Shows the football tips list. onCreate sets up edge-to-edge padding, the views, a banner ad and
 * a reversed list layout, then calls setGames. setGames queues the getXTips request through the
 * shared Retrofit client. On a usable reply the list gets an XGamesAdapter and the disclaimer is
 * revealed; otherwise the spinner and ad are replaced by the message view. The callback runs after
 * onCreate has returned, which is why the views live in fields that must all be set before
 * setGames runs.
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
import com.lanbetec.vipjackpottips.AdapterClasses.XGamesAdapter;
import com.lanbetec.vipjackpottips.R;
import com.lanbetec.vipjackpottips.RetrofitApi.RetrofitClient;
import com.lanbetec.vipjackpottips.RetrofitApi.XgamesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TipsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private XGamesAdapter adapter;
    private ProgressBar progressBar;
    /**
     * Disclaimer is made visible only after a successful fetch; textView only after an
     * unsuccessful one.
     */
    private TextView textView, Disclaimer;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search this layout.
        setContentView(R.layout.activity_tips);

        EdgeToEdge.enable(this);
        // Pads the main view by the system bar insets so content drawn edge to edge stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setTitle("Football Tips");

        recyclerView = findViewById(R.id.gamesRecycler);
        Disclaimer = findViewById(R.id.disc);
        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textview);

        // The empty listener means the banner request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With both flags set, items appear in reverse order. The last element of the server list
        // is shown at the top, and position 0 is shown at the bottom.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Called last, since the callback touches every view field assigned above.
        setGames();

    }

    private void setGames() {
        // enqueue is asynchronous, and Retrofit on Android runs the callbacks on the main thread.
        // The progress bar stays up until either callback hides it.
        RetrofitClient.getInstance().getApi().getXTips().enqueue(new Callback<XgamesResponse>() {
            @Override
            public void onResponse(@NonNull Call<XgamesResponse> call, @NonNull Response<XgamesResponse> response) {
                // Requires a 2xx status and a body. A 404, or a 200 with no body, takes the else
                // branch.
                if (response.isSuccessful() && response.body() != null) {
                    // Each response gets a new adapter over the returned xgames list. An empty
                    // list shows no rows and no message, although the disclaimer still appears.
                    adapter = new XGamesAdapter(TipsActivity.this, response.body().getXgames());
                    recyclerView.setAdapter(adapter);
                    progressBar.setVisibility(View.GONE);
                    Disclaimer.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<XgamesResponse> call, @NonNull Throwable t) {
                Toast.makeText(TipsActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                textView.setText(R.string.some_error_occurred_check_your_connection);
            }
        });
    }

}
