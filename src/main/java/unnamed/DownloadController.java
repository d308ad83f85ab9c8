package unnamed;

import android.content.Context;

import java.time.Clock;

/** Checks for and downloads app updates (members come with the update screens). */
public final class DownloadController {
    public final Context context;
    public final UpdateApi downloadApi;
    public final DownloadStore downloadStore;
    public final DownloadHelper downloadHelper;
    public final ClientInfo clientInfo;
    public final Clock clock;
    public final HttpClient httpClient;
    public final IoDispatcher ioDispatcher;

    public DownloadController(Context context, UpdateApi downloadApi, DownloadStore downloadStore, DownloadHelper downloadHelper,
                              ClientInfo clientInfo, Clock clock, HttpClient httpClient, IoDispatcher ioDispatcher) {
        this.context = context;
        this.downloadApi = downloadApi;
        this.downloadStore = downloadStore;
        this.downloadHelper = downloadHelper;
        this.clientInfo = clientInfo;
        this.clock = clock;
        this.httpClient = httpClient;
        this.ioDispatcher = ioDispatcher;
    }
}
