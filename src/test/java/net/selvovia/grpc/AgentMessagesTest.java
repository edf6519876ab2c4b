package net.selvovia.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A custom agent server's answers as the app reads them: the agent info with its engines, and the
 * usability check result.
 */
public class AgentMessagesTest {

    @Test
    public void agentInfoListsTheAgentsEngines() throws Exception {
        ByteArrayOutputStream engine = new ByteArrayOutputStream();
        CodedOutputStream e = CodedOutputStream.newInstance(engine);
        e.writeString(TranslateEngine.CODE_FIELD_NUMBER, "deepl");
        e.writeString(TranslateEngine.NAME_FIELD_NUMBER, "DeepL");
        e.flush();
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(info);
        out.writeInt64(AgentInfoResponse.AGENTVERSIONNUMBER_FIELD_NUMBER, 7L);
        out.writeString(AgentInfoResponse.AGENTVERSION_FIELD_NUMBER, "1.0.7");
        out.writeBytes(AgentInfoResponse.ENGINES_FIELD_NUMBER, ByteString.copyFrom(engine.toByteArray()));
        out.writeBool(AgentInfoResponse.KEYVERIFICATIONRESULT_FIELD_NUMBER, true);
        out.flush();

        AgentInfoResponse response = AgentInfoResponse.parseFrom(info.toByteArray());
        assertEquals(7L, response.getAgentVersionNumber());
        assertEquals(1, response.getEnginesCount());
        assertEquals("deepl", response.getEngines(0).getCode());
        assertEquals("DeepL", response.getEngines(0).getName());
        assertTrue(response.getKeyVerificationResult());
    }

    @Test
    public void usabilityResultSurvivesTheWire() throws Exception {
        UsabilityCheckResponse built = UsabilityCheckResponse.newBuilder().setResult(true).build();
        UsabilityCheckResponse read = UsabilityCheckResponse.parseFrom(built.toByteArray());
        assertTrue(read.getResult());
    }
}
