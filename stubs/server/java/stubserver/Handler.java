// Stand-in for the app's server (test support, not app code).
package stubserver;

/** Answers one API path. Return a {@link Reply}, or any object as the data of a success reply. */
@FunctionalInterface
public interface Handler {
    Object handle(StubRequest req, Store store) throws Exception;
}
