// Stand-in for me.goldze.mvvmhabit.bus.Messenger (MVVMHabit, not served): a message bus by token. A recipient is
// held weakly, as in the library.
package me.goldze.mvvmhabit.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger defaultInstance = new Messenger();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    /** action runs on every sendNoMsg(token). */
    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    /** action runs on every send(message, token) whose message is of class tClass. */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        registrations.add(new Registration(recipient, token, tClass, null, action));
    }

    public void sendNoMsg(Object token) {
        for (Registration r : live()) {
            if (r.type == null && equalTokens(r.token, token)) {
                r.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : live()) {
            if (r.type != null && message != null && r.type == message.getClass() && equalTokens(r.token, token)) {
                ((BindingConsumer<T>) r.consumer).call(message);
            }
        }
    }

    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            Object target = r.recipient.get();
            if (target == null || target == recipient) {
                registrations.remove(r);
            }
        }
    }

    public void unregister(Object recipient, Object token) {
        for (Registration r : registrations) {
            Object target = r.recipient.get();
            if (target == null || (target == recipient && equalTokens(r.token, token))) {
                registrations.remove(r);
            }
        }
    }

    private List<Registration> live() {
        List<Registration> result = new ArrayList<>();
        for (Registration r : registrations) {
            if (r.recipient.get() == null) {
                registrations.remove(r);
            } else {
                result.add(r);
            }
        }
        return result;
    }

    private static boolean equalTokens(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static final class Registration {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
