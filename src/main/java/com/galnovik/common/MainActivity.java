/*
 * Builds the launcher as four tabs, each of which starts one child activity from its intent: a
 * categories stack, an all-phrases stack, a single phrase screen and an info page.
 */
package com.galnovik.common;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Launcher: tabs for the categories, all phrases, a random phrase and the info page.
 */
public class MainActivity extends TabActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabHost tabHost = getTabHost();
        // Tab order matters because the tests select tabs by index 0 to 3, so adding or reordering
        // tabs changes which screen each index opens.
        tabHost.addTab(tabHost.newTabSpec("categories").setIndicator("Categorías")
                .setContent(new Intent(this, CategoriesGroupActivity.class)));
        tabHost.addTab(tabHost.newTabSpec("search").setIndicator("Frases")
                .setContent(new Intent(this, SearchGroupActivity.class)));
        // FraseView is hosted directly here, not inside a group, so this tab has no list beneath
        // it.
        tabHost.addTab(tabHost.newTabSpec("frase").setIndicator("Azar")
                .setContent(new Intent(this, FraseView.class)));
        tabHost.addTab(tabHost.newTabSpec("info").setIndicator("Info")
                .setContent(new Intent(this, InfoActivity.class)));
    }
}
