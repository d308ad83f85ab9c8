// Stand-in for androidx.activity's ActivityResult (an Intent and a result code).
package unnamed;

import android.content.Intent;

public final class IntentRequest {
    public final Intent data;
    public final int resultCode;

    public IntentRequest(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
