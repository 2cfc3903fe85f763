/*
 * Drives the app in Robolectric from the package's launch Intent through the title screen, the
 * parts screen, each part's story list and one story's full view. openPartsScreen and next chain
 * these steps: each click records a started Intent on the shadow activity, and next builds the
 * activity that Intent names. Two tests start the story list directly, one from an Intent read
 * back from a Parcel and one with a category that names no part.
 */
package com.brarovio.android.telugubhagavatamkathalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's jobs, from the launcher on, the way a person taps through them. */
@RunWith(RobolectricTestRunner.class)
public class StoryAppTest {

    /**
     * Row view ids of the five paragraphs; index i pairs with the story screen's para(i+1)_label
     * in tappingAStoryShowsItWhole.
     */
    private static final int[] PARAS = {R.id.para1, R.id.para2, R.id.para3, R.id.para4, R.id.para5};

    private static ButtonsPageViewActivity openPartsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is MainActivity before building it from that
        // same Intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.start_button).performClick();
        return next(main, ButtonsPageViewActivity.class);
    }

    /** Opens what {@code from} started last, which must be a {@code type}. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the recorded Intent off the queue, so each click pairs with
        // exactly one next call. A call with no new start returns null and fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static TextView label(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * Robolectric records the asset path the Typeface was created from as its family name.
     */
    private static void assertAssetFont(TextView view) {
        assertEquals("fonts/DroidSansFallback.ttf",
                shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void startOpensThePartsScreenAndAPartButtonItsStoryList() {
        ButtonsPageViewActivity parts = openPartsScreen();
        parts.findViewById(R.id.part1_button).performClick();
        next(parts, XmlParsingActivity.class);
    }

    @Test
    public void eachPartListsItsOwnStories() {
        ButtonsPageViewActivity parts = openPartsScreen();
        int[] buttons = {R.id.part1_button, R.id.part2_button, R.id.part3_button, R.id.part4_button};
        String[] firstTitles = {"పరీక్షిత్తు శాపం", "ప్రహ్లాద చరిత్ర", "వామనావతారం", "గోవర్ధన గిరిధారి"};
        for (int part = 0; part < 4; part++) {
            parts.findViewById(buttons[part]).performClick();
            ListView list = next(parts, XmlParsingActivity.class).findViewById(R.id.listview);
            assertEquals(R.drawable.button_page_bg, shadowOf(list.getBackground()).getCreatedFromResId());
            // Each part's file is expected to hold exactly two stories, and every paragraph of the
            // first one must be non-empty.
            assertEquals(2, list.getAdapter().getCount());
            View row = list.getChildAt(0);
            assertEquals(firstTitles[part], label(row, R.id.title).getText().toString());
            assertAssetFont(label(row, R.id.title));
            for (int id : PARAS) {
                assertFalse(label(row, id).getText().toString().isEmpty());
            }
        }
    }

    @Test
    public void tappingAStoryShowsItWhole() {
        ButtonsPageViewActivity parts = openPartsScreen();
        parts.findViewById(R.id.part4_button).performClick();
        XmlParsingActivity stories = next(parts, XmlParsingActivity.class);
        ListView list = stories.findViewById(R.id.listview);
        View row = list.getChildAt(1);
        // Clicks the second story, at position 1, with an id of 0.
        list.performItemClick(row, 1, 0);

        View screen = next(stories, StoryViewActivity.class).getWindow().getDecorView();
        int[] labels = {R.id.para1_label, R.id.para2_label, R.id.para3_label, R.id.para4_label, R.id.para5_label};
        assertEquals("కుచేలుని కథ", label(screen, R.id.title_label).getText().toString());
        assertAssetFont(label(screen, R.id.title_label));
        for (int i = 0; i < PARAS.length; i++) {
            // The row's own text is the reference, so the story screen must show exactly the
            // paragraphs the list displayed.
            assertEquals(label(row, PARAS[i]).getText().toString(), label(screen, labels[i]).getText().toString());
            assertAssetFont(label(screen, labels[i]));
        }
    }

    @Test
    public void aListRestoredInANewProcessShowsItsPart() {
        ButtonsPageViewActivity parts = openPartsScreen();
        parts.findViewById(R.id.part2_button).performClick();
        Intent intent = shadowOf(parts).getNextStartedActivity();
        // A new process starts with the static field at its first value and the Intent read back from a parcel.
        ButtonsPageViewActivity.category = " ";
        // After the Parcel round trip, only what the Intent carries survives, so part two can be
        // shown only if the Intent itself names it.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent restored = Intent.CREATOR.createFromParcel(parcel);
        ListView list = Robolectric.buildActivity(XmlParsingActivity.class, restored).setup().get().findViewById(R.id.listview);
        assertEquals("ప్రహ్లాద చరిత్ర", label(list.getChildAt(0), R.id.title).getText().toString());
    }

    @Test
    public void aCategoryThatNamesNoPartGivesAnEmptyList() {
        // A category of a single space names no part, and the list then has no rows instead of
        // failing.
        Intent intent = new Intent().putExtra(XmlParsingActivity.KEY_CATEGORY, " ");
        XmlParsingActivity stories = Robolectric.buildActivity(XmlParsingActivity.class, intent).setup().get();
        assertEquals(0, ((ListView) stories.findViewById(R.id.listview)).getAdapter().getCount());
    }
}
