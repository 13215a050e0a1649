// Stand-in for Flutter's embedding: the Activity that hosts the Flutter engine.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
