/*
 * Message base type with no payload: it neither writes nor reads any data, and adds nothing to its
 * string form.
 */
package org.anddev.andengine.extension.multiplayer.protocol.adt.message;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public abstract class EmptyMessage extends Message {

	public EmptyMessage() {

	}

	/**
	 * The stream is not read, since there is nothing to read.
	 */
	public EmptyMessage(final DataInputStream pDataInputStream) {

	}

	@Override
	protected void onWriteTransmissionData(final DataOutputStream pDataOutputStream) {

	}

	@Override
	protected void onAppendTransmissionDataForToString(final StringBuilder pStringBuilder) {

	}
}
