package io.flutter.embedding.android;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for Flutter's io.flutter.embedding.android.FlutterFragmentActivity (Flutter's engine is
 * not served by Maven Central): a plain androidx FragmentActivity, hosting no Flutter engine.
 */
public class FlutterFragmentActivity extends FragmentActivity {
}
