/*
 * Shows the tallies sent by McqPageActivity: attempts, correct, incorrect, the total, and the
 * count left unanswered, computed here as total minus attempts. It also loads a banner ad and
 * registers a back-press callback.
 */
package hpa.application.tellero;

import interstitial.RetryHandler;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionRunner;
import ads.AdsLoader;
import app.ads.InterstitialLoader;

public class ResultActivity extends AppCompatActivity {
	public static final int ZERO = 0;
	public TextView attemptText, remainingText, correctText, incorrectText, notAttemptedText;
	public int qAttempt,correctAns,incorrectAns,remainingCount,totalQuestions;
	public RetryHandler retryHandler;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		
		//Ad
		AdView bannerAdHp = findViewById(R.id.bannerAdHp);
		MobileAds.initialize(ResultActivity.this,new InterstitialLoader(this,9));
        AdsLoader.load(bannerAdHp);
        
        attemptText = findViewById(R.id.attemptedTxt);
        remainingText = findViewById(R.id.remainingTxt);
        correctText = findViewById(R.id.correctTxt);
        incorrectText = findViewById(R.id.incorrectTxt);
        notAttemptedText = findViewById(R.id.notAttemptedTxt);
        
        //Result from MCQ page
        qAttempt = getIntent().getIntExtra("qAttempt",0);
        correctAns = getIntent().getIntExtra("correctAns",0);
        incorrectAns = getIntent().getIntExtra("incorrectAns",0);
        // Both fields read "notAttempt", which holds the total question count; e.g. total 40 with
        // 25 attempts gives remainingCount 15. Missing extras default to 0.
        remainingCount = getIntent().getIntExtra("notAttempt",0);
        totalQuestions = getIntent().getIntExtra("notAttempt",0);
        remainingCount = remainingCount - qAttempt;
    
		// Concatenating with "" makes each int a String; passing the int alone would select
		// setText's resource-id overload.
		attemptText.setText(qAttempt +"");
		remainingText.setText(remainingCount + "");
		correctText.setText(correctAns + "");
		incorrectText.setText(incorrectAns + "");
		notAttemptedText.setText(totalQuestions+ "");
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 14));
	}
}
