package app.grpc;

import java.nio.ByteBuffer;

import app.binding.ItemViewBinding;

public final class AuthMetadataHolder {
    public final AuthMetadata metadata;

    /**
     * first must be a ByteBuffer and second a String, or the casts throw ClassCastException.
     */
    public AuthMetadataHolder(ItemViewBinding itemViewBinding) {
        this.metadata = new AuthMetadata((ByteBuffer) itemViewBinding.first, (String) itemViewBinding.second);
    }
}
