package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion of the messaging token request (FirebaseTokenCoroutine, kind 7). The app keeps no
 * token, as the messaging service's own token listener doesn't (MessagingServiceClass.onNewToken);
 * the kind is only kept.
 */
class ResultListener(private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
    }
}
