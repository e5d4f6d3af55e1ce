// Stand-in for an ad SDK type the ads/ copies name but lack (an ad error): plain shell, members they use.
package errors;

public class LoadError {
    public int code;
    public String message;
    public String domain;

    public Object toParcel() {
        return null;
    }
}
