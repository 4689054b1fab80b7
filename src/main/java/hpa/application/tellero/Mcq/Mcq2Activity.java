/*
 * Runs a timed multiple-choice quiz over a fixed set of 50 shuffled questions, then passes the
 * tallies to ResultActivity. onCreate binds the views, fills and shuffles the question list,
 * creates the timer, shows the first question through loadNextQuestion, and gives each option card
 * its own click listener. The fields are public, so code outside this class can read and change
 * the shared state: questionIndex, correctKey and the three counters. showCorrect, showIncorrect,
 * disableOptions, highlightCorrectCard and resetCardColor only change the screen. resetCardColor
 * depends on correctKey still holding the shown question's letter, so it has to run before
 * loadNextQuestion replaces that letter.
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

import app.tellero.ui.ActivityPreloader;
import helpers.QuizTimer;

import app.ui.ActionRunner;

import activityactions.Mcq2ClickListener;

import hpa.application.tellero.R;
import hpa.application.tellero.ResultActivity;

import java.util.ArrayList;
import java.util.Collections;

import model.Question;

import ads.AdsLoader;

public class Mcq2Activity extends AppCompatActivity {

    /**
     * Copies of the shown question's text and options, refreshed by each loadNextQuestion call.
     */
    public String currentQuestion, currentOptionA, currentOptionB, currentOptionC, currentOptionD;
    /**
     * Letter "a" to "d" of the right option for the shown question. Both colour switches depend on
     * it, and any other value only writes a log line.
     */
    public String correctKey;
    /**
     * Tallies sent to ResultActivity. No method in this class changes them, so they only move
     * through code outside the class that uses these public fields.
     */
    public int attemptCount = 0, correctCount = 0, incorrectCount = 0;
    public TextView questionText, optionAText,optionBText,optionCText,optionDText,timerText,resultText,progressText;
    public CardView cardOptionA, cardOptionB,cardOptionC, cardOptionD;
    /**
     * One-based number shown to the user, set to questionIndex + 1 before the index advances, so
     * index 0 displays "Q1".
     */
    public int questionNumber = 1;
    public String selectedAnswer;
    /**
     * Index of the next question to show, not the current one, because loadNextQuestion increments
     * it after display. It can use DEFAULT_VALUE (0) before that constant's declaration because
     * static fields are set before instance fields.
     */
    public int questionIndex = DEFAULT_VALUE;

    /**
     * Created in onCreate before the first loadNextQuestion call, which needs it to call start.
     */
    public QuizTimer countDownTimer;

    /**
     * Raw list, so every read in loadNextQuestion casts the element to Question.
     */
    public ArrayList questions;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_choice2);
        // The banner is looked up and handed to AdsLoader once MobileAds has been initialized with
        // this activity.
        AdView mAdView = findViewById(R.id.adView);
        MobileAds.initialize(this,new ActivityPreloader(5));
        AdsLoader.load(mAdView);
        questionText= findViewById(R.id.questionText);
        optionAText = findViewById(R.id.option_a_text);
        optionBText = findViewById(R.id.option_b_text);
        optionCText = findViewById(R.id.option_c_text);
        optionDText = findViewById(R.id.option_d_text);
        timerText = findViewById(R.id.timerText);
        cardOptionA = findViewById(R.id.card_option_a);
        cardOptionB = findViewById(R.id.card_option_b);
        cardOptionC = findViewById(R.id.card_option_c);
        cardOptionD = findViewById(R.id.card_option_d);
        resultText = findViewById(R.id.resultText);
        progressText = findViewById(R.id.progress_text);
        // Each entry ends with the correct option letter, which must be lowercase "a" to "d" to
        // match the cases in the two colour switches.
        questions = new ArrayList<>();
