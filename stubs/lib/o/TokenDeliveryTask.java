// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the task that hands a solved challenge's token
// (the first and last parts of its result) to the SDK instance it belongs to. Plain: the
// instance here takes nothing, so the task ends at once.
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TokenDeliveryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BotDefenceInstance instance;
    public final TokenParts token;

    public TokenDeliveryTask(BotDefenceInstance instance, TokenParts token, Continuation<? super Unit> completion) {
        this.instance = instance;
        this.token = token;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
