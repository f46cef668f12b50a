// Stand-in for the Play services SMS Retriever (needs the Play services app): starting it succeeds at once.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsRetriever() { return Tasks.forResult(null); }
}
