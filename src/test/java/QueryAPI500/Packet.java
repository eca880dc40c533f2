package QueryAPI500;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: writes packet bytes in the server's wire form.
 */
class Packet {
	private ByteArrayOutputStream out_ = new ByteArrayOutputStream();

	/**
	 * write(int) keeps only the low 8 bits, so b(300) writes 44.
	 */
	Packet b(int n) { out_.write(n); return this; }

	Packet i4(int n) {
		// Highest byte first, the order Conv.bytesToInt reads.
		for (int i = 24; i >= 0; i -= 8) out_.write(n >> i);
		return this;
	}

	Packet s(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		out_.write(bytes, 0, bytes.length);
		// A zero byte ends every string.
		return b(0);
	}

	/** A collection header with an optional alias, then the error code 0. */
	Packet collection(String sId, String sAlias) {
		s(sId);
		// A flag byte: 1 followed by the alias, or 0 for none.
		if (sAlias == null) b(0); else b(1).s(sAlias);
		return b(0).i4(0);
	}

	/** One document: uid, date, size, url, ids, duplicate count, then field/value pairs. */
	Packet document(int uid, String sCollectionId, int nDuplicates, String... fieldValues) {
		i4(uid).i4(20261212).i4(512).s("http://doc/" + uid).s(sCollectionId).s("searcher1").i4(nDuplicates);
		// The field count is one byte holding the number of name/value pairs.
		b(fieldValues.length / 2);
		for (String s : fieldValues) s(s);
		return this;
	}

	byte[] bytes() { return out_.toByteArray(); }
}
