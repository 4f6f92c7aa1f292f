package h.h.b.g0;

import java.io.IOException;

/**
 * Checked exception that carries only a message.
 */
public final class d extends IOException {
    private static final long serialVersionUID = 1L;

    public d(String msg) {
        super(msg);
    }
}
