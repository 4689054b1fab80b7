/*
 * Runs a timed fifty-question multiple-choice quiz on one screen. onCreate binds the views, builds
 * the question list and shuffles it, then creates the timer and shows the first question through
 * nextQuestion. nextQuestion copies the item at questionIndex into the shared text fields and
 * correctAnswer, advances the index, starts the timer and re-enables the four option cards. Once
 * the index passes the end of the list, it cancels the timer and hands the counters to
 * ResultActivity. highlightCorrect and resetOptionColor switch on correctAnswer, so they depend on
 * nextQuestion having run. Each option card gets an Mcq1AnswerClickListener holding this activity
 * and an index from 0 to 3.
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

import app.tellero.ui.ActivityPreloader;
import ads.AdsLoader;
import helpers.QuizTimer;
import app.ui.ActionRunner;
import activityactions.Mcq1AnswerClickListener;
import androidx.appcompat.app.AppCompatActivity;
import model.QuestionItem;

import hpa.application.tellero.R;
import hpa.application.tellero.ResultActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * All quiz state is kept in public fields, so the objects that are handed this activity (the
 * timer, the answer listeners and the back handler) can reach it directly.
 */
public class Mcq1Activity extends AppCompatActivity {
    /**
     * This is the base for questionIndex. questionNumber is kept one higher so the display is
     * 1-based: index 0 is shown as Q1.
     */
    public static final int startValue = 0;
    public String questionTextString, optionTextA, optionTextB, optionTextC, optionTextD, selectedAnswer;
    /**
     * Holds the lower-case letter a to d of the current question's right option, copied from
     * QuestionItem.correctAnswer. It is null until the first nextQuestion call.
     */
    public String correctAnswer;
    public TextView questionText, optionViewA, optionViewB, optionViewC, optionViewD, timerText, feedbackText, progressText;
    public CardView optionCardA, optionCardB, optionCardC, optionCardD;
    /**
     * It is created in onCreate before the first nextQuestion call, which starts it, and it is
     * cancelled when the list runs out.
     */
    public QuizTimer countDownTimer;

    /**
     * Filled in onCreate and shuffled once. nextQuestion walks it by questionIndex, and its size
     * is the total shown in progressText.
     */
    public ArrayList<QuestionItem> questions;

        /**
         * The three counters start at zero and are read here only when ResultActivity is launched.
         * questionIndex points at the next question to show, not the one on screen: after the
         * first nextQuestion call it is 1, questionNumber is also 1, and Q1 is displayed.
         */
        public int attemptedCount = 0, correctCount = 0, incorrectCount = 0, questionIndex = startValue, questionNumber = startValue + 1;

    /**
     * Makes feedbackText visible and writes the verdict in green. Nothing in nextQuestion hides it
     * again, so the text stays until another method changes it.
     */
    public final void showCorrect() {
        feedbackText.setVisibility(View.VISIBLE);
        feedbackText.setTextColor(Color.parseColor("#197502"));
        feedbackText.setText("Correct");
    }

    /**
     * Turns off clicks on all four cards so that each question takes one answer. nextQuestion
     * makes them clickable again for the next item.
     */
    public final void disableOptions() {
        optionCardA.setClickable(false);
        optionCardB.setClickable(false);
        optionCardC.setClickable(false);
        optionCardD.setClickable(false);
    }

    /**
     * Same as showCorrect, but writes the verdict in red.
     */
    public final void showIncorrect() {
        feedbackText.setVisibility(View.VISIBLE);
        feedbackText.setTextColor(Color.parseColor("#A50404"));
        feedbackText.setText("Incorrect");
    }

