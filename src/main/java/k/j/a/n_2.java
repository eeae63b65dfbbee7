// Moshi's JsonDataException under its minified name: a value that doesn't fit the model.
package k.j.a;

public final class n_2 extends RuntimeException {
    public n_2(String message) {
        super(message);
    }
}
