// Stand-in for a translation agent server the user runs (net.selvovia.grpc.SelvoViaService), part of
// the backend stand-in (see BackendServer). The app seals what it sends with the user's security key
// (NativeLib.agent_encode); the agent opens it with its own key, so the check of the key stays in
// force: without a key set here, or where the native codec cannot load, the key is reported wrong
// and nothing is translated.
package backend;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import api.messages.SelvoViaServiceGrpc;
import com.ixbebex.nativelib.NativeLib;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import net.selvovia.grpc.AgentInfoRequest;
import net.selvovia.grpc.AgentInfoResponse;
import net.selvovia.grpc.InputItem;
import net.selvovia.grpc.LangItem;
import net.selvovia.grpc.ResultItem;
import net.selvovia.grpc.TranslateEngine;
import net.selvovia.grpc.TranslateRequest;
import net.selvovia.grpc.TranslateResponse;
import net.selvovia.grpc.UsabilityCheckRequest;
import net.selvovia.grpc.UsabilityCheckResponse;

/**
 * agentInfo reports the agent's version, its one engine and whether the caller's key matches;
 * usabilityCheck answers for that engine; translate opens each language group, translates every
 * item with the backend's stand-in (marked with the target language and the engine, "[ja/local] ...")
 * and seals each result with the key.
 */
final class AgentBackend {

    static final String ENGINE = "local";

    /** The security key configured on this agent, as the user sets it on their own agent. */
    static volatile String key;

    private AgentBackend() {
    }

    static ServerServiceDefinition service() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder("net.selvovia.grpc.SelvoViaService");
        BackendServer.bind(b, SelvoViaServiceGrpc.getAgentInfoMethod(), r -> {
            AgentInfoRequest q = (AgentInfoRequest) r;
            boolean matches = false;
            byte[] opened = open(Base64.getMimeDecoder().decode(q.getCiphertext()));
            if (opened != null) {
                matches = new String(opened, StandardCharsets.UTF_8).equals(q.getPlaintext());
            }
            return Wire.msg(AgentInfoResponse.getDefaultInstance(),
                    AgentInfoResponse.AGENTVERSIONNUMBER_FIELD_NUMBER, 1L,
                    AgentInfoResponse.AGENTVERSION_FIELD_NUMBER, "1.0",
                    AgentInfoResponse.ENGINES_FIELD_NUMBER, List.of(Wire.msg(TranslateEngine.getDefaultInstance(), 1, ENGINE, 2, "Local backend")),
                    AgentInfoResponse.KEYVERIFICATIONRESULT_FIELD_NUMBER, matches);
        });
        BackendServer.bind(b, SelvoViaServiceGrpc.getUsabilityCheckMethod(), r -> {
            UsabilityCheckRequest q = (UsabilityCheckRequest) r;
            return Collections.singletonList(Wire.msg(UsabilityCheckResponse.getDefaultInstance(),
                    UsabilityCheckResponse.CT_FIELD_NUMBER, q.getCt(),
                    UsabilityCheckResponse.AT_FIELD_NUMBER, System.currentTimeMillis(),
                    UsabilityCheckResponse.RESULT_FIELD_NUMBER, ENGINE.equals(q.getEngineCode())));
        });
        BackendServer.bind(b, SelvoViaServiceGrpc.getTranslateMethod(), r -> {
            TranslateRequest q = (TranslateRequest) r;
            List<String> outputs = new ArrayList<>();
            for (String data : q.getInputDataListList()) {
                byte[] opened = open(Base64.getMimeDecoder().decode(data));
                if (opened == null) {
                    throw new BackendServer.StatusError(Status.PERMISSION_DENIED.withDescription("security key does not match"));
                }
                LangItem group;
                try {
                    group = LangItem.parseFrom(opened);
                } catch (InvalidProtocolBufferException e) {
                    throw new BackendServer.StatusError(Status.INVALID_ARGUMENT.withDescription("not a language group"));
                }
                for (InputItem item : group.getInputItemListList()) {
                    ResultItem result = Wire.msg(ResultItem.getDefaultInstance(), 1, item.getId(), 2, BackendServer.translate(item.getInput(), q.getTargetLang() + "/" + q.getEngineCode()));
                    outputs.add(Base64.getEncoder().encodeToString(seal(result.toByteArray())));
                }
            }
            return Collections.singletonList(Wire.msg(TranslateResponse.getDefaultInstance(),
                    TranslateResponse.REQUESTID_FIELD_NUMBER, q.getRequestId(),
                    TranslateResponse.OUTPUTDATALIST_FIELD_NUMBER, outputs,
                    TranslateResponse.ISALLITEMTRANSFINISHED_FIELD_NUMBER, true));
        });
        return b.build();
    }

    /** The data opened with the agent's key, or null without a key or a codec, or sealed with another key. */
    static byte[] open(byte[] sealed) {
        String k = key;
        if (k == null) {
            return null;
        }
        try {
            return NativeLib.INSTANCE.agent_decode(sealed, k.getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError | IllegalArgumentException e) {
            // No codec, or data sealed with another key.
            return null;
        }
    }

    static byte[] seal(byte[] data) {
        try {
            return NativeLib.INSTANCE.agent_encode(data, key.getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError e) {
            throw new BackendServer.StatusError(Status.UNAVAILABLE.withDescription("no codec for the security key"));
        }
    }
}
