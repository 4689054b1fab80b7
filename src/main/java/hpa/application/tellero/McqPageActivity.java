/*
 * Runs a shuffled 40-question multiple-choice quiz and hands the tallies to ResultActivity.
 * onCreate binds the views, fills and shuffles questionList, creates one QuizTimer and calls
 * showNextQuestion, then attaches one McqAnswerClickListener per card with choice indices 0 to 3.
 * showNextQuestion is the step that advances the quiz: it copies the next QuestionItem into the
 * choice fields and currentAnswer, restarts the timer and re-enables the cards, and once the list
 * is used up it starts ResultActivity with the counters and finishes. The result and highlight
 * helpers all read the shared currentAnswer key, so they act on whichever question
 * showNextQuestion loaded last.
 */
package hpa.application.tellero;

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

import java.util.ArrayList;
import java.util.Collections;

import app.ui.ActionRunner;
import ads.AdsLoader;
import model.QuestionItem;
import app.tellero.ui.ActivityPreloader;
import helpers.QuizTimer;
import app.tellero.ui.McqAnswerClickListener;

public class McqPageActivity extends AppCompatActivity {

    public static final int ZERO = 0;
    public CardView cardA, cardB, cardC, cardD;
    public TextView questionText,choiceAText, choiceBText, choiceCText, choiceDText,resultText,timerText,progressText;
  public String selectedAnswer;
  /**
   * These tallies start at ZERO; within this class they are only read, when showNextQuestion packs
   * them into the Intent for ResultActivity.
   */
  public int attemptCount=ZERO;
  public int correctCount=ZERO;
  public int incorrectCount=ZERO;
  /**
   * Index of the next question to load, not the one on screen: showNextQuestion increments it
   * right after loading, so while Q3 is shown it holds 3.
   */
  public int questionIndex = ZERO;
  /**
   * 1-based, set to questionIndex + 1 just before questionIndex is incremented, so after a load
   * both hold the same value.
   */
  public int displayNumber = 1; // Serial number for display
  public String currentQuestion;
  /**
   * currentAnswer holds the key "a" to "d" of the displayed question; clearCardHighlight and
   * highlightCorrectCard switch on it, and a switch on a null String throws, so showNextQuestion
   * must set it before either runs.
   */
  public String choiceA, choiceB, choiceC, choiceD, currentAnswer;
  public ArrayList<QuestionItem> questionList;
   public QuizTimer countDownTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq_page);

