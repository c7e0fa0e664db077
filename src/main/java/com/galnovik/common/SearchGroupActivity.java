/*
 * Hosts a stack whose first screen is an unfiltered SearchActivity, since the intent carries no
 * category extra.
 */
package com.galnovik.common;

import android.content.Intent;
import android.os.Bundle;

public class SearchGroupActivity extends ActivityStack {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        push("FirstStackActivity",new Intent(this, SearchActivity.class));
    }
}
