/*
 * Records who asked and when; isExpired compares the elapsed milliseconds with TPAMain's
 * expiration window.
 */
package gg.quarerex.tpa.util;

import gg.quarerex.tpa.TPAMain;

import org.bukkit.entity.Player;

public class Request {

    final Player sender;
    final long time;

    public Request(Player sender) {
        this.sender = sender;
        this.time = System.currentTimeMillis();
    }

    public Player getSender() {
        return sender;
    }

    public boolean isExpired() {
        // The test is strictly greater, so with 30000 ms a request exactly 30000 ms old is still
        // valid.
        return System.currentTimeMillis() - time > TPAMain.INSTANCE.expirationTime;
    }
}