//Set Question Db
        questions.add(new Question("The first Open Defecation fee district in Mizoram is?", "Aizawl", "Lunglei","Champhai","Serchhip", "a"));
        questions.add(new Question("The First state in which Parliamentary Secretaries resign after supreme court's judgement is", "Mizoram", "Nagaland","Manipur","Meghalaya", "a"));
        questions.add(new Question("Who is the author of the book, “Mitthi privatise”?", "Lalhmingliana saiawi", "MC Lalrinthanga","Ruatfela nu","M. Lalmanzuala", "c"));
        questions.add(new Question("MAL Book of the year 2016 is:", "Aizawlah Aizawler", "Ka dai ve chin","Thanpuii Thlan","Thlir ninawm loh", "a"));
        questions.add(new Question("Winner of MSL season 3 is:", "Zarkawt BCA", "Khatla TBL","Tuikual South","Mission Veng Vikings", "d"));
        questions.add(new Question("The Recipient of 2018 Padma Shree was?", "Capt. LZ Sailo", "RL Thanmawia","C. Chhuanvawra","A. Zakia", "d"));
        questions.add(new Question("The river \"Tut\" is a tributary of", "Tuivawl River", "Chimtuipui River","Tlawng River","Tuirial River", "c"));
        questions.add(new Question("Salam is equivalent to:", "Vawkpui", "Rs. 40/-","Sial","Vawkpa", "a"));
        questions.add(new Question("In which year was the Young Lushai Association formed?", "1925", "1927","1930","1935", "d"));
        questions.add(new Question("A queen of fairy, who is regarded as the guardian and maker of wild animals:", "Sanui", "Chawngtinleri","Hmuichukchuriduninu","Lasi", "b"));
        questions.add(new Question("The name of Lushai district was changed into Mizo district in:", "1947", "1950","1954","1962", "c"));
        questions.add(new Question("What does Mizoram mean?", "Land of kings", "Land of Mizos","Dry land","Land of snow", "b"));
        questions.add(new Question("Ranhual was abolished in 1951 during the time of Superintendent of the Mizo Hills ", "A.G. McCall", "A.R.H. McDonald","S.N. Barkataki","L.L. Peters", "c"));
        questions.add(new Question("The Mizoram University was established in the year?", "1994", "2001","2002","2004", "b"));
        questions.add(new Question("The custom of Mitthirawp lam' belongs to:", "Ralte and Lusei clan", "Ralte, Lusei, Paite and Hmar clans","All the Mizo sub-clans","Lusei only", "d"));
        questions.add(new Question("A kind of insect used as mandrake to predict the character of future partner:", "Diktawn", "Changchi","Kumleng","Laksang", "d"));
        questions.add(new Question("Who was the First Governor of Mizoram?", "Hiteswar Saikia", "Swaraj Kaushal","AR Kohli","Dr A.P.Mukherjee", "a"));
        questions.add(new Question("The Superintendent of Lushai Hills, who wrote about the early life and history of Mizos in his book 'Lushai Chrysalis' was", "A.G. McCall", "Lt. Col. Tregear","N.E. Parry","A.R.H. McDonald", "a"));
        questions.add(new Question("There are how many seats in Mizoram State Legislative Assembly?", "40", "42","70","21", "a"));
        questions.add(new Question("When was Mizoram a Union Territory?", "1972-1987", "1947-1963","1966-1988","1956-1966", "a"));
        questions.add(new Question("Economy of Mizoram is mainly based on which sector?", "Private sector", "Public sector","Agriculture","None of these", "c"));
        questions.add(new Question("The United Mizo Freedom Organisation (UMFO) was founded on", "April 6, 1946", "April 9, 1946","July 5, 1947","July 10, 1947", "b"));
        questions.add(new Question("According to which amendment of Indian Constitution, Mizoram became 23rd state of India?", "53rd Ammendment", "43rd Ammendment","23rd Ammendment","44th Ammendment", "a"));
        questions.add(new Question("The guardian of the Mizo bride on her way to the bridegroom's house is:", "Palal", "Lawichal","Thian","Khawnbawl Upa", "b"));
        questions.add(new Question("Murlen National Park is situated in which district of Mizoram?", "Siaha", "Mamit","Serchhip","Champhai", "d"));
        questions.add(new Question("Ngengpui Wildlife Sanctuary of Mizoram was established in which year?", "1980","1985","1990","1991", "c"));
        questions.add(new Question("Khawnglung Wildlife Sanctuary is situated in which district of Mizoram?", "Aizawl", "Kolasib","Lunglei","None of these", "c"));
        questions.add(new Question("How many National Parks are there in Mizoram state?","12", "2","5","8", "b"));
        questions.add(new Question("'Awkpaka' in Mizo traditional society relates with", "Thlam", "Pum","Lal in","Zawlbuk", "d"));
        questions.add(new Question("The Chin-Lushai Conference, 1892 was held at Calcutta during:", "January 25-29", "June 16-18","February 2-4","January 10-14", "a"));
        questions.add(new Question("Which country is to the west of Mizoram?", "Thailand", "Bhutan","Vietnam","Bangladesh", "d"));
        questions.add(new Question("Which one is the highest point in Mizoram?","Reiek", "Hmuifang","Phawngpui","None of the above", "c"));
        questions.add(new Question("When was Mizoram established?", "20 Jan 1977", "21 Mar 1985","20 Feb 1978","None of These", "c"));
        questions.add(new Question("In which year Mizoram was formed as a separate state?", "1985","1987", "1992", "1994", "b"));
        questions.add(new Question("In which dance men holding bamboo close to the floor?", "Chheihlam", "Khuallam","Chai","Cheraw", "d"));
        questions.add(new Question("Which one is the largest lake in Mizoram?", "Rih Dil", "Tam Dil","Palak lake","None of the above", "c"));
        questions.add(new Question("What is literacy Rate of Mizoram in 2011 cencus?", "87.06", "99.26", "91.58", "None of These", "c"));
        questions.add(new Question("Which one is the longest river in Mizoram?", "Chimtuipui River", "Tuivawl","Chemlui","Tlawng", "d"));
        questions.add(new Question("Which is the Mizoram state Tree?","Teak", "Ironwood","Indian Rosewood","Sandalwood", "b"));
        questions.add(new Question("Who was the First CM Of Mizoram?","Ch. Chhunga", "T. Sailo","LalThanhawla","Zoramthanga", "a"));
        questions.add(new Question("The Pukzing Cave is located in which district?","Mamit", "Lawngtlai","Aizawl","Serchhip", "a"));
        questions.add(new Question("Who is the Current Governor of Mizoram (2019)?","P. S. Sreedharan Pillai", "Lt General Nirbhay Sharma","S.C. Jamir","Rameshwar Thakur", "a"));
        questions.add(new Question("Total number states that shares its border with Mizoram","3", "4","5","7", "a"));
        questions.add(new Question("What is an official language of Mizoram state?","Hindi", "Bangla","Mizo, English","Marathi", "c"));
        questions.add(new Question("How was Mizo Hills District formerly known?","Khasi Hills District", "Lushai Hills District","Garo Hills District","Jaintia Hills District", "b"));
        questions.add(new Question("In which year the Mizo Accord was signed?","1974", "1982","1986","1990", "c"));
        questions.add(new Question("Total Number of Wildlife Sanctuary In Mizoram","5", "8","7","13", "b"));
        questions.add(new Question("What is the area of Mizoram?","8,140 sq. mi", "10, 7140 sq. mi","99,142 sq. mi","None of these", "a"));
        questions.add(new Question("What was the population of Mizoram according to 2011 census?","1,091,014", "4,587,014","3,851,313","2,599,094", "a"));
        questions.add(new Question("Which is the Mizoram state Bird?","Mrs. Hume's pheasant", "Western Tragopan","Great hornbill","None of these", "a"));

