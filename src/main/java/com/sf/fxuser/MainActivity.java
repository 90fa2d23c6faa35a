/*
 * Android activity hosting the Flutter engine, inheriting all behaviour from
 * FlutterFragmentActivity unchanged.
 */
package com.sf.fxuser;

import io.flutter.embedding.android.FlutterFragmentActivity;

public class MainActivity extends FlutterFragmentActivity {
}
