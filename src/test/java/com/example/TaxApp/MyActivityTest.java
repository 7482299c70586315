/*
 * Robolectric tests that launch MyActivity from the launcher intent, drive its digit keys, spinner
 * and labelled buttons, and check the text of the input and output fields. Each test gets a fresh
 * activity from launch. The helpers click views by id or by visible text, select a spinner
 * position, and read or write the two fields. calculate writes the input directly and then clicks
 * Calculate, so its result depends on the spinner entry chosen before it.
 */
package com.example.TaxApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    private MyActivity activity;

    @Before
    public void launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        // The manifest must resolve the launcher intent to MyActivity, so another launcher
        // activity fails every test here, before any view is touched.
        assertEquals(MyActivity.class.getName(), name);
        activity = Robolectric.buildActivity(MyActivity.class, launcher).setup().get();
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private void pressLabelled(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the label text, so a missing or duplicated button fails here
        // instead of clicking the wrong view.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    private void choose(int position) {
        Spinner spinner = activity.findViewById(R.id.taxspinner);
        spinner.setSelection(position);
        // Running the main looper delivers the posted selection callback, so the activity knows
        // the new entry before the next calculate.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String input() {
        return ((TextView) activity.findViewById(R.id.taxInput)).getText().toString();
    }

    private String calculate(String amount) {
        ((TextView) activity.findViewById(R.id.taxInput)).setText(amount);
        pressLabelled("Calculate");
        return output();
    }

    private String output() {
        return ((TextView) activity.findViewById(R.id.taxOutput)).getText().toString();
    }

    @Test
    public void startShowsEveryViewAndTheSevenEntries() {
        Spinner spinner = activity.findViewById(R.id.taxspinner);
        assertEquals(7, spinner.getCount());
        assertEquals("Quebec + Canada tax", spinner.getItemAtPosition(0).toString());
        assertEquals("Tip 5 %", spinner.getItemAtPosition(1).toString());
        assertEquals("Tip 50 %", spinner.getItemAtPosition(6).toString());
        assertEquals(0, spinner.getSelectedItemPosition());
        for (int id : new int[] {R.id.taxInput, R.id.taxOutput, R.id.num0, R.id.num1, R.id.num2,
                R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9,
                R.id.dot, R.id.clear}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("0", output());
    }

    @Test
    public void keysBuildTheAmountAndClearEmptiesIt() {
        press(R.id.num1, R.id.dot, R.id.num5);
        assertEquals("1.5", input());
        // This call only fills the output, so the clear step can be shown resetting it to "0".
        calculate("7");
        press(R.id.clear);
        assertEquals("", input());
        assertEquals("0", output());
        press(R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
                R.id.num7, R.id.num8, R.id.num9);
        assertEquals("0123456789", input());
    }

    @Test
    public void eachEntryAddsItsRate() {
        // The index matches the spinner position. Position 0 rounds the tax total to two decimals,
        // and tip entries show total/tip, e.g. position 1 turns 100 into "105.0/5.0".
        String[] expected = {"115.24", "105.0/5.0", "115.0/15.0", "125.0/25.0", "135.0/35.0",
                "145.0/45.0", "150.0/50.0"};
        // Counting down from 6 means every setSelection differs from the previous one, starting
        // from the default 0, and it ends by returning to the tax entry.
        for (int position = 6; position >= 0; position--) {
            choose(position);
            assertEquals(expected[position], calculate("100"));
        }
    }

    @Test
    public void taxAddsCanadaThenQuebecOnTheAmountSelectedAtStart() {
        assertEquals("115.24", calculate("100"));
        // 20 rises in the same ratio as 100 does to 115.24, giving about 23.047, which rounds to
        // 23.05. Empty input yields just "~".
        assertEquals("23.05", calculate("20"));
        assertEquals("~", calculate(""));
    }

    @Test
    public void tipShowsTotalAndTip() {
        choose(6);
        assertEquals("120.0/40.0", calculate("80"));
        // Input that is not a number is echoed back with a "~" prefix.
        assertEquals("~1.2.3", calculate("1.2.3"));
    }

    @Test
    public void copyCarriesTheResultOn() {
        calculate("100");
        pressLabelled("Copy");
        assertEquals("115.24", input());
        pressLabelled("Calculate");
        // Copy moved 115.24 into the input, and taxing it again rounds to 132.8, shown without a
        // trailing zero.
        assertEquals("132.8", output());
        choose(2);
        calculate("100");
        pressLabelled("Copy");
        assertEquals("115.0/15.0", input());
        pressLabelled("Calculate");
        // A copied "total/tip" string is not a number, so the result is the "~" echo.
        assertEquals("~115.0/15.0", output());
    }
}
