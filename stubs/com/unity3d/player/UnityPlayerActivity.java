// Stand-in for the Unity engine's host activity: the engine is not rebuilt, so this is a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty body: no Unity engine view is created, unlike the real activity.
 */
public class UnityPlayerActivity extends Activity {
}
