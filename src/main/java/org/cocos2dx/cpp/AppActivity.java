/*
 * Launcher activity that, once the framework's own onCreate has run, calls LeTangNDKUtil.init with
 * itself.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The game's launcher activity. cocos2d-x's own activity and the native game it runs are the
 * engine, which is not here.
 */
public class AppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LeTangNDKUtil.init(this);
	}
}
