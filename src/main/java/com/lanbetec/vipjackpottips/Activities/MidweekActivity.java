/*
 * Shows the midweek jackpot games using the same flow as the mega screen, with a different layout,
 * title and endpoint. onCreate sets up insets, views and a banner ad, then setMatches queues the
 * getMid request. When it answers, the callback either fills the RecyclerView with a VipAdapter or
 * replaces the spinner and ad with a message. Fields hold the views because the callback reaches
 * them only after onCreate has returned, so every field must be set before setMatches is called.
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

public class MidweekActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private VipAdapter adapter;
    private ProgressBar progressBar;
    private TextView textView;
    /**
     * Hidden whenever the fetch fails or yields nothing, so only the message remains visible.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_midweek; all the findViewById lookups below depend on it having run
        // first.
        setContentView(R.layout.activity_midweek);

        EdgeToEdge.enable(this);
        // Applies the system bar insets as padding on the main view, so that after
        // EdgeToEdge.enable the content is not drawn beneath the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getSupportActionBar().setTitle("VIP Midweek Jackpot");

        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textview);
        recyclerView = findViewById(R.id.gamesRecycler);
        // A layout manager is required before the RecyclerView can show any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));



        // Nothing is done on completion; the ad request below does not wait for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Called last, because the callback uses progressBar, textView, recyclerView and mAdView.
        setMatches();

    }

    private void setMatches() {

        // The call runs asynchronously, and its result arrives on the main thread. Until then the
        // progress bar defined in the layout remains showing.
        RetrofitClient.getInstance().getApi().getMid().enqueue(new Callback<AllVipResponse>() {
            @Override
            public void onResponse(@NonNull Call<AllVipResponse> call, @NonNull Response<AllVipResponse> response) {
                // Only a 2xx status with a non-null body counts as data. For example, a 503 reply
                // reaches the else branch, not onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    // The adapter wraps the games list exactly as received. If the list is empty,
                    // the screen is blank and no message appears.
                    adapter =new VipAdapter(MidweekActivity.this,response.body().getGames());
                    recyclerView.setAdapter(adapter);
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.GONE);
                    textView.setText("Nothing to show. Come back later");
                    Toast.makeText(MidweekActivity.this, "Null data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllVipResponse> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                textView.setText("Some error occurred.Check your connection.");
                Toast.makeText(MidweekActivity.this, "Some error occurred", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
