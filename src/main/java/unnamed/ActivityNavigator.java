/*
 * Navigator registered under the name "activity" and bound to the first Activity found by walking
 * the sequence that starts at the given Context. It cannot show destinations: navigate throws on
 * every call. popBackStack finishes the bound Activity when one was found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
    public final Activity hostActivity;

    @Override
    public final NavDestination navigate(NavDestination destination) {
        ActivityDestination dest = (ActivityDestination) destination;
        throw new IllegalStateException(StringConcat.surround(dest.impl.id, "Destination ", " does not have an Intent set.").toString());
    }

    public ActivityNavigator(Context context) {
        // The sequence starts with context itself, so an Activity passed in is matched at once;
        // each later element comes from MappingLambda.
        Iterator iterator = SequencesKt.generateSequence(context, new MappingLambda((byte) 1)).iterator();

        // first Activity in the context's wrapper chain, or null
        Object candidate;
        while (true) {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!(candidate instanceof Activity)) {
                    continue;
                }

                break;
            }

            candidate = null;
            break;
        }

        this.hostActivity = (Activity) candidate;
    }

    @Override
    public final boolean popBackStack() {
        // Returns false, and does nothing else, when the constructor found no Activity.
        Activity activity = this.hostActivity;
        boolean finished = false;
        if (activity != null) {
            activity.finish();
            finished = true;
        }

        return finished;
    }
}
