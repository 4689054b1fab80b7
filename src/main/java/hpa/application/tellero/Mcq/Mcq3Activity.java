/*
 * Runs a timed multiple-choice quiz of forty fixed questions, one question at a time, then hands
 * the totals to ResultActivity. onCreate binds the views, builds and shuffles the question list,
 * creates the timer, shows the first question, then attaches a click listener to each option card
 * and a back-press callback, all built with this activity. loadNextQuestion moves through the
 * shuffled list in order: it copies the current question into the fields, restarts the timer and
 * re-enables the cards, and after the last question it cancels the timer and opens the result
 * screen. The view fields, state fields and helper methods are public so the objects handed this
 * activity can reach them. correctKey must be set by loadNextQuestion before resetCardColor or
 * highlightCorrectCard runs.
 */
package hpa.application.tellero.Mcq;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActionRunner;

import helpers.QuizTimer;

import activityactions.Mcq3ClickListener;

import hpa.application.tellero.R;
import hpa.application.tellero.ResultActivity;

import java.util.ArrayList;
import java.util.Collections;

import ads.AdsLoader;

import model.Question;

public class Mcq3Activity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * These views are null until onCreate binds them, so none of the methods below may run before
     * setContentView and the findViewById calls.
     */
    public TextView  questionView, optionAView, optionBView, optionCView, optionDView, timerText, resultView, progressView;
    /**
     * The cards are the clickable containers. Clickability and background colour are changed on
     * the cards, not on the TextViews inside them.
     */
    public CardView optionACard, optionBCard, optionCCard, optionDCard;

    /**
     * questionText, optionA to optionD and correctKey are overwritten with each loadNextQuestion
     * call, so they always describe the question on screen.
     */
    public String selectedAnswer, questionText, optionA, optionB, optionC, optionD, correctKey;
    /**
     * attemptCount, correctCount and incorrectCount start at zero and are only reported when the quiz ends.
     */
    public int attemptCount = 0; public int correctCount =0, incorrectCount = 0; public int questionIndex=0; public int questionNumber=1;
    /**
     * Filled and shuffled once in onCreate. After that the order is fixed, and questionIndex walks
     * through it from 0.
     */
    public ArrayList<Question> questions;
    /**
     * Created with this activity in onCreate before the first loadNextQuestion call. It is started
     * again for every question and cancelled when the quiz ends.
     */
    public QuizTimer countDownTimer;



    /**
     * Uses the same colour, #197502, as highlightCorrectCard, so the "Correct" label matches the
     * highlighted card.
     */
    public final void showCorrect() {
        resultView.setVisibility(View.VISIBLE);
        resultView.setTextColor(Color.parseColor("#197502"));
        resultView.setText("Correct");
    }

    /**
     * The cards stay unclickable until the next loadNextQuestion call sets all four back to
     * clickable.
     */
    public final void disableOptions() {
        optionACard.setClickable(false);
        optionBCard.setClickable(false);
        optionCCard.setClickable(false);
        optionDCard.setClickable(false);
    }

    /**
     * This is the counterpart of showCorrect. It uses the same resultView with a different colour
     * and text.
     */
    public final void showIncorrect() {
        resultView.setVisibility(View.VISIBLE);
        resultView.setTextColor(Color.parseColor("#A50404"));
        resultView.setText("Incorrect");
    }

    /**
     * Only the card for the correct answer is set back to white, since highlightCorrectCard only
     * ever colours that card. Call it before correctKey moves on to the next question, or the
     * wrong card is reset.
     */
    public final void resetCardColor() {
        // A switch on a String throws NullPointerException when correctKey is null, which it is
        // until the first question loads.
        switch (correctKey) {
            case "a":
                optionACard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "b":
                optionBCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "c":
                optionCCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "d":
                optionDCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            // Matching is exact and case-sensitive, so a key such as "A" or "e" changes no card
            // and only writes a log line.
            default:
                Log.v("hpa", "engmah ans awm lo");
                break;
        }
    }
    /**
     * Paints the card matching correctKey in #197502 and leaves the other three untouched. For key
     * "c", only optionCCard changes colour.
     */
    public final void highlightCorrectCard() {
        switch (correctKey) {
            case "a":
                optionACard.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "b":
                optionBCard.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "c":
                optionCCard.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "d":
                optionDCard.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            // As in resetCardColor, an unknown key leaves every card as it was. This is the last
            // case, so the missing break has no effect.
            default:
                Log.v("hpa", "engmah ans awm lo");
        }
    }

    public final void loadNextQuestion() {
        // Logs the list size on every call, which is 40 for the list built in onCreate.
        Log.e("hpa", String.valueOf(questions.size()));
        // questionIndex counts questions already shown, so it equals questions.size() only after
        // the last one; that call ends the quiz instead of showing another.
        if (questionIndex < questions.size()) {
            Log.e("hpa", String.valueOf(questionIndex));

            // All six reads use the same questionIndex, so they come from one Question. The index
            // is incremented only after them.
            String QDa = questions.get(questionIndex).question;
            String OA = questions.get(questionIndex).optionA;
            String OB = questions.get(questionIndex).optionB;
            String OC = questions.get(questionIndex).optionC;
            String OD = questions.get(questionIndex).optionD;

            String cor_ans  = questions.get(questionIndex).correctAnswer;
            // questionNumber is one-based for display: the question at index 0 shows as "Q1."
            // and the progress as "1/40" with the forty questions added in onCreate.
            questionNumber = questionIndex+1;

            questionText = QDa;
            optionA = OA;
            optionB = OB;
            optionC = OC;
            optionD = OD;
            // correctKey holds one of the letters "a" to "d"; resetCardColor and
            // highlightCorrectCard both switch on it, so it must be set before either runs for
            // this question.
            correctKey = cor_ans;

            // questionIndex is advanced before the views and timer are updated, so any later call
            // reads the next question even if the user answers before the timer restarts.
            questionIndex++;
            // With questionIndex 2 before the increment, questionNumber is 3 and the heading reads
            // "Q3. " followed by the text.
            questionView.setText("Q" + questionNumber + ". " + questionText);
            optionAView.setText("a) " + optionA);
            optionBView.setText("b) " + optionB);
            optionCView.setText("c) " + optionC);
            optionDView.setText("d) " + optionD);
            // The timer restarts only in this branch. A question is therefore never shown without
            // its countdown starting.
            countDownTimer.start();

            // On the last question this reads "40/40". The next call then takes the else branch.
            progressView.setText(questionNumber+"/"+questions.size());
            // Re-enables all four cards, undoing any earlier disableOptions call for the previous
            // question.
            optionACard.setClickable(true);
            optionBCard.setClickable(true);
            optionCCard.setClickable(true);
            optionDCard.setClickable(true);

        } else {

        // The timer is cancelled here, matching the start in the branch above, before control
        // moves to the result screen.
        countDownTimer.cancel();
    Intent resultIntent = new Intent(this, ResultActivity.class);
    // Each count is read at the moment the quiz ends and is sent as an int extra under its key.
    resultIntent.putExtra("qAttempt", attemptCount);
    resultIntent.putExtra("correctAns", correctCount);
    resultIntent.putExtra("incorrectAns", incorrectCount);
    // notAttempt is given questions.size(), which is 40 here whatever the answers were.
    resultIntent.putExtra("notAttempt", questions.size());
    startActivity(resultIntent);
    // finish removes the quiz from the back stack, so going back from the results does not return
    // to the finished quiz.
    finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_mcq3);

        // Load Ads
        AdView adView = findViewById(R.id.adView);
        // The completion callback is empty, so AdsLoader.load runs straight after initialize
        // without waiting for it.
        MobileAds.initialize(this, () -> { });
        AdsLoader.load(adView);

        questionView = findViewById(R.id.Question);
        optionAView = findViewById(R.id.optionA);
        optionBView = findViewById(R.id.optionB);
        optionCView = findViewById(R.id.optionC);
        optionDView = findViewById(R.id.optionD);
        timerText = findViewById(R.id.header);
        optionACard = findViewById(R.id.option_a);
        optionBCard = findViewById(R.id.option_b);
        optionCCard = findViewById(R.id.option_c);
        optionDCard = findViewById(R.id.option_d);
        resultView = findViewById(R.id.resultView);
        progressView = findViewById(R.id.progress);


// Manually added questions, answer, options
        questions = new ArrayList<>();

        // Every entry ends with a lowercase letter from "a" to "d", which is the form the switches
        // in resetCardColor and highlightCorrectCard compare against exactly.
        questions.add(new Question("The first Newspaper published in Mizo language was?", "Mizo Chanchin", "Mizo Chanchin Laisuih", "Mizo leh Vai Chanchin", "Kristian Tlangau", "b"));
        questions.add(new Question("The first Mizo woman awarded with Padma Shri in Literature was?", "Lalsangzuali Sailo", "Buangi Sailo", "Khawlkungi", "Nuchhungi", "d"));
        questions.add(new Question("Which one of the following statement is not the objective of Thangchhuah?", "To avoid the pellets of Pawla", "To earn respect in life time", "To achieve the eternal bliss of Pialral", "To avoid sachhiah from the chief", "d"));
        questions.add(new Question("Who among the following chief wrote a letter to the British Queen in the year 1897?", "Lianphunga", "Khamliana", "Kamliana", "Suakliana", "b"));
        questions.add(new Question("According to the Mizo, a tree or pole on which an enemy's head is fixed was called?", "Sahlam", "Seluphan", "Thuingul", "Sathingzar", "a"));
        questions.add(new Question("A Monograph on Lushai Customs and Ceremonies was written by:", "J.Shakespeare", "T.H.Lewin", "N.E.Parry", "Rev. Liangkhaia", "c"));
        questions.add(new Question("The early Mizo believed that when a person dies, his/her spirit first visit:", "Hringlang tlang", "Rih dil", "Mitthi khua", "Pialral", "b"));
        questions.add(new Question("Hnamchawm in the early Mizo society refers to:", "Slaves or Bawis", "Hunters", "Common people", "Chief's elders", "c"));
        questions.add(new Question("Before abolition of chief in Mizo society, a person who become a slave for being a murderer was called:", "Chemsen Bawi", "Tuklu Bawi", "Chhungpui Bawi", "Bawi suak", "a"));
        questions.add(new Question("The common Mizo phrase Sa-ui tan means:","making agreement/pact",  "killing a dogc", "ruelty to animal", "swalking lazily", "a"));
        questions.add(new Question("A Mizo ceremony in order to yield productive jhuming cultivation is called","Fano dawi", "Kawngpui siam", "Khaw kheng thawi", "Vawkte khal", "a"));
        questions.add(new Question ("A person who defeated in a battle or who individually surrendered himself to his enemy is called", "Chemsen bawi", "Inpui chhung bawi", "Tukluh bawi", "Lal sutpui vuan", "c"));
        questions.add(new Question(". .....is a large female demon having big breasts that was seen walking along the river downwards in the lonely jungle.","Phung", "Chawm", "Khawmu", "Tulum", "b"));
        questions.add(new Question("The Mizo ancestors were moved westward to the Kabaw Valley which is called as", "Khampat", "Chindwin", "Chin Hills", "Kawlphai", "d"));
        questions.add(new Question("The period of Selesih sangsarih' to be around", "1740 - 1750 AD", "1840 - 1850 AD", "1850 - 1860 AD", "1730 - 1750 AD", "a"));
       questions.add(new Question("...is a chief's kin, who can choose land for jhumming purpose after Ramhual had done.", "Tlangau", "Khawnbawl Upa", " Zalen", "Thirdeng", "c"));
        questions.add(new Question("The first recorded raid on the British territory by the Lushais occured in", "September, 1826", "November, 1827", "April, 1844", "January, 1871", "a"));
        questions.add(new Question("A Mizo chief who claimed to have imprinted his image in the coin was", "Suakpuilala", "Lallula", "Rothangpuia", "Lalburha", "c"));
        questions.add(new Question("During the Chin Lushai Expedition, the Chittagong Column advanced base called 'Fort Tregear' is located at", "Darzo", "Lunglei", "Haka", "Demagiri", "a"));
        questions.add(new Question("The Lushai Scout Corps recruited in 1944 was also known as", "Biate Sipai", "Regular Army", "Burma Army", "Lushai Army", "a"));
        questions.add(new Question("The first Mizo converts to recieve baptism Khuma and Khara, who were baptised on", "25 September 1899", "25 August 1899", "25 June 1899", "25 July 1899", "d"));
        questions.add(new Question("How many ‘Lushai Labour Corps' (also known as 27 Labour Vorps) went to France in"	, "1917", "2000", "2100", "2029", "b"));
        questions.add(new Question("The fighting force of the MNF was known as", "Mizo National Volunteer (MNV)", "Mizo Army Volunteer (MAV)", "Mizo National Brigade (MNB)", "Mizo National Army (MNA)", "d"));
        questions.add(new Question("A big log horizontally fastened at the main entry in the early Mizo Zawlbuk is called", "Bawhbel", "Dawvan", "Awkpaka", "Awirawt", "a"));
        questions.add(new Question("The first phase of 'Gouping of Villages' (Khawkhawm) during Mizoram insurgency period is called", "New Grouping Centre", "Protected and Progressive Villages", "Extended Loop Area", "Voluntery Grouping Centre", "b"));
        questions.add(new Question("A famous Mizo chief Kairuma's memorial stone was erected at", "Falkawn", "Tualte", "Biate", "Tachhip", "c"));
        questions.add(new Question("Who was the first Mizoram Governor after Statehood", "Gen. KV Krishna Rao", "P.R. Kyndiah", "Anandam Padmanaban", "Hiteshwar Saikia", "d"));
        questions.add(new Question("Who was the present Minister for Labour, Employment, Skill Development & Entrepreneurship Department", "K. Lalrinliana", "Dr. K. Beichhua ", "Lalchhandama", "RalteLalruatkima", "c"));
        questions.add(new Question("In which Lok Sabha term did an independent candidate, Dr. H.Lallungmuana became the member of Parliament?", "13th Lok Sabha", "12th Lok Sabha", "15th Lok Sabha", "16th Lok Sabha", "b"));
        questions.add(new Question("Which one is not a Mizo musical instrument", "Bengbung", "Rawchhem", "Lemlawi", "Fenthlir", "d"));
        questions.add(new Question("The Hill Tracks of Chittagong and the Dwellers Therein : With Comparative Vocabulary of the Hill Dialects' published in 1869 was written by ", "Lt. Col. T.H.Lewin", "G.A.Gierson", "C.A. Soppit Capt.","J.Shakespeare", "a"));
        questions.add(new Question("According to Mizo customs, a person dies without any ailment is called", "Hlamzuih", "Raicheh", " Za chham lak", "Sarthi", "c"));
        questions.add(new Question("Pick out the odd one of the following couples in Mizo folktales", "Chawngvungi and Sawngkhara", "Duhmanga and Tlingi", "Raldawna and Tumchhingi ", "Chhawrtuineihlala and Tuanpuii", "b"));
        questions.add(new Question("The three Mizo foktakes published by T.H Lewin in his book Colloquial Exercise in the Lushai Dialect were?", "Chemtatrawta, Chhura & Kungawrhi", "Kungawrhi, Lalruanga & Chhura", "Lalruanga, Kungawrhi & Chemtatrawta", "Chemtatrawta, Lalruanga & Chhura", "c"));
        questions.add(new Question("Who among the Wales Missionary was given court case for his persistent effort toward emancipation of slaves", "D.E.Jones", "Edwin Rowlands", "Dr. Peter Frazer", "Edith Chapman", "c"));
        questions.add(new Question("In the Mizo marriage ceremony, a man appointed to protect a bride on her way to her husband's house was", "Sadawt", "Puar-ak", "Palai", "Lawichal", "d"));
        questions.add(new Question("The Mizo believed that when a person dies, his/her spirit exits through the ", "Mouth", "Tip of the head", "Nose", "Ears", "b"));
        questions.add(new Question("A small house besides the Zawhzawzopa's residence is known as:", "Dawvan", "Bahzar", "Zaudawh", "Vanlung", "c"));
        questions.add(new Question("Who was the first person among the Mizos to climb Mount Everest?", "Lalrintluangi", "David Zohmangaiha", "Johny Laltlanmawia", "Jeje Lalpekhlua", "b"));
        questions.add(new Question("First Top Grade Artiste among the Mizos is:", "Vanhlupuii", "Siampuii Sailo", "Lalsangzuali Sailo", "Rebecca Saimawii", "a"));

// Shuffle questions
        Collections.shuffle(questions);




        // Load first question
        countDownTimer = new QuizTimer(this, 3);
        // The list is shuffled before this call, so the first question shown is random.
        // countDownTimer is assigned just above because loadNextQuestion calls
        // countDownTimer.start().
        loadNextQuestion();

        // The listeners receive 0 to 3 in the order of cards A to D. They are attached only after
        // the first question and its correctKey are in place.
        optionACard.setOnClickListener(new Mcq3ClickListener(this, 0));
        optionBCard.setOnClickListener(new Mcq3ClickListener(this, 1));
        optionCCard.setOnClickListener(new Mcq3ClickListener(this, 2));
        optionDCard.setOnClickListener(new Mcq3ClickListener(this, 3));

        // Registering with this activity as the LifecycleOwner ties the callback to the activity's
        // lifecycle, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 17));
    }
}
