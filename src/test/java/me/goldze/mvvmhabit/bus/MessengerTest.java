package me.goldze.mvvmhabit.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MessengerTest {

    @Test
    public void messageReachesRegisteredReceiverUntilUnregistered() {
        List<Object> received = new ArrayList<>();
        Object recipient = new Object();
        Messenger.getDefault().register(recipient, "refresh", () -> received.add("refresh"));
        Messenger.getDefault().register(recipient, "count", Integer.class, received::add);

        Messenger.getDefault().sendNoMsg("refresh");
        Messenger.getDefault().send(3, "count");
        Messenger.getDefault().send(3, "other");
        assertEquals(List.of("refresh", 3), received);

        Messenger.getDefault().unregister(recipient);
        Messenger.getDefault().sendNoMsg("refresh");
        Messenger.getDefault().send(3, "count");
        assertEquals(List.of("refresh", 3), received);
    }
}
