package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

// The file of a preferences store; kind 1 is the settings store, kind 0 the download store.
public final class StoreFileProducer implements Function0<File> {
    public final Context context;
    public final byte kind;

    public StoreFileProducer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        // Any kind other than 1 gives the download store's file.
        String name = kind == 1 ? "settings" : "downloads";
        // Under the app-wide files dir, so any Context gives the same path.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
