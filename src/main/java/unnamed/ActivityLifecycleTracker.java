/*
 * Classifies app launches as cold, warm or hot and tracks foreground sessions and screen views
 * from Activity lifecycle callbacks. startedCount counts started activities: its move from 0 to 1
 * in onActivityStarted opens a session, and its move back to 0 in onActivityStopped closes it.
 * startupState is shared across the callbacks; onActivityCreated and onActivityStarted set its
 * type and timestamp, and onActivityStopped clears the type. A stop during a configuration change
 * records the activity class in changingConfigClass, so the recreated activity neither starts a
 * new session nor counts as a launch. Every callback swallows any Throwable.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Number of activities started and not yet stopped; it is never decremented below zero.
    */
   public int startedCount;
   /**
    * Class of the activity whose stop brought the count to zero during a configuration change; the
    * next onActivityResumed reads it and clears it.
    */
   public Class changingConfigClass;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Held weakly so the tracker does not keep a finished activity alive; used to skip a screen
    * event when the same activity resumes again.
    */
   public WeakReference resumedActivity = new WeakReference<>(null);
   public final Analytics session;
   public final LaunchInfo startupState;
   public final boolean trackingEnabled;

   public ActivityLifecycleTracker(Analytics session, LaunchInfo startupState, boolean trackingEnabled) {
      this.session = session;
      this.startupState = startupState;
      this.trackingEnabled = trackingEnabled;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      try {
         // A create while changingConfigClass is set is a recreation, not a launch, so the launch
         // type is left unchanged.
         if (changingConfigClass == null) {
            LaunchInfo state = this.startupState;
            long uptimeMillis = SystemClock.uptimeMillis();
            if (this.startedCount <= 0) {
               // With nothing started, a first launch before any start is cold and is stamped with
               // the process start time. Any other create is warm and is stamped now, even if an
               // earlier type is still set. A first launch that already has a type is left as it
               // is.
               if (!state.started && state.firstLaunch) {
                  if (state.type == null) {
                     state.type = "cold";
                     state.timestamp = state.processStart;
                     return;
                  }
               } else {
                  state.type = "warm";
                  state.timestamp = uptimeMillis;
               }
            }
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      try {
         Class changingClass = this.changingConfigClass;
         // The resume counts as a recreation only when the pending class matches this activity's
         // class exactly.
         boolean recreated = changingClass != null && changingClass == activity.getClass();
         this.changingConfigClass = null;
         // A screen event is sent only when tracking is enabled, the activity was not just
         // recreated, and it is not the activity that was already resumed.
         if (trackingEnabled && !recreated && resumedActivity.get() != activity) {
            session.trackScreen(activity.getClass().getSimpleName());
         }
         resumedActivity = new WeakReference<>(activity);
         // Draw listeners are added only while a launch type is pending. If the decor view is not
         // yet attached, an attach listener is added first.
         if (startupState.type != null && activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView.isAttachedToWindow()) {
               // The listener removes itself, so it keeps a reference to its own instance.
               ViewTreeObserver.OnDrawListener[] listeners = new ViewTreeObserver.OnDrawListener[1];
               listeners[0] = new FirstDrawListener(this, decorView, listeners);
               decorView.getViewTreeObserver().addOnDrawListener(listeners[0]);
               return;
            }
            decorView.addOnAttachStateChangeListener(new AttachListener(this, (byte) 0));
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      try {
         if (changingConfigClass != null) {
            int count = this.startedCount;
            // The first start after a configuration-change stop only restores the count to 1,
            // which skips both the hot-launch check and the session-open event.
            if (count == 0) {
               this.startedCount = count + 1;
               return;
            }
         }
         LaunchInfo state = this.startupState;
         long uptimeMillis = SystemClock.uptimeMillis();
         int count = this.startedCount;
         // Hot means no activity was running, an earlier start already happened in this process,
         // and no create in this round set a type.
         if (count == 0 && state.started && state.type == null) {
            state.type = "hot";
            state.timestamp = uptimeMillis;
         }
         state.started = true;
         // Only the 0 to 1 transition opens a session. Event kind 0 carries a monotonic
         // millisecond clock from nanoTime alongside wall-clock time.
         if ((this.startedCount = count + 1) == 1) {
            Analytics session = this.session;
            session.heartbeatEnabled = true;
            long elapsedMillis = System.nanoTime() / 1000000L;
            long currentTimeMillis = System.currentTimeMillis();
            String sessionId = session.sessionId;
            session.enqueue(new SessionEvent(session, elapsedMillis, currentTimeMillis, sessionId, (byte) 0));
         }
      } catch (Throwable ignored) {
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      try {
         if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
         }
         int count = this.startedCount;
         // If the count was already 0, it stays 0 and the session-close branch below still runs.
         if (count > 0) {
            count--;
            this.startedCount = count;
         }
         if (count == 0) {
            // A configuration change leaves the session open and records the class for the
            // matching resume.
            if (activity.isChangingConfigurations()) {
               changingConfigClass = activity.getClass();
               return;
            }
            // Clearing the type lets the next create or start classify a fresh launch. Event kind
            // 1 closes the session.
            startupState.type = null;
            Analytics session = this.session;
            session.heartbeatEnabled = false;
            long elapsedMillis = System.nanoTime() / 1000000L;
            long currentTimeMillis = System.currentTimeMillis();
            String sessionId = session.sessionId;
            session.enqueue(new SessionEvent(session, elapsedMillis, currentTimeMillis, sessionId, (byte) 1));
         }
      } catch (Throwable ignored) {
      }
   }
}
