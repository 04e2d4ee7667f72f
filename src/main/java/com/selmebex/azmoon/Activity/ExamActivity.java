/*
 * Runs a twenty-question, two-choice quiz and turns the answers into four result labels and a
 * four-digit code for ResultActivity. onCreate builds the question list, binds the views, shows
 * the first question and wires the listeners. Each press of the next button records a score for
 * the question just shown, advances index and redraws through showQuestion. The press after the
 * last question sums the scores in four groups of five and starts ResultActivity with the labels
 * and the code. answers, scores, index and code are shared state that only the button handler
 * advances.
 */
package com.selmebex.azmoon.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmebex.azmoon.R;
import com.selmebex.azmoon.View.Button;
import com.selmebex.azmoon.View.RadioButton;
import com.selmebex.azmoon.Question;

import java.util.ArrayList;

public class ExamActivity extends AppCompatActivity {

    /**
     * Filled only by loadQuestions, which onCreate calls before any use; showQuestion and the
     * button handler read it by index.
     */
    ArrayList<Question> questions;
    TextView questionText;
    TextView questionNumber;
    RadioButton firstChoice;
    RadioButton secondChoice;
    RadioGroup choiceGroup;
    Button nextButton;
    /**
     * One entry per answered question, in question order: 1 for the first choice, 2 for the
     * second, 0 if neither was checked.
     */
    ArrayList<Integer> answers = new ArrayList<>();
    /**
     * Parallel to answers; holds the score of the chosen choice, so position k belongs to question
     * k+1.
     */
    ArrayList<Integer> scores = new ArrayList<>();
    /**
     * Position of the question on screen; after the last answer it reaches questions.size() and
     * then questions.size()+1.
     */
    public int index = 0;
    /**
     * Gets one digit per axis, "1" for a positive sum and "2" for a negative one, so after a full
     * run it has four digits, such as "1212".
     */
    private String code = "";


    /**
     * The last two arguments are the scores of the first and second choice; each question scores
     * +1 for one choice and -1 for the other.
     */
    public void loadQuestions() {
        questions = new ArrayList<>();
        questions.add(new Question(1, "چه چیز بیشتر به شما نیرو می دهد ؟", "تعامل با دیگران", "تنها بودن", 1, -1));
        questions.add(new Question(2, "دوست دارید انرژی خود را کجا متمرکز کنید ؟", "دنیای درونی افکار و اندیشه ها", "دنیای بیرونی آدمها و چیزها", -1, 1));
        questions.add(new Question(3, "کدام را بیشتر ترجیح می دهید ؟", "همزمان روی چند پروژه کار کنید ", "روی یک کار تمرکز کنید", 1, -1));
        questions.add(new Question(4, "برایتان راحت تر است ابتدا .. ؟", "دست به عمل بزنید بعد درمورد آن فکر کنید", "قبل از دست به کار شدن فکر کنید", 1, -1));
        questions.add(new Question(5, "شما آدم چه چیزی هستید ؟", "آدم تنهایی و خلوت", "آدم جمع", -1, 1));
        questions.add(new Question(6, "بیشتر کدام یک در شما صادق است ؟", "خیال پرداز و خلاق", "واقع بین و معقول", -1, 1));
        questions.add(new Question(7, "به کدام یک اعتماد دارید ؟", "تجربه مستقیم", "غریزه", 1, -1));
        questions.add(new Question(8, "بیشتر در چه فکری هستید ؟", "ارتباط و معانی پوشیده و ضمنی", "امور واقع و جزئیات", -1, 1));
        questions.add(new Question(9, "بیشتر به کدام یک فکر می کنید ؟", "در این خیالم که هرچیزی بر اتفاقات آینده چه تاثیری دارد", "اینجا و اکنون", -1, 1));
        questions.add(new Question(10, "ایده ها را برای چه چیزی دوست دارید ؟", "فایده عملیشان", "با خاطر خود ایده", 1, -1));
        questions.add(new Question(11, "شما تصمیمات خود را چگونه می گیرید ؟", "عینی و سبک و سنگین کردن شواهد", "بر اساس احساسی که نسبت به موضوع دارم", -1, 1));
        questions.add(new Question(12, "کدام کلمات شما را بهتر توصیف می کند ؟", "منطقی و تحلیلگر", "حساس و دلسوز", -1, 1));
        questions.add(new Question(13, "کدام یک بیشتر شمارا متقاعد می کند ؟", "یک بحث خوب و منطقی", "یک جاذبه عاطفی شدید", -1, 1));
        questions.add(new Question(14, "کدام یک خصیصه بهتری است ؟", "محکم بودن", "نرم و مهربان بودن", -1, 1));
        questions.add(new Question(15, "نظر شما در مورد حقیقت چیست ؟", "باید حقیقت را گفت حتی به قیمت جریحه دار کردن احساسات دیگران", "باید عاقلانه رفتار کرد حتی اگر به این معنا باشد که چند دروغ مصلحت آمیز گفته شود", -1, 1));
        questions.add(new Question(16, "زمان تصمیم گیری ها شما چگونه عمل می کنید ؟", "سریع و آسان", "مضطرب و نامطمئن", -1, 1));
        questions.add(new Question(17, "در مورد زمان چگونه عمل می کنید ؟", "همیشه وقت شناس", "معمولا تاخیر دارم و دیر سر قرار می رسم", -1, 1));
        questions.add(new Question(18, "کدام یک در مورد شما بیشتر صادق است ؟", "معمولا منظم هستم", "اغلب برای پیدا کردن چیزها مشکل دارم", -1, 1));
        questions.add(new Question(19, "کدام یک در مورد شما صادق است ؟", "اول کارهایم را انجام می دهم بعد استراحت می کنم", "اغلب دلایل محکمی دارم که کار را به بعد موکول کنم", -1, 1));
        questions.add(new Question(20, "چه چیز برای شما راحت تر است ؟", "بر هر موقعیتی تسلط داشته باشم", "اختیار امور را دست دیگران بسپارم", -1, 1));

    }

