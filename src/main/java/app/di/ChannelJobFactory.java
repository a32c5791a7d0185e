/*
 * A Kotlin Function0 callback that holds an activity, an admin message and a kind. Each invoke
 * reads the activity's AdminMessageRepository and the message's id at that moment, passes a new
 * job built from them to a0_2.u together with the repository's scope, and then returns
 * Unit.INSTANCE.
 */
package app.di;

import app.epg2.AdminMessage;
import app.epg2.AdminMessageRepository;
import app.epg2.MarkDisplayedJob;

import com.dalridor.MainActivity;

import app.epg2.MarkDeliveredJob;

import rg.a0_2;
import kotlin.Unit;

/**
 * Kind 0 builds a MarkDisplayedJob for the message, and every other kind builds a MarkDeliveredJob. Both
 * receive only the message id and use the repository's scope.
 */
public final class ChannelJobFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is special; any other value, including a negative one, takes the default branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final AdminMessage message;

    public ChannelJobFactory(MainActivity mainActivity, AdminMessage adminMessage, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.message = adminMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdminMessageRepository adminMessageRepository = this.activity.getAdminMessageRepository();
                // The id is read on each invoke rather than stored at construction, so the job
                // uses the message's id as it stands when the callback runs.
                long messageId = this.message.id;
                a0_2.u(adminMessageRepository.scope, null, null, new MarkDisplayedJob(adminMessageRepository, messageId, null), 3);
                break;
            }
            default: {
                AdminMessageRepository adminMessageRepository = this.activity.getAdminMessageRepository();
                long messageId = this.message.id;
                a0_2.u(adminMessageRepository.scope, null, null, new MarkDeliveredJob(adminMessageRepository, messageId, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