//Randomize the questions
        Collections.shuffle(questions);

// Create the countdown timer
       countDownTimer = new QuizTimer(this, 2);
       // Shows the shuffled list's first element, sets correctKey and starts the timer. After
       // this, questionIndex is 1.
       loadNextQuestion();
        // Each listener gets its card's position, 0 to 3 in a-to-d order, together with this
        // activity.
        cardOptionA.setOnClickListener(new Mcq2ClickListener(this, 0));
       cardOptionB.setOnClickListener(new Mcq2ClickListener(this, 1));
        cardOptionC.setOnClickListener(new Mcq2ClickListener(this, 2));
       cardOptionD.setOnClickListener(new Mcq2ClickListener(this, 3));
       // Registering with this activity as lifecycle owner ties the back-press handling to this
       // screen's lifecycle.
       getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 16));
    }
    /**
     * Shows the result label with the same colour highlightCorrectCard uses for the right card.
     */
    public final void showCorrect() {
        resultText.setVisibility(View.VISIBLE);
        resultText.setTextColor(Color.parseColor("#197502"));
        resultText.setText("Correct");
    }
    /**
     * Blocks further taps on the current question. The cards stay blocked until loadNextQuestion
     * makes them clickable again.
     */
    public final void disableOptions() {
        cardOptionA.setClickable(false);
        cardOptionB.setClickable(false);
        cardOptionC.setClickable(false);
        cardOptionD.setClickable(false);
    }
    /**
     * Shows the same label as showCorrect, but with the text "Incorrect" and a different colour.
     */
    public final void showIncorrect() {
        resultText.setVisibility(View.VISIBLE);
        resultText.setTextColor(Color.parseColor("#A50404"));
        resultText.setText("Incorrect");
    }

   /**
    * Sets only the correct card back to white, undoing highlightCorrectCard for the same
    * correctKey. If it runs after loadNextQuestion has changed correctKey, it whitens the new
    * question's card and the old highlight stays. A switch on a null String throws, so correctKey
    * must already be set, which the first loadNextQuestion in onCreate does.
    */
   public  final void resetCardColor() {
        switch (correctKey) {
            case "a":
                cardOptionA.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "b":
                cardOptionB.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "c":
                cardOptionC.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
            case "d":
                cardOptionD.setCardBackgroundColor(Color.parseColor("#ffffff"));
                break;
             // An unexpected letter only writes a verbose log line and leaves every card
             // unchanged.
             default: Log.v("hpa","engmah ans awm lo");

        }
    }
    /**
     * Either shows questions[questionIndex] and advances the index, or ends the quiz once the
     * index reaches the list size. With 50 questions, index 49 shows "Q50" and "50/50" and moves
     * the index to 50. The next call then takes the else branch and opens ResultActivity.
     */
    public final void loadNextQuestion() {
        // Logs the list size, then the index about to be shown, on every call.
        Log.e("hpa",String.valueOf(questions.size()));
        if (questionIndex < questions.size()) {
            Log.e("hpa",String.valueOf(questionIndex));
            currentQuestion = ((Question) questions.get(questionIndex)).question;
             currentOptionA = ((Question) questions.get(questionIndex)).optionA;
             currentOptionB = ((Question) questions.get(questionIndex)).optionB;
             currentOptionC = ((Question) questions.get(questionIndex)).optionC;
            currentOptionD = ((Question) questions.get(questionIndex)).optionD;
            // The letter is held in a local variable and copied into correctKey only after the
            // texts are set.
            String correctAnsOption = ((Question) questions.get(questionIndex)).correctAnswer;
                questionNumber = questionIndex + 1;
                String currQus = currentQuestion;
                String optionA = currentOptionA;
                String optionB = currentOptionB;
                String optionC = currentOptionC;
                String optionD = currentOptionD;

                // Each option is prefixed with its letter, so the labels on screen follow the same
                // "a" to "d" keys that correctKey uses.
                questionText.setText("Q" + questionNumber + ". " + currQus);
                optionAText.setText("a) " + optionA);

                optionBText.setText("b) " + optionB);

                optionCText.setText("c) " + optionC);

                optionDText.setText("d) " + optionD);
                correctKey = correctAnsOption;
                // Incrementing after display keeps questionIndex pointing at the following
                // question for the next call.
                questionIndex++;
                // The timer is started again for every question that is shown.
                countDownTimer.start();
                // Shows the one-based position over the total, for example "3/50".
                progressText.setText(questionNumber + "/" + questions.size() );
                // Undoes disableOptions from the previous answer, so the new question can be
                // tapped.
                cardOptionA.setClickable(true);
                cardOptionB.setClickable(true);
                cardOptionC.setClickable(true);
               cardOptionD.setClickable(true);
         } else {
             // The timer is cancelled here because no further question will restart it.
             countDownTimer.cancel();
            Intent intent = new Intent(Mcq2Activity.this, ResultActivity.class);
            intent.putExtra("qAttempt", attemptCount);
             intent.putExtra("correctAns", correctCount);
         intent.putExtra("incorrectAns", incorrectCount);
         // This extra carries the total question count, 50 here, not a count built from the
         // tallies.
         intent.putExtra("notAttempt", questions.size());
         startActivity(intent);
        // finish removes the quiz from the back stack, so going back from the result screen does
        // not return to an exhausted quiz.
        finish();
           }

    }
    /**
     * Colours only the card matching correctKey. resetCardColor reverses this, and both use the
     * same letter cases.
     */
    public final void highlightCorrectCard() {
        switch (correctKey) {
            case "a":
                cardOptionA.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "b":
                cardOptionB.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "c":
                cardOptionC.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
            case "d":
                cardOptionD.setCardBackgroundColor(Color.parseColor("#197502"));
                break;
              // An unexpected letter only logs, and no card is highlighted.
              default: Log.v("hpa","engmah ans awm lo");

        }
    }
}
