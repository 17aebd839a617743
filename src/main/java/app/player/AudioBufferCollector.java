/*
 * Copies every incoming ByteBuffer's remaining bytes into the static 4096-byte ring sharedBuffer,
 * in chunks of up to 4096 through the per-instance buffer. The static writePosition carries over
 * across calls and instances, and wraps to 0 at the end of the ring.
 */
package app.player;

import java.nio.ByteBuffer;

import o0.e0_2;

public final class AudioBufferCollector implements e0_2.a_2 {
	
	public byte[] buffer = new byte[4096];
	public static int writePosition = 0;
	public static byte[] sharedBuffer = new byte[4096];
	
	public void a(ByteBuffer inputBuffer) {
		while(inputBuffer.hasRemaining()) {
			final int length = Math.min(inputBuffer.remaining(), buffer.length);
			inputBuffer.get(buffer, 0, length);
			// copy into the shared ring buffer, wrapping at its end
			for(int j = 0; j < length; j++) {
				sharedBuffer[writePosition++] = buffer[j];
				if(writePosition == sharedBuffer.length) writePosition = 0;
			}
		}
	}
	
	public void flush(){}
}
