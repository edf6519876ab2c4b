package rpc;

import io.grpc.Status;

/**
 * The status codes the backend answers glossary saves with: a name already taken or not allowed,
 * a glossary that is gone, and a version older than the stored one.
 */
public final class RpcStatus {
    /**
     * Compare a failed call's Status.getCode() with these; they are plain gRPC codes.
     */
    public static final Status.Code NAME_INVALID = Status.Code.INVALID_ARGUMENT;
    public static final Status.Code NOT_FOUND = Status.Code.NOT_FOUND;
    public static final Status.Code VERSION_INVALID = Status.Code.FAILED_PRECONDITION;

    private RpcStatus() {
    }
}
