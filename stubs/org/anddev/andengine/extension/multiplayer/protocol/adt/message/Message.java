/*
 * Stand-in for the multiplayer extension's Message base (not served by any registry): a message
 * writes its payload to a stream and describes itself in toString through the two hooks.
 */
package org.anddev.andengine.extension.multiplayer.protocol.adt.message;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Message {

	protected abstract void onWriteTransmissionData(DataOutputStream pDataOutputStream) throws IOException;

	protected abstract void onAppendTransmissionDataForToString(StringBuilder pStringBuilder);

	public void transmit(final DataOutputStream pDataOutputStream) throws IOException {
		onWriteTransmissionData(pDataOutputStream);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("[");
		onAppendTransmissionDataForToString(sb);
		return sb.append("]").toString();
	}
}
