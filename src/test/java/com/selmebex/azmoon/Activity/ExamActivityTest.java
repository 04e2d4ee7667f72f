/*
 * Robolectric tests that drive the exam through its views. Shared helpers launch the app, check
 * one choice per question while pressing next, and read view text. The tests cover the first
 * screen, how an answer is recorded and advances, keeping answers across rotation, the result
 * hand-off, and back.
 */
package com.selmebex.azmoon.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmebex.azmoon.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    /** Starts the manifest's launcher activity, as the home screen would. */
    private static ExamActivity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the activity from the manifest, so the tests also check that the launcher entry
        // points at the exam.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException if the launcher is some other activity; setup() runs
        // create, start and resume before returning.
        return (ExamActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Checks choice 1 or 2 of each question in turn and clicks the next button after each. */
    private static void answer(ExamActivity activity, int... choices) {
        for (int choice : choices) {
            // Clicking a radio button checks it, which must happen first because next stays
            // disabled until a choice is made.
            activity.findViewById(choice == 1 ? R.id.first : R.id.second).performClick();
            activity.findViewById(R.id.next).performClick();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startOpensOnQuestionOne() throws Exception {
        ExamActivity activity = start();

        assertEquals("پرسش 1", text(activity, R.id.question_number));
        assertEquals("چه چیز بیشتر به شما نیرو می دهد ؟", text(activity, R.id.question_text));
        assertEquals("تعامل با دیگران", text(activity, R.id.first));
        assertEquals("تنها بودن", text(activity, R.id.second));
        // Next starts disabled because nothing is checked yet.
        assertFalse(activity.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void answerRecordsTheChoiceAndShowsTheNextQuestion() throws Exception {
        ExamActivity activity = start();
        View next = activity.findViewById(R.id.next);

        activity.findViewById(R.id.second).performClick();
        assertTrue(next.isEnabled());
        next.performClick();

        // The exam exposes both lists directly: answers keeps the choice number picked, scores
        // keeps that choice's score.
        assertEquals(Arrays.asList(2), activity.answers);
        assertEquals(Arrays.asList(-1), activity.scores);
        assertEquals("پرسش 2", text(activity, R.id.question_number));
        assertEquals("دوست دارید انرژی خود را کجا متمرکز کنید ؟", text(activity, R.id.question_text));
        // A group value of -1 means no button is checked, so the old choice does not carry over to
        // question 2.
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.testChoices)).getCheckedRadioButtonId());
        assertFalse(next.isEnabled());
        assertEquals("پرسش بعدی", text(activity, R.id.next));

        // Nineteen more answers take the count from 1 to 20, after which the next button's text
        // changes to the label that the final click uses.
        answer(activity, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        assertEquals("نمایش نتیجه", text(activity, R.id.next));
    }

    /** Turning the phone mid-exam keeps the answers given so far. */
    @Test
    public void rotationKeepsTheAnswers() throws Exception {
        // Built from the class with no launch intent, because only the state kept across the
        // change matters here.
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class).setup();
        answer(controller.get(), 2);

        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The assertions read whatever instance the controller holds after the change, so the
        // answer and position must survive a recreate.
        ExamActivity activity = controller.configurationChange(landscape).get();

        assertEquals(Arrays.asList(2), activity.answers);
        assertEquals("پرسش 2", text(activity, R.id.question_number));
    }

    /** Questions 15 and 20 count on their own blocks' axes: thinking/feeling and judging/perceiving. */
    @Test
    public void resultShowsEachAxisFromItsOwnFiveQuestions() throws Exception {
        ExamActivity activity = start();
        // Each block of five answers produces one label and one code digit. In blocks three and
        // four the first four answers split two and two, so the expected labels and code depend on
        // questions 15 and 20 counting inside their own blocks.
        answer(activity, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1, 1, 2, 2, 2);

        // Once all twenty answers are in, one more click starts the result screen and finishes the
        // exam, so it is off the back stack.
        activity.findViewById(R.id.next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, started).setup().get();
        // The labels keep their surrounding spaces because ResultActivity shows the extras
        // unchanged.
        assertEquals(" برونگرا ", text(result, R.id.type1));
        assertEquals(" شهودی ", text(result, R.id.type2));
        assertEquals(" متفکر ", text(result, R.id.type3));
        assertEquals(" دریافتگر ", text(result, R.id.type4));
        assertEquals("1221", text(result, R.id.code));
    }

    @Test
    public void backClosesTheExam() throws Exception {
        ExamActivity activity = start();
        answer(activity, 1);

        // Back after one answer finishes the whole exam; it does not return to question 1.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