    /**
     * Does nothing once index passes the last question, so the final question stays on screen
     * while the button asks for the result.
     */
    public void showQuestion() {

        if (!questions.equals(null) && index < questions.size()) {
            questionText.setText(questions.get(index).getQuestion());
            questionNumber.setText("پرسش " + questions.get(index).getNumber());
            firstChoice.setText(questions.get(index).getFirstChoice());
            secondChoice.setText(questions.get(index).getSecondChoice());

            // The checked-change listeners enable the button on any change, even an uncheck, so
            // disabling must come after clearing the old choice.
            choiceGroup.clearCheck();
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the quiz state before the activity is left.
        index = 0;
        answers = null;
        scores = null;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);


        loadQuestions();

        questionText = findViewById(R.id.question_text);
        questionNumber= findViewById(R.id.question_number);
        firstChoice = findViewById(R.id.first);
        secondChoice = findViewById(R.id.second);
        choiceGroup = findViewById(R.id.testChoices);
        nextButton= findViewById(R.id.next);


        showQuestion();

        // Both listeners enable the button whatever isChecked is; showQuestion disables it again
        // for each new question.
        firstChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nextButton.setEnabled(true);
            }
        });

        secondChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                nextButton.setEnabled(true);

            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Incremented first, so index - 1 below is the question that was just answered.
                index++;
                // With 20 questions this records on presses that move index to 1 through 20; the
                // press that makes it 21 records nothing.
                if (index<questions.size()+1) {
                    // The choice read here is the one made on the question still on screen,
                    // because showQuestion only runs after recording.
                    if (firstChoice.isChecked()) {
                        answers.add(1);
                        scores.add(questions.get(index - 1).getFirstScore());
                    } else if (secondChoice.isChecked()) {
                        answers.add(2);
                        scores.add(questions.get(index - 1).getSecondScore());
                    } else {
                        answers.add(0);
                        scores.add(0);

                    }
                    showQuestion();

                    // index equals the size right after the last answer is stored, so this press
                    // relabels the button and the next one shows the result.
                    if(index == questions.size()){
                        nextButton.setText("نمایش نتیجه");
                    }else{
                        nextButton.setText("پرسش بعدی");
                    }
                }
                // Reached on the press after the button was relabeled, when scores holds one entry
                // per question.
                if (index >= questions.size()+1) {
                    Intent i = new Intent(ExamActivity.this, ResultActivity.class);
                    // Each personality axis is the sign of the summed scores of its questions
                    int e = scores.get(0)+scores.get(1)+
                            scores.get(2)+scores.get(3)+scores.get(4);
                    // Each axis is a group of positions in scores: 0-4, 5-9, 10-14 and 15-19.
                    int n = scores.get(5)+scores.get(6)+scores.get(7)
                            +scores.get(8)+scores.get(9);
                    // Five +1 or -1 scores always add up to an odd number, so a fully answered
                    // group is never zero; for example 1+1-1+1-1 gives 1 and the digit "1".
                    int f = scores.get(10)+scores.get(11)+scores.get(12)
                            +scores.get(13)+scores.get(14);
                    int s = scores.get(15)+scores.get(16)+scores.get(17)+scores.get(18)+scores.get(19);
                    // A sum of zero, possible only when a 0 score was stored, adds neither a label
                    // nor a digit for that axis.
                    if (e > 0) {
                        i.putExtra("type1", " برونگرا ");
                        code += "1";
                    } else if (e < 0) {
                        i.putExtra("type1", " درونگرا ");
                        code += "2";
                    }
                    if (n > 0) {
                        i.putExtra("type2", " حسی ");
                        code += "1";
                    } else if (n < 0) {
                        i.putExtra("type2", " شهودی ");
                        code += "2";
                    }
                    if (f > 0) {
                        i.putExtra("type3", " احساسی ");
                        code += "1";
                    } else if (f < 0) {
                        i.putExtra("type3", " متفکر ");
                        code += "2";
                    }
                    if (s > 0) {
                        i.putExtra("type4", " دریافتگر ");
                        code += "1";
                    } else if (s < 0) {
                        i.putExtra("type4", " قضاوتگر ");
                        code += "2";
                    }


                    // code is only appended here and finish() follows, so this run's digits are
                    // never added twice.
                    i.putExtra("code", code);
                    startActivity(i);
                    // Ends the quiz so going back from the result does not return to it.
                    finish();
                }

            }
        });


    }

}
