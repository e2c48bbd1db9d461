package javax.xml.bind;

import java.util.Base64;

/**
 * Stand-in for JAXB's DatatypeConverter, which Java 11 dropped from the JDK and no registry here
 * serves as a jar: ots-public 2.2.4 (its BinaryUtil) calls these two for the Content-MD5 and the
 * request and response signatures.
 */
public final class DatatypeConverter {

	private DatatypeConverter() {
	}

	public static String printBase64Binary(byte[] value) {
		return Base64.getEncoder().encodeToString(value);
	}

	/** Lenient like JAXB's: characters outside the alphabet are skipped. */
	public static byte[] parseBase64Binary(String value) {
		return Base64.getMimeDecoder().decode(value);
	}
}
