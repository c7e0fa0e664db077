/*
 * Drives the whole app from MainActivity under Robolectric. Each test builds the launcher, picks a
 * tab by index and reads the child that the launcher's LocalActivityManager shows. For the
 * categories and phrases tabs it goes one level deeper, into the group's own manager. Helpers idle
 * the main looper before reading, because taps and clicks post work. The assertions compare list
 * cursors, view text and visibility, stored preferences and started intents against the seven
 * phrases the asset is expected to hold.
 */
package com.galnovik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** Each job of the app, started from its launcher as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The expected content column in _id order: indexes 0–2 are Ánimo, 3–4 Paciencia and 5–6
     * Fuerza. The subList ranges and tap positions below rely on this layout.
     */
    private static final List<String> ALL = Arrays.asList(
            "Cada mañana trae una oportunidad nueva para empezar.",
            "Un paso pequeño también te acerca a donde quieres llegar.",
            "Hoy has llegado más lejos que ayer.",
            "Lo que crece despacio echa raíces profundas.",
            "Respira hondo: también esta tormenta pasará.",
            "Eres más fuerte cada vez que decides seguir.",
            "De cada tropiezo aprendes a caminar mejor.");

    /**
     * tab() sets this and show() reuses it, so show() works only after tab() in the same test.
     */
    private MainActivity main;

    private Activity tab(int index) {
        // setup() takes the launcher through its whole start, so the first tab's child already
        // exists when show switches tabs.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return show(index);
    }

    private Activity show(int index) {
        // The first selection of a tab starts its child through the launcher's
        // LocalActivityManager, and getCurrentActivity then returns that child.
        main.getTabHost().setCurrentTab(index);
        return main.getLocalActivityManager().getCurrentActivity();
    }

    private static Activity top(Activity group) {
        // Idling first lets posted work finish, such as a screen pushed from a list click, before
        // the group's current child is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ActivityGroup) group).getLocalActivityManager().getCurrentActivity();
    }

    private static Activity tap(Activity group, ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).performItemClick(position);
        return top(group);
    }

    private static List<String> column(ListView list, String name) {
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            // On a cursor-backed list, getItemAtPosition returns the cursor moved to that row, so
            // the column value comes from row i.
            Cursor row = (Cursor) list.getItemAtPosition(i);
            values.add(row.getString(row.getColumnIndexOrThrow(name)));
        }
        return values;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        // Each call removes the oldest recorded start from the application, so consecutive calls
        // see consecutive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startOpensFourTabsOfTheAppsScreens() {
        Activity categories = tab(0);
        assertTrue(categories instanceof CategoriesGroupActivity);
        assertTrue(top(categories) instanceof CategoriesActivity);
        Activity search = show(1);
        assertTrue(search instanceof SearchGroupActivity);
        assertTrue(top(search) instanceof SearchActivity);
        // The random-phrase and info tabs host their screens directly, so show returns them
        // without going through top.
        assertTrue(show(2) instanceof FraseView);
        assertTrue(show(3) instanceof InfoActivity);
    }

    @Test
    public void categoriesListsEachCategoryOnce() {
        CategoriesActivity categories = (CategoriesActivity) top(tab(0));
        // The order follows the first-phrase ids from fetchAllCategories, not the alphabet.
        assertEquals(Arrays.asList("Ánimo", "Paciencia", "Fuerza"), column(categories.lv, "category"));
    }

    @Test
    public void categoryListsOnlyItsPhrasesAndBackReturnsToCategories() {
        Activity group = tab(0);
        // Row 1 is Paciencia, so the pushed list must hold only ALL indexes 3 and 4.
        SearchActivity search = (SearchActivity) tap(group, ((CategoriesActivity) top(group)).lv, 1);
        assertEquals(ALL.subList(3, 5), column(search.lv, "content"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.backbutton).getVisibility());

        // Back pops the phrase list. The count and the second tap check that the categories screen
        // below still works with a live cursor.
        click(search, R.id.backbutton);
        CategoriesActivity categories = (CategoriesActivity) top(group);
        assertEquals(3, categories.lv.getCount());
        search = (SearchActivity) tap(group, categories.lv, 2);
        assertEquals(ALL.subList(5, 7), column(search.lv, "content"));
    }

    @Test
    public void allPhrasesListsEveryPhraseWithItsCategoryAndHidesBack() {
        SearchActivity search = (SearchActivity) top(tab(1));
        assertEquals(ALL, column(search.lv, "content"));
        // In the all-phrases tab this list is the bottom of its stack, so back is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.backbutton).getVisibility());
        // Idling lets the list lay out its rows before getChildAt reads the first one.
        shadowOf(Looper.getMainLooper()).idle();
        View row = search.lv.getChildAt(0);
        assertEquals(ALL.get(0), ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Ánimo", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void phraseStepsThroughTheListAndBackLeavesAWorkingList() {
        Activity group = tab(1);
        // Row 4 is ALL index 4, whose category is Paciencia.
        Activity frase = tap(group, ((SearchActivity) top(group)).lv, 4);
        assertEquals("Paciencia", text(frase, R.id.title));
        assertEquals(ALL.get(4), text(frase, R.id.body));

        click(frase, R.id.next);
        assertEquals("Fuerza", text(frase, R.id.title));
        assertEquals(ALL.get(5), text(frase, R.id.body));
        // Two next clicks from index 4 reach index 6, the last row, where next is disabled.
        click(frase, R.id.next);
        assertEquals(ALL.get(6), text(frase, R.id.body));
        assertFalse(frase.findViewById(R.id.next).isEnabled());
        // Six previous clicks from index 6 reach index 0, and previous must stay enabled before
        // each of them.
        for (int i = 6; i > 0; i--) {
            assertTrue(frase.findViewById(R.id.previous).isEnabled());
            click(frase, R.id.previous);
        }
        assertEquals(ALL.get(0), text(frase, R.id.body));
        assertFalse(frase.findViewById(R.id.previous).isEnabled());
        assertTrue(frase.findViewById(R.id.next).isEnabled());

        // After back, the list must still show every phrase and open the right row, even though
        // the phrase screen used the list's cursor.
        click(frase, R.id.back);
        SearchActivity search = (SearchActivity) top(group);
        assertEquals(ALL, column(search.lv, "content"));
        frase = tap(group, search.lv, 2);
        assertEquals(ALL.get(2), text(frase, R.id.body));
    }

    @Test
    public void randomPhraseShowsPhrasesOfTheDatabaseWithoutPreviousOrBack() {
        // Started as a tab with no list, FraseView hides previous and back, and each next must
        // still show one of the seven phrases.
        Activity frase = tab(2);
        assertEquals(View.GONE, frase.findViewById(R.id.previous).getVisibility());
        assertEquals(View.GONE, frase.findViewById(R.id.back).getVisibility());
        Set<String> seen = new HashSet<String>();
        // With seven phrases, twenty draws that are all the same are very unlikely, so at least
        // two distinct bodies are expected.
        for (int i = 0; i < 20; i++) {
            String body = text(frase, R.id.body);
            assertTrue(body, ALL.contains(body));
            seen.add(body);
            click(frase, R.id.next);
        }
        assertTrue(seen.size() > 1);
    }

    @Test
    public void shareSendsTheShownPhraseWithAStoreLink() {
        Activity frase = tab(2);
        // RoboMenu lets the test run onCreateOptionsMenu and look up the item with id Menu.FIRST.
        RoboMenu menu = new RoboMenu(frase);
        frase.onCreateOptionsMenu(menu);
        assertEquals("Compartir", menu.findItem(Menu.FIRST).getTitle().toString());

        assertTrue(shadowOf(frase).clickMenuItem(Menu.FIRST));
        // Sharing starts a chooser, and the ACTION_SEND intent it wraps is read back from
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text(frase, R.id.body), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertEquals("http://market.android.com/details?id=com.galnovik.Resilience",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void infoLoadsTheVendorPageAndOpensSiteAndSupportMail() {
        Activity info = tab(3);
        // The page address is compared in full, so any change to its query parameters fails here.
        assertEquals("https://vendor.example/inAppAdAndroid.php?language=es&os=android&package=com.galnovik.Resilience",
                shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadedUrl());

        click(info, R.id.siteBtn);
        Intent site = nextStarted();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.vendor.example", site.getDataString());

        click(info, R.id.support);
        // Support also starts a chooser, and the mail intent is the one wrapped inside it.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Arrays.asList("support@vendor.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertEquals("com.galnovik.Resilience", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void notificationHourIsStoredAndCheckedAgain() {
        // Parallel arrays pair each radio button with the hour it must store, using -1 for off.
        // radio14 comes last, so the reopened screen should check it.
        int[] radios = { R.id.radio10, R.id.radio18, R.id.radioOff, R.id.radio14 };
        int[] hours = { 10, 18, -1, 14 };
        Activity info = tab(3);
        // No button is checked before any choice, which getCheckedRadioButtonId reports as -1.
        assertEquals(-1, ((RadioGroup) info.findViewById(R.id.notificationTime)).getCheckedRadioButtonId());
        for (int i = 0; i < radios.length; i++) {
            click(info, radios[i]);
            // The getInt default of 0 differs from every expected hour, so a write that never
            // happened fails the check.
            assertEquals(hours[i], RuntimeEnvironment.getApplication()
                    .getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("ALARM_TIME_KEY", 0));
        }
        // A fresh launcher reads the stored hour back, so radio14, the last one clicked, must be
        // checked.
        RadioGroup again = (RadioGroup) tab(3).findViewById(R.id.notificationTime);
        assertEquals(R.id.radio14, again.getCheckedRadioButtonId());
    }
}
