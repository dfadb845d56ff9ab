/*
 * Part of the phone's activity manager (see start.Phone): notes which activity asked for each
 * activity start, so a result goes back to the activity that asked for it.
 */
package start.host;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.Map;
import java.util.WeakHashMap;

@Implements(Instrumentation.class)
public class ActivityStartsShadow extends ShadowInstrumentation {

    /**
     * The map is keyed by Intent object identity, because Intent does not override equals. Weak
     * keys let an entry go once nothing else holds its intent. The map is static and shared by all
     * instances, so every access goes through the synchronized methods.
     */
    private static final Map<Intent, Activity> sCallers = new WeakHashMap<>();

    /** The activity that started intent, or null when no activity did. */
    public static synchronized Activity callerOf(Intent intent) {
        // A lookup finds an entry only when it is given the very Intent object that the start was
        // called with.
        return sCallers.get(intent);
    }

    private static synchronized void noteCaller(Context who, Intent intent) {
        // Starts from a context that is not an Activity, such as the application or a service, are
        // not recorded, so callerOf returns null for them.
        if (who instanceof Activity) {
            sCallers.put(intent, (Activity) who);
        }
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target,
                                               Intent intent, int requestCode, Bundle options) {
        // The caller is recorded before the start is delegated, so the entry exists whatever the
        // superclass then does with the start.
        noteCaller(who, intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target,
                                               Intent intent, int requestCode, Bundle options) {
        // This overload gets the same bookkeeping, so every start through this Instrumentation is
        // recorded.
        noteCaller(who, intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }
}