//Ad work code
        AdView bannerAdHp = findViewById(R.id.bannerAdHp);
        // The ActivityPreloader instance is passed as the Mobile Ads initialization-complete
        // listener; AdsLoader.load is called right after in the same pass.
        MobileAds.initialize(McqPageActivity.this, new ActivityPreloader(3));
        AdsLoader.load(bannerAdHp);
        questionText = findViewById(R.id.questionText);
        choiceAText = findViewById(R.id.AText);
        choiceBText = findViewById(R.id.BText);
        choiceCText = findViewById(R.id.CText);
        choiceDText = findViewById(R.id.DText);
        timerText = findViewById(R.id.hintTxt);
        cardA = findViewById(R.id.cardA);
        cardB = findViewById(R.id.cardB);
        cardC = findViewById(R.id.cardC);
        cardD = findViewById(R.id.cardD);
        resultText = findViewById(R.id.resultTxt);
        progressText = findViewById(R.id.progress);
        // Each entry has four options and the key of the right one as a lowercase letter, which
        // must match the case labels in the highlight switches.
        questionList = new ArrayList<QuestionItem>();
        questionList.add(new QuestionItem("..... is one of the Mizo children games", "Ngawidawh","Sakuh uilut","Tlamem","Fawng","b"));
        questionList.add(new QuestionItem("The first christian Hymn Book (Kristian Hlabu) was established in the year", "1894","1895","1896","1899","d"));
        questionList.add(new QuestionItem("Who wrote A GRAMMAR OF LUSHAI LANGUAGE in 1884", "C.A. Soppit","Brojo Nath Saha","T.H. Lewin","A.O. Chamber","b"));
        questionList.add(new QuestionItem("The remarkable contribution made by N.E. Parry was", "Compilation of Lushai Customary laws","Establishment of Durtlang Hospital","Abolition of slavery","Education of Children","a"));
        questionList.add(new QuestionItem("A queen of fairy, who is regarded as the guardian and maker of wild animals", "Sanu","Khuanu","Chawngtinleri","Khuazingnu","c"));
        questionList.add(new QuestionItem("Zawlbuk was officially ended on", "1 January 1938","1 January 1939","2 January 1938","3 January 1939","a"));
        questionList.add(new QuestionItem("Bawhbel in Mizo Traditional society relates with", "Thlam","Zawlbuk","Pum","Lal in","b"));
        questionList.add(new QuestionItem("Lamsial puk is located at", "Khawbung","Vaphai","Farkawn","Samthang","c"));
        questionList.add(new QuestionItem("Mizo Hills was declared a \"Backward Tract\" under the Government of India Act of", "1919","1920","1918","1921","a"));
        questionList.add(new QuestionItem("Bengkhuaia raids Sylhet in the year", "1872","1871","1873","1874","b"));
        questionList.add(new QuestionItem("A small house besides the Zawhzawzopa's residence is known as:", "Dawvan","Bahzar","Zaudawh","Vanlung","c"));
        questionList.add(new QuestionItem("A person who became bawi (slave) for the sake of poverty is:", "Chemsen bawi","Tukluh bawi","Vanlung ur","Inpuichhung bawi","d"));
        questionList.add(new QuestionItem("The old Mizo traditional song Chawngtinleri zai was originated by the time our forefathers lived in ", "Kabaw valley","Between Run and Ṭiau","Ṭhantlang","Chenduin Valley","b"));
        questionList.add(new QuestionItem("The first man who introduced Mizo Literature in written form was", "J. Shakespear","HR Browne","TH Lewin","NE Parry","c"));
        questionList.add(new QuestionItem("The historical place of the Mizos Lianchhiari Lunglen Tlang is situated at the out-skirt of", "Dungtlang","Ruallung S.","Hlimen","Farkawn","a"));
        questionList.add(new QuestionItem("The Mizo Chief who first liberated his slaves was", "Suakpuilala","Rothangpuia","Khawvelthanga","Vanhnuaithanga","c"));
        questionList.add(new QuestionItem("The first Missionary who set his foot on the soil of Mizoram was", "Rev. JH Lorrain","Rev. William Williams","Rev. D.E. Jones","Rev. F.J. Raper","b"));
        questionList.add(new QuestionItem("The first president of Indian National Congress (inc) in Mizoram was", "Hrangchhuana","R. Vanlawma","R. Thanhlira","A. Thanglura","d"));
        questionList.add(new QuestionItem("The first Chief Minister of Mizoram Union Territory was", "Ch. Chhunga","Brig. T. Sailo","Lalthanhawla","Laldenga","a"));
        questionList.add(new QuestionItem("The first Mizo to represent India in the Olympic Games was", "Kawllianthanga","C. Lalremsanga","Zothangliana","Zomuansanga","b"));
        questionList.add(new QuestionItem("Who is the chairman of Mizoram Public Service Commission?", "C. Laldina", "Zosangliana Colney(Lalramthanga Tochhawng, IA&AS Retrd)", "PC Lawmkunga", "V. Remthanga","b"));
        questionList.add(new QuestionItem("What is the name of the Local TV anchor elected to the Aizawl Municipal Corporation in the last municipal election?","Lalmalsawmi", " Zodingpuii", "Zonunsangi", "Zonunmawii Fanai","c"));
        questionList.add(new QuestionItem("Which village in Mizoram has been declared as the best in \"Innovation and Best\" practice category in Swachh Survekshan 2018?" , "North Vanlaiphai", "Chhiahtlang", "Biate", "Ṭawipui","c" ));
        questionList.add(new QuestionItem("Which Mizo weightlifter won India's maiden gold medal at the youth olympic in Buenos Aires2018?" , "Jeremy Lalrinnunga", "John Lalthansanga", " Lalromawia", "Thanliana","a"));
        questionList.add(new QuestionItem("The final phase of clearance of the weeds in the Mizo jhuming cultivation is called" , "Hnuhpui lak","Hnuhhram lak","Pawhchhiat","A thual","c"));
        questionList.add(new QuestionItem("Sacrificial ceremony Daibawl in the early Mizo society referred to?" , "Diarhoea", "Headache","Fever","Horse","c"));
        questionList.add(new QuestionItem("Who was the first Lusei Chief and from whom sprang the Six Lusei ruling Clans?" , "Zahmuaka", "Lallula","Suakpuilala","Vanpuilala","a"));
        questionList.add(new QuestionItem("Which of the following festivals is associated with the life and story of a Mizo couple, Ngama and Tlingi?" , "Mim Kut", "Pawl Kut","Chapchar Kut","Thalvafang Kut","a"));
        questionList.add(new QuestionItem("Who was the Mizo Chieftainess who fought for freedom against the British rule?" , "Ropuiliani", "Laltheri","Rothangpuii","Saikuti","a"));
        questionList.add(new QuestionItem("Which of the following is the longest river of Mizoram?" , "Tlawng", "Chhimtuipui","Ṭiau","Khawthlangtuipui","a"));
        questionList.add(new QuestionItem("Who among the Mizo was known for laziness and idleness?" , "Hauruanga", "Samdala","Pawngvina","Vanapa","b"));
        questionList.add(new QuestionItem("Lianchhiari Lunglen tlang is situated at:" , "Dungtlang", "Denlung","Vangchhia","Ṭantlang","a"));
        questionList.add(new QuestionItem("Which of the following is correct in regard to Zawlbuk?" , "Size of Zawlbuk did not vary to lal in", "The widows often paid a visit","It was situated at the centre of the village","It has no window","c"));
        questionList.add(new QuestionItem("In which year was the Young Lushai Association formed?" , "1925", "1927","1930","1935","d"));
        questionList.add(new QuestionItem("The first known mautam occurred in:" , "1862", "1860","1865","1869","a"));
        questionList.add(new QuestionItem("Which is not a correct pair?" , "Sailo - chief", "Tlai sial - a young mithun","Sarthi - natural death","Fatlum - the youngest son","c"));
        questionList.add(new QuestionItem("Economy of Mizoram is mainly based on which sector?" , "Private sector", "Public sector","Agriculture","None of these","c"));
        questionList.add(new QuestionItem("The United Mizo Freedom Organisation (UMFO) was founded on" , "April 6, 1946", "April 9, 1946","July 5, 1947","July 10, 1947","b"));
        questionList.add(new QuestionItem("According to which amendment of Indian Constitution, Mizoram became 23rd state of India?" , "53rd Ammendment", "43rd Ammendment","23rd Ammendment","44th Ammendment","a"));
        questionList.add(new QuestionItem("The guardian of the Mizo bride on her way to the bridegroom's house is:" , "Palal","Lawichal","Thian","Khawnbawl Upa","b"));
        // Shuffling before the first showNextQuestion gives a new order each launch, so the
        // Q-number shown is a position in this order, not a fixed question id.
        Collections.shuffle(questionList);
        // One timer serves the whole quiz: showNextQuestion starts it for every question and
        // cancels it when the list runs out, so it must exist before the call below.
        countDownTimer = new QuizTimer(McqPageActivity.this, 0);
        showNextQuestion();

        // Each card's listener gets the choice index matching its letter, A as 0 through D as 3.
        cardA.setOnClickListener(new McqAnswerClickListener(this,0));
        cardB.setOnClickListener(new McqAnswerClickListener(this,1));
        cardC.setOnClickListener(new McqAnswerClickListener(this,2));
        cardD.setOnClickListener(new McqAnswerClickListener(this,3));
        // ActionRunner is registered as an OnBackPressedCallback tied to this activity's
        // lifecycle, so while it is enabled back presses go to it instead of the default
        // behaviour.
        getOnBackPressedDispatcher().addCallback(this, new ActionRunner(this, 13));
    }
    
    /**
     * Uses #197502, the same color highlightCorrectCard paints on the right card.
     */
    public final void showCorrect(){
      resultText.setVisibility(View.VISIBLE);
      resultText.setTextColor(Color.parseColor("#197502"));
      resultText.setText("Correct");
    }
    
    /**
     * Blocks further picks on the current question; showNextQuestion makes all four cards
     * clickable again.
     */
    public final void disableCards(){
      cardA.setClickable(false);
      cardB.setClickable(false);
      cardC.setClickable(false);
      cardD.setClickable(false);
    }

    public final void showIncorrect(){
        resultText.setVisibility(View.VISIBLE);
        resultText.setTextColor(Color.parseColor("#A50404"));
        resultText.setText("Incorrect");
    }
    /**
     * Resets to white only the card named by currentAnswer, undoing highlightCorrectCard. It must
     * run before showNextQuestion replaces currentAnswer, or it would whiten the new question's
     * card and leave the old highlight. Keys outside a to d only log.
     */
    public final void clearCardHighlight(){
      switch (currentAnswer) {
        case "a":
            cardA.setCardBackgroundColor(Color.parseColor("#ffffff"));
            break;
        case "b":
            cardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
            break;
        case "c":
            cardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
            break;
        case "d":
            cardD.setCardBackgroundColor(Color.parseColor("#ffffff"));
            break;
        default: Log.v("hpa" ,"engmah ans awm lo");
    }
    }


    /**
     * With 40 questions: when questionIndex is 0 it loads item 0, shows "Q1. ..." and progress
     * "1/40", and leaves questionIndex at 1; after the fortieth load questionIndex is 40, the
     * check fails and the quiz ends.
     */
    public final void showNextQuestion() {
        Log.e("hpa", String.valueOf(questionList.size()));
        if (questionIndex < questionList.size()) {
          Log.e("hpa", String.valueOf(questionIndex));
           currentQuestion = questionList.get(questionIndex).question;
            choiceA = questionList.get(questionIndex).optionA;
            choiceB = questionList.get(questionIndex).optionB;
            choiceC = questionList.get(questionIndex).optionC;
            choiceD = questionList.get(questionIndex).optionD;
           // A local is filled here and copied into the field further down, after the texts are
           // set.
           String currentAnswer = questionList.get(questionIndex).correctAnswer;
		   displayNumber = questionIndex + 1;
            questionText.setText("Q" + displayNumber + ". " + currentQuestion);
            choiceAText.setText("a) " + choiceA);
            choiceBText.setText("b) " + choiceB);
            choiceCText.setText("c) " + choiceC);
            choiceDText.setText("d) " + choiceD); 
            // Updating the field is what moves the highlight helpers on to the new question.
            this.currentAnswer=currentAnswer;
            questionIndex++;
             // The same timer is started again for every question loaded.
             countDownTimer.start();
             cardA.setClickable(true);
             cardB.setClickable(true);
             cardC.setClickable(true);
             cardD.setClickable(true);
      // Shows the current position over the total, e.g. "7/40".
      progressText.setText(displayNumber + "/" + questionList.size());
        } 
		else {
            // No more questions, display a message or perform some action
            countDownTimer.cancel();
            // The extra keys must match those ResultActivity reads. "notAttempt" carries the total
            // question count, not a count of skipped questions; ResultActivity subtracts attempts
            // from it.
            Intent intent = new Intent(this,ResultActivity.class);
      intent.putExtra("qAttempt",attemptCount);
      intent.putExtra("correctAns",correctCount);
      intent.putExtra("incorrectAns",incorrectCount);
      intent.putExtra("notAttempt",questionList.size());
            startActivity(intent);
            // finish removes the quiz from the back stack, so leaving the result screen does not
            // return to the finished quiz.
            finish();
        }
    }
    /**
     * Paints only the correct card #197502; the card the user picked is not touched here, and
     * clearCardHighlight reverses this.
     */
    public final void highlightCorrectCard(){
    switch (currentAnswer) {
      case "a":
          cardA.setCardBackgroundColor(Color.parseColor("#197502"));
          break;
      case "b":
          cardB.setCardBackgroundColor(Color.parseColor("#197502"));
          break;
      case "c":
          cardC.setCardBackgroundColor(Color.parseColor("#197502"));
          break;
      case "d":
          cardD.setCardBackgroundColor(Color.parseColor("#197502"));
          break;
        default: Log.v("hpa" ,"engmah ans awm lo");
    }
    
  }
  }
