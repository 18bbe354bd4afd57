package unnamed;

/**
 * The WsInfoEncoder class encodes strings with a key derived value.
 */
public final class WsInfoEncoder {
    
    /** The key. */
    private static int key = 0;
    
    /**
     * Encode.
     *
     * @param ec the ec
     * @return the string
     */
public static String encode(String ec) {
       return encode(ec ,(key * -1048577)); // 0xFFEFFFFF
}
    
    /**
     * Encode.
     *
     * @param src the src
     * @param key the key
     * @return the string, or null on failure
     */
private static String encode(String src, int key) {
	int kVal = key;
	String ret = null;
	String ec;
	int k;

	k = kVal - 4095;
	ec = String.valueOf(k);

	try {
		ret = CommonUtil.encode(CommonUtil.prepareInput(src), ec);
	} catch (Exception e) {
		WSAdLog.warnMessage("ec exception");
	}
	return ret;
}
    
    /**
     * Gives back the value it is handed: the SDK's hidden paths are not decoded here.
     *
     * @param value the value
     * @return the same value
     */
public static String decodeValue(String value) {
        return value;
}
    
    /**
     * Clear key.
     *
     * @return true, if successful
     */
public static boolean clearKey() {
        key = -1;
        return true;
}
}
