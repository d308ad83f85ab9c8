// Stand-in for androidx.activity.result.ActivityResultLauncher (only declared).
package unnamed;

public abstract class ResultLauncher {
}