    /**
     * Sets the card of the current correct answer back to white, undoing highlightCorrect. It must
     * run before nextQuestion replaces correctAnswer; otherwise the new question's card is
     * whitened and the old green one stays.
     */
    public final void resetOptionColor() {

        CardView temp;

        // A switch on a String throws NullPointerException when correctAnswer is null, as it is
        // before the first question is shown.
        switch (correctAnswer) {
            case "a":
                temp = optionCardA;
                break;
            case "b":
                temp = optionCardB;
                break;
            case "c":
                temp = optionCardC;
                break;
            case "d":
                temp = optionCardD;
                break;
            // Any value outside a to d, upper case included, logs and returns without touching a
            // card, so temp is never used unassigned.
            default:
                Log.v("hpa","engmah ans awm lo");
                return;

        }
        temp.setCardBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Shows the item at questionIndex, or ends the quiz when none is left. With 50 items, the call
     * that finds questionIndex at 50 is the fifty-first call, and it goes to the results.
     */
    public final void nextQuestion(){
        if (questionIndex < questions.size()) {

            // Logs the index before it is incremented, which is the zero-based position of the
            // question about to be shown.
            Log.e("hpa",String.valueOf(questionIndex));

            questionTextString = questions.get(questionIndex).question;
            optionTextA = questions.get(questionIndex).optionA;
            optionTextB = questions.get(questionIndex).optionB;
            optionTextC = questions.get(questionIndex).optionC;
            optionTextD = questions.get(questionIndex).optionD;
            String askedAnswer = questions.get(questionIndex).correctAnswer;
            // Derived from the index before the increment. For index 0 this is 1, giving "Q1. ..."
            // and a progress of 1/50.
            questionNumber = questionIndex + 1;

            questionText.setText("Q" + questionNumber + ". " + questionTextString);
            optionViewA.setText("a) " + optionTextA);
            optionViewB.setText("b) " + optionTextB);
            optionViewC.setText("c) " + optionTextC);
            optionViewD.setText("d) " + optionTextD);

            // correctAnswer is assigned only here. Any reset of the previous question's card has
            // to happen before this call, while the old letter is still held.
            correctAnswer = askedAnswer;

            // Advanced right away, so while a question is on screen questionIndex is one past it,
            // and the next call shows the following item.
            questionIndex++;

            // The timer is started for each question, after the texts and answer are in place.
            countDownTimer.start();

            progressText.setText(questionNumber + "/" + questions.size());

            // The cards may have been disabled after the last answer. Re-enabling them here lets
            // the new question take a click.
            optionCardA.setClickable(true);
            optionCardB.setClickable(true);
            optionCardC.setClickable(true);
            optionCardD.setClickable(true);

        } else {
            // Stops the timer before leaving, so it is not left running for this finished
            // activity.
            countDownTimer.cancel();
            // The three counters and the list size are passed as int extras under these keys.
            Intent scoreIntent = new Intent(Mcq1Activity.this, ResultActivity.class);
            scoreIntent.putExtra("qAttempt", attemptedCount);
            scoreIntent.putExtra("correctAns", correctCount);
            scoreIntent.putExtra("incorrectAns", incorrectCount);
            scoreIntent.putExtra("notAttempt", questions.size());
            startActivity(scoreIntent);
            // finish removes the quiz from the back stack, so Back on the results screen does not
            // return to a quiz with no questions left.
            finish();
        }


    }

    /**
     * Paints the correct option's card green, the same colour as the "Correct" verdict.
     * resetOptionColor uses the same switch to find the card it later whitens.
     */
    public final void highlightCorrect() {
        CardView temp;
        switch (correctAnswer) {
            case "a":
                temp = optionCardA;
                break;
            case "b":
                temp = optionCardB;
                break;
            case "c":
                temp = optionCardC;
                break;
            case "d":
                temp = optionCardD;
                break;
            // An unknown letter logs and returns, leaving every card unchanged.
            default:
                Log.v("hpa","engmah ans awm lo");
                return;
        }
        temp.setCardBackgroundColor(Color.parseColor("#197502"));

    }

    /**
     * The order of steps below matters: layout, then views, questions, shuffle and timer, then the
     * first question, and only then listeners and the back handler.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before any findViewById call, or the lookups would find no views and
        // return null.
        setContentView(R.layout.pracrice);

        // The ad view is looked up in the layout and loaded, and MobileAds.initialize receives the
        // ActivityPreloader as its initialization-complete listener.
        AdView adView = findViewById(R.id.dummy_lona_lul);
        MobileAds.initialize(Mcq1Activity.this,new ActivityPreloader(4));
        AdsLoader.load(adView);

        // Every view used by nextQuestion and the feedback methods is bound here. nextQuestion
        // runs further down and would fail on any view left null.
        questionText =  findViewById(R.id.quest_pravuep);
        optionViewA =  findViewById(R.id.quest_lawi_thutkhung_a);
        optionViewB =  findViewById(R.id.quest_lawi_thutkhung_b);
        optionViewC =  findViewById(R.id.quest_lawi_thutkhung_c);
        optionViewD =  findViewById(R.id.quest_lawi_thutkhung_d);
        timerText =  findViewById(R.id.quest_hming);
        optionCardA =  findViewById(R.id.card_thutkhung_a);
        optionCardB =  findViewById(R.id.card_thutkhung_b);
        optionCardC =  findViewById(R.id.card_thutkhung_c);
        optionCardD =  findViewById(R.id.card_thutkhung_d);
        feedbackText =  findViewById(R.id.card_chhui);
        progressText = findViewById(R.id.card_sawn_tel);

        //List of question code starts here

        questions = new ArrayList<>();

        // Each QuestionItem takes the question, then options a to d in display order, then the
        // answer letter. The letter names a position, so reordering the options means changing it
        // too. Any value other than lower-case a to d makes the highlight methods skip the card.
        questions.add(new QuestionItem(
                        "The children by the real wife are legitimate among the Mizo society and are known as",
                        "Hmeifa",
                        "Chhungpuifa",
                        "Sawn",
                        "Falak",
                        "b"));

        questions.add(new QuestionItem(
                        "Pick the odd from the following groups.",
                        "Pusum, Niar, Naupuakpuan",
                        "Fasuar, Favah, Sisep",
                        "Vau thla, Ṭau thla, Thlanthla",
                        "Bawbel. Awkpaka. Thing nawi",
                        "c"));

        questions.add(new QuestionItem(
                        "In Mizo society, men carry loads by using",
                        "Hnam",
                        "Nghawngkawl",
                        "Darbak",
                        "Hruihnang",
                        "b"));

        questions.add(new QuestionItem(
                        "A couple divorced when both of them insist on and the marriage prize paid by the man is divided but the woman's property is taken back, it is known as",
                        "Sumlaitan",
                        "Peksachang",
                        "Kawngka sula mak",
                        "Sumchhuah",
                        "a"));

        questions.add(new QuestionItem(
                        "The Mizo indigenous society never counts their wealth in terms of money, which among the following was not the traditional Mizo wealth?",
                        "Sial ",
                        "Dar",
                        "Phurh hlan",
                        "Silai",
                        "c"));

        questions.add(new QuestionItem(
                        "In Mizo mythology, a tall tree standing at the centre of the earth is called",
                        "Thingvando",
                        "Thingvandawt",
                        "Thingvantawng",
                        "Thingvandek",
                        "c"));

        questions.add(new QuestionItem(
                        "A Mizo ceremony in order to yield productive jhuming cultivation is called",
                        "Fanodawi",
                        "Kawngpui siam",
                        "Chungbawl",
                        "Lo-hman",
                        "c"));

        questions.add(new QuestionItem(
                        "The Mizo name given to the month of January is",
                        "Pawltlak thla",
                        "Khuangchawi thla",
                        "Pawlkut thla",
                        "Sahmulphah thla",
                        "c"));

        questions.add(new QuestionItem(
                        "A Pasaltha' carrying gun powder with",
                        "Tumphit",
                        "Chhawndawl",
                        "Arkeziak",
                        "Fungki",
                        "d"));

        questions.add(new QuestionItem(
                        "Thaichhawninu' was associated in Mizo folktales with",
                        "Kelchawngi",
                        "Mauruangi",
                        "Chawngtinleri",
                        "Thailungi",
                        "b"));

        questions.add(new QuestionItem(
                        "Who have levelled the surface of the earth in Mizo Mythology",
                        "Chulteinu",
                        "Khuazingnu",
                        "Vanchung nula",
                        "Khuavang",
                        "a"));

        questions.add(new QuestionItem(
                        "In which year Mizo contingent went to Europe for British transporter popularly known by the Mizo as 'France ram kal' or 'German ral run'?",
                        "1916",
                        "1917",
                        "1918",
                        "1919",
                        "b"));

        questions.add(new QuestionItem(
                        "The first Mizo awarded Padma Bhusan was",
                        "James Dokhuma",
                        "Capt. L.Z. Sailo",
                        "C. Rokhuma",
                        "Lalthangfala Sailo",
                        "b"));

        questions.add(new QuestionItem(
                        "Choose the literal meaning of the Mizo phrase \"Vawkreka fate ang\" from the following:",
                        "Rual pawl, mi fel leh bengvar",
                        "Intibengvar, intifel",
                        "Inthlau, inlahlei zung",
                        "Lak tlak loh, nikhualo",
                        "c"));

        questions.add(new QuestionItem(
                        "Laltheri, a Sailo girl was the daughter of one of the most powerful chiefs named",
                        "Lalbuta",
                        "Lalhrima",
                        "Lalsavunga",
                        "Lalhuapa",
                        "c"));

        questions.add(new QuestionItem(
                        "The festival performed by the Mizos in the early days usually for children at the end of harvest was:",
                        "Pawl kut",
                        "Mim kut",
                        "Chapchar kut",
                        " Favang kut",
                        "a"));

        questions.add(new QuestionItem(
                        "The name of powerful Chief who ruled at the Tualte Vanglai (1700 house) was:",
                        "Thawmvung",
                        "Lalphunga",
                        "Vanhnuailiana",
                        "Suakpuilala",
                        "c"));

        questions.add(new QuestionItem(
                        "The first famine occured due to Thingtam in Mizoram in the year:",
                        "1861",
                        "1880",
                        "1896",
                        "1897",
                        "b"));

        questions.add(new QuestionItem(
                        "The first Christian editor of Kristian Tlangau Published in the year 1911 was",
                        "R. Dala",
                        "Makthanga",
                        "Rosema",
                        "Darchhinga",
                        "a"));

        questions.add(new QuestionItem(
                        "The most important functionary for the marriage ceremony in the Mizo society is:",
                        "Palai",
                        "Zawlpuan phah",
                        "Lawichal",
                        "Palal",
                        "c"));

        questions.add(new QuestionItem(
                        "The name of the State flower of Mizoram is ",
                        "Senhri",
                        "Ainawn",
                        "Chhawkhlei",
                        "Chawnpui",
                        "a"));

        questions.add(new QuestionItem(
                        "The author of the first Mizo Short story Chhingpuii was",
                        "Lalbiakliana",
                        "Lalzuithanga",
                        "Lalhuapa",
                        "Kaphleia",
                        "d"));

        questions.add(new QuestionItem(
                        "MAL (Mizo Academy of Letters) Book of the year 2019 is:",
                        "Tarmit bawm - K. Lalrammawia",
                        "Tukchhuah nuam le - RK Lianzuala",
                        "Falung - Lalengzauva",
                        "Mizo ṭawng grammar – PC Thangzikpuia",
                        "c"));

        // Items mix English and Mizo text. nextQuestion only adds the "Qn. " and "a) " to "d) "
        // prefixes, so each string is shown exactly as written.
        questions.add(new QuestionItem(
                        "Lelte \"Young achiever of the year 2020\" award dawngtu chu?",
                        "K. Hminga (Singer)",
                        "Lalremsiami (Hockey player)",
                        "Jeremy Lalrinnunga (Weightlifter)",
                        "NT Lalbiakkima (Boxer)",
                        "b"));

        questions.add(new QuestionItem(
                        "Kum 2018 Mizoram Legislative Assembly Election-a Serchip bial aṭanga thlan tlin, a MLA nihna aṭanga ban tak kha tu nge?",
                        "Lalduhawma",
                        "Lalthanhawla",
                        "Zoramthanga",
                        "Lalrinliana Sailo",
                        "a"));

        questions.add(new QuestionItem(
                        "Mizoram Chief Secretary ni lai mek chu (as on 2020 December)?",
                        "Pu Lalnunmawia Chuaungo, IAS",
                        "Pi Lalbiaksangi, MCS",
                        "Dr. Lalrozama, IAS",
                        "Pu Lalchamliana",
                        "a"));

        questions.add(new QuestionItem(
                        "Mizoram Rajya Sabha MP ni mek chu?",
                        "Pu Lalhmingliana",
                        "Pu Hiphei",
                        "Pu Ronald Sapa Tlau",
                        "Pu K Vanlalvena",
                        "d"));

        questions.add(new QuestionItem(
                        "Mizoram 8th Legislative Assembly Election-a MNF Party seat lak zat chu?",
                        "40",
                        "25",
                        "27",
                        "20",
                        "c"));

        questions.add(new QuestionItem(
                        "Mizoram Rajya Sabha MP hmasa ber chu?",
                        "Pu Lalbuaia",
                        "Pu Lalsawia",
                        "Dr. C. Silvera",
                        "Pu Lalhmingliana",
                        "a"));

        questions.add(new QuestionItem(
                        "Mizoram 17th Lok Sabha MP chu?",
                        "CL Ruala",
                        "Pu Vanlalzawma",
                        "Dr. C. Silvera",
                        "C. Lalrosanga",
                        "d"));

        questions.add(new QuestionItem(
                        "Mizoram Lok Sabha MP hmasa ber chu?",
                        "Dr. C Silvera",
                        "Pu Sangliana",
                        "Dr. Rothuama",
                        "Pu Vanlalzawma",
                        "b"));

        questions.add(new QuestionItem(
                        "Mizoram Governor ni lai mek chu (as on 2020)?",
                        "Lt. Gen. Nirbhay Sharma",
                        "PS Sreedharan Pillai",
                        "Prof Jagdisg Mukhi",
                        "Shri AR Kohli",
                        "b"));

        questions.add(new QuestionItem(
                        "Mizoram Governor hmasa ber chu?",
                        "Shri H Saikia",
                        "Shri AR Kohli",
                        "Shri SP Mukherjee",
                        "Shri SK Chhibbar",
                        "c"));

        questions.add(new QuestionItem(
                        "Mizoram Speaker ni lai mek chu?",
                        "Pu Lalrinliana Sailo",
                        "Lalchamliana",
                        "Dr. ZR Thiamsanga",
                        "Lalruatkima",
                        "a"));

        questions.add(new QuestionItem(
                        "Mizoram Speaker hmasa ber chu?",
                        "Pu H Thansanga",
                        "Pu Vaivenga",
                        "Pu Hiphei",
                        "Pu Lalrinliana",
                        "a"));

        questions.add(new QuestionItem(
                        "Mizoram Finance Department changtu MLA chu?",
                        "Pu Tawnluia",
                        "Pu R. Lalzirliana",
                        "Pu Zoramthanga",
                        "Pu K Lalrinliana",
                        "c"));

        questions.add(new QuestionItem(
                        "Food, Civil Supplies & Consumer Affairs changtu MLA chu?",
                        "Pu K Lalrinliana",
                        "Pu Lalruatkima",
                        "Pu Robert Romawia Royte",
                        "Pu Lalchamliana",
                        "a"));

        questions.add(new QuestionItem(
                        "MLA Pu Robert Romawia Royte Department chan chu?",
                        "LAD",
                        "Excise & Narcotics",
                        "Power & Electricity",
                        "Tourism",
                        "d"));

        questions.add(new QuestionItem(
                        "Mizoram Agriculture Department Minister chu?",
                        "Pu Lalruatkima",
                        "Pu C Lalrinsanga",
                        "Dr. K. Beichhua",
                        "Pu Lalchhandama Ralte",
                        "b"));

        questions.add(new QuestionItem(
                        "Mizoram Sports & Youth Services changtu Minister chu?",
                        "Pu Robert Romawia Royte",
                        "Pu TJ Lalnuntluanga",
                        "Pu Lalzirliana",
                        "Pu Lalruatkima",
                        "a"));

        questions.add(new QuestionItem(
                        "Vangchhia became Mizoram's first archaelogical protected site in the year:",
                        "2021",
                        "2013",
                        "2012",
                        "2014",
                        "b"));

        questions.add(new QuestionItem(
                        "How many Rural development blocks are there in Mizoram?",
                        "23",
                        "24",
                        "25",
                        "26",
                        "d"));

        questions.add(new QuestionItem(
                        "Mizoram got statehood on:",
                        "26th Jan, 1986",
                        "30th Jan, 1986",
                        "20th Feb, 1987",
                        " 21st Jan, 1971",
                        "c"));

        questions.add(new QuestionItem(
                        "The number of Notified Towns in Mizoram is:",
                        "20",
                        "21",
                        "22",
                        "23",
                        "d"));

        questions.add(new QuestionItem(
                        "The longest south ward flowing river in Mizoram is:",
                        "Khawthlang tuipui",
                        "Chhimtuipui",
                        "Ṭiau",
                        "Tuichang",
                        "c"));

        questions.add(new QuestionItem(
                        "How many cabinet ministers are there in the current Mizo National Front government?",
                        "4",
                        "5",
                        "6",
                        "7",
                        "c"));

        questions.add(new QuestionItem(
                        "According to Census of India 2011, which state has the highest percentage of tribal population?",
                        "Nagaland",
                        "Meghalaya",
                        "Uttaranchal",
                        "Mizoram",
                        "d"));

        questions.add(new QuestionItem(
                        "Based on 2011 census, which of the following district has the highest sex ratio in Mizoram?",
                        "Serchhip",
                        "Champhai",
                        "Mamit",
                        "Aizawl",
                        "d"));

        questions.add(new QuestionItem(
                        "Lengteng, Sur and Nauzuar Peaks are located",
                        "Sialkal Range",
                        "Chalfilh Range",
                        "Hmuifang Range",
                        "Phawngpui Range",
                        "a"));

        // This is the last of the 50 items. The list size alone sets the progress total and the
        // point where the quiz ends, so adding or removing items needs no other change here.
        questions.add(new QuestionItem(
                        "Which minister is in charge of Local Administration Department under Mizoram Government?",
                        "K. Lalrinliana",
                        "R. Lalthangliana",
                        "C. Lalrinsanga",
                        "Lalruatkima",
                        "a"));

        // Shuffled before the first question is read, so each launch starts at a random item. The
        // answer letters stay inside their items, so shuffling does not break scoring.
        Collections.shuffle(questions);
        // The timer has to exist before nextQuestion, which calls start on it.
        countDownTimer = new QuizTimer(Mcq1Activity.this,1);
        // Shows the first question and sets correctAnswer, so the highlight methods have a letter
        // before any card can be clicked.
        nextQuestion();

        // Listeners are attached after the first question is up. The indices 0 to 3 match cards A
        // to D.
        optionCardA.setOnClickListener(new Mcq1AnswerClickListener(Mcq1Activity.this,0));
        optionCardB.setOnClickListener(new Mcq1AnswerClickListener(Mcq1Activity.this,1));
        optionCardC.setOnClickListener(new Mcq1AnswerClickListener(Mcq1Activity.this,2));
        optionCardD.setOnClickListener(new Mcq1AnswerClickListener(Mcq1Activity.this,3));



        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed. While it is enabled, it takes Back presses instead of
        // the default finish.
        getOnBackPressedDispatcher().addCallback(Mcq1Activity.this,new ActionRunner(Mcq1Activity.this,15));




    }


}
