package org.anddev.andengine.extension.multiplayer.protocol.adt.message;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class EmptyMessageTest {
	@Test
	public void readsAndWritesNoData() throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(new byte[] { 1, 2 }));
		EmptyMessage message = new EmptyMessage(in) {
		};
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		message.transmit(new DataOutputStream(out));
		assertEquals(2, in.available());
		assertEquals(0, out.size());
		assertEquals("[]", message.toString());
	}
}
