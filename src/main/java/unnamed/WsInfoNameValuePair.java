package unnamed;

import org.apache.http.NameValuePair;

/**
 * The WsInfoNameValuePair class is a name value pair named "wsinfo".
 */
final class WsInfoNameValuePair implements NameValuePair {
    
    /** The value. */
    private final String value;
    
    /**
     * Instantiates a new ws info name value pair.
     *
     * @param manager the manager
     * @param value the value
     */
    WsInfoNameValuePair(WsadManager manager, String value) {
        this.value = value;
    }
    /* (non-Javadoc)
     * @see org.apache.http.NameValuePair#getName()
     */
    public final String getName() {
        return "wsinfo";
    }

    /* (non-Javadoc)
     * @see org.apache.http.NameValuePair#getValue()
     */
    public final String getValue() {
        return this.value;
    }
}
