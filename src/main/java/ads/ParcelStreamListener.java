/*
 * Adapts stream responses to the callback of a StreamRequest, failing it on a status and
 * completing it with a stream on a file descriptor.
 */
package ads;

import android.os.ParcelFileDescriptor;

public final class ParcelStreamListener extends StreamResponseStub {
    
    public final StreamRequest listener;
    
    public ParcelStreamListener(StreamRequest listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onValueUpdate(util.StatusInfo value) {
        // The status code and message are turned into a StatusException that fails the callback.
        listener.callback.fail(new util.StatusException(value.code, value.message));
    }
    
    @Override
    public final void onFileDescriptor(ParcelFileDescriptor descriptor) {
        // The AutoCloseInputStream closes the descriptor when the stream is closed.
        listener.callback.complete(
                new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
    }
    
}
