/*
 * Describes a gRPC service of sixteen remote calls for both ends of a channel. Each call gets a
 * MethodDescriptor, built on first use behind a volatile field and the class lock. The descriptor
 * fixes the call's full name under the service, whether it is unary or server-streaming, and
 * protobuf-lite marshallers for its request and response. newStub wraps a channel with default
 * call options for clients. On the server, bindService ties those same cached descriptors to the
 * methods of an AsyncService implementation, whose defaults answer UNIMPLEMENTED, and builds the
 * service descriptor once for every later binding.
 */
package builders;

import com.ixbebex.proto.AnonymousIntelligentTranslationRequest;
import com.ixbebex.proto.AnonymousQueryRemainingRequest;
import com.ixbebex.proto.AnonymousTransRequest;
import com.ixbebex.proto.AnonymousTransRequestV2;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.EmptyResponse;
import com.ixbebex.proto.GetLLMTransEngineConfigResponse;
import com.ixbebex.proto.IntelligentTranslationRequest;
import com.ixbebex.proto.IntelligentTranslationResponse;
import com.ixbebex.proto.IntelligentTranslationResponseV2;
import com.ixbebex.proto.QueryAppsInfoRequest;
import com.ixbebex.proto.QueryAppsInfoResponse;
import com.ixbebex.proto.QueryRemainingResponse;
import com.ixbebex.proto.QueryVipDailyCyreRelTimesResponse;
import com.ixbebex.proto.RecordOnlineTransRequest;
import com.ixbebex.proto.RecordOnlineTransResponse;
import com.ixbebex.proto.RecordOnlineTransV2Request;
import com.ixbebex.proto.RecordOnlineTransV2Response;
import com.ixbebex.proto.RecordUsedAppRequest;
import com.ixbebex.proto.TransRequest;
import com.ixbebex.proto.TransRequestV2;
import com.ixbebex.proto.TransResponse;

/**
 * <pre>
 * TransService提供翻译服务
 * </pre>
 */
public abstract class TransServiceGrpc {

  /**
   * bindService uses this to name the service descriptor, while each getter spells the same
   * service name as a literal. Renaming the service means changing all of them together; otherwise
   * the per-method full names no longer match the descriptor and binding fails.
   */
  public static final java.lang.String SERVICE_NAME = "com.ixbebex.proto.TransService";

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<TransRequest,
      TransResponse> getTransMethod;

  /**
   * This getter lazily builds the server-streaming descriptor for "trans". The full name
   * "com.ixbebex.proto.TransService/trans" and the message types must match the peer exactly, or
   * calls fail with UNIMPLEMENTED or parse errors. Every getter below follows the same pattern and
   * differs only in name, type and messages.
   */
  public static io.grpc.MethodDescriptor<TransRequest,
      TransResponse> getTransMethod() {
    // Local copy, so the fast path reads the volatile field only once and the method returns that
    // same reference.
    io.grpc.MethodDescriptor<TransRequest, TransResponse> getTransMethod;
    // First check, without the lock: once the field is set, every later call returns from here
    // after one volatile read and no locking.
    if ((getTransMethod = TransServiceGrpc.getTransMethod) == null) {
      // All sixteen getters and bindService lock the same class object, so first-time builds of
      // different descriptors wait on one another. The lock is reentrant, which lets bindService
      // call these getters while already holding it.
      synchronized (TransServiceGrpc.class) {
        // Checked again under the lock because another thread may have built and stored the
        // descriptor while this one waited. Without this check, two distinct instances could be
        // handed out, and binding could then fail, since ServerServiceDefinition requires each
        // bound method to be the same instance as its entry in the service descriptor.
        if ((getTransMethod = TransServiceGrpc.getTransMethod) == null) {
          // The descriptor is fully built before the chained assignment stores it in the volatile
          // field, so a thread that reads a non-null field always sees a complete object. The
          // builder sets the call type, the full name in "service/method" form, local trace
          // sampling, and marshallers that parse incoming bytes with each default instance's
          // parser.
          TransServiceGrpc.getTransMethod = getTransMethod =
              io.grpc.MethodDescriptor.<TransRequest, TransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "trans"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Every call after the first returns this one cached instance, which the service definition
    // built in bindService compares by identity.
    return getTransMethod;
  }

  /**
   * Stays null until getQueryRemainingMethod first runs, as with every descriptor field here, so
   * code should go through the getter rather than read the field directly.
   */
  public static volatile io.grpc.MethodDescriptor<EmptyRequest,
      QueryRemainingResponse> getQueryRemainingMethod;

  /**
   * This descriptor is UNARY: one EmptyRequest in, one QueryRemainingResponse out. It shares its
   * request type with queryVipDailyCyreRelTimes and getLLMTransEngineConfig, so only the method
   * name tells those calls apart on the wire.
   */
  public static io.grpc.MethodDescriptor<EmptyRequest,
      QueryRemainingResponse> getQueryRemainingMethod() {
    io.grpc.MethodDescriptor<EmptyRequest, QueryRemainingResponse> getQueryRemainingMethod;
    if ((getQueryRemainingMethod = TransServiceGrpc.getQueryRemainingMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getQueryRemainingMethod = TransServiceGrpc.getQueryRemainingMethod) == null) {
          TransServiceGrpc.getQueryRemainingMethod = getQueryRemainingMethod =
              io.grpc.MethodDescriptor.<EmptyRequest, QueryRemainingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "queryRemaining"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EmptyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryRemainingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryRemainingMethod;
  }

  /**
   * anonymousTrans, trans, transV2 and anonymousTransV2 all stream TransResponse back, so a client
   * can read their results with the same code. They differ only in request type and method name.
   */
  public static volatile io.grpc.MethodDescriptor<AnonymousTransRequest,
      TransResponse> getAnonymousTransMethod;

  /**
   * Server-streaming: the server may send any number of TransResponse messages, including none,
   * before it closes the call with a status.
   */
  public static io.grpc.MethodDescriptor<AnonymousTransRequest,
      TransResponse> getAnonymousTransMethod() {
    io.grpc.MethodDescriptor<AnonymousTransRequest, TransResponse> getAnonymousTransMethod;
    if ((getAnonymousTransMethod = TransServiceGrpc.getAnonymousTransMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getAnonymousTransMethod = TransServiceGrpc.getAnonymousTransMethod) == null) {
          TransServiceGrpc.getAnonymousTransMethod = getAnonymousTransMethod =
              io.grpc.MethodDescriptor.<AnonymousTransRequest, TransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "anonymousTrans"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnonymousTransRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnonymousTransMethod;
  }

  /**
   * Unary like queryRemaining and answered with the same QueryRemainingResponse, but its request
   * is an AnonymousQueryRemainingRequest rather than an EmptyRequest.
   */
  public static volatile io.grpc.MethodDescriptor<AnonymousQueryRemainingRequest,
      QueryRemainingResponse> getAnonymousQueryRemainingMethod;

  public static io.grpc.MethodDescriptor<AnonymousQueryRemainingRequest,
      QueryRemainingResponse> getAnonymousQueryRemainingMethod() {
    io.grpc.MethodDescriptor<AnonymousQueryRemainingRequest, QueryRemainingResponse> getAnonymousQueryRemainingMethod;
    if ((getAnonymousQueryRemainingMethod = TransServiceGrpc.getAnonymousQueryRemainingMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getAnonymousQueryRemainingMethod = TransServiceGrpc.getAnonymousQueryRemainingMethod) == null) {
          TransServiceGrpc.getAnonymousQueryRemainingMethod = getAnonymousQueryRemainingMethod =
              io.grpc.MethodDescriptor.<AnonymousQueryRemainingRequest, QueryRemainingResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "anonymousQueryRemaining"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnonymousQueryRemainingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryRemainingResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnonymousQueryRemainingMethod;
  }

  public static volatile io.grpc.MethodDescriptor<QueryAppsInfoRequest,
      QueryAppsInfoResponse> getQueryAppsInfoMethod;

  /**
   * Unary: one QueryAppsInfoRequest in, one QueryAppsInfoResponse out. The name "queryAppsInfo" is
   * the path segment the server routes on.
   */
  public static io.grpc.MethodDescriptor<QueryAppsInfoRequest,
      QueryAppsInfoResponse> getQueryAppsInfoMethod() {
    io.grpc.MethodDescriptor<QueryAppsInfoRequest, QueryAppsInfoResponse> getQueryAppsInfoMethod;
    if ((getQueryAppsInfoMethod = TransServiceGrpc.getQueryAppsInfoMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getQueryAppsInfoMethod = TransServiceGrpc.getQueryAppsInfoMethod) == null) {
          TransServiceGrpc.getQueryAppsInfoMethod = getQueryAppsInfoMethod =
              io.grpc.MethodDescriptor.<QueryAppsInfoRequest, QueryAppsInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "queryAppsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAppsInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryAppsInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryAppsInfoMethod;
  }

  public static volatile io.grpc.MethodDescriptor<RecordUsedAppRequest,
      EmptyResponse> getRecordUsedAppMethod;

  /**
   * Unary call whose reply type is EmptyResponse. The reply carries nothing, but the client still
   * waits for the single response or an error status before its call finishes.
   */
  public static io.grpc.MethodDescriptor<RecordUsedAppRequest,
      EmptyResponse> getRecordUsedAppMethod() {
    io.grpc.MethodDescriptor<RecordUsedAppRequest, EmptyResponse> getRecordUsedAppMethod;
    if ((getRecordUsedAppMethod = TransServiceGrpc.getRecordUsedAppMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getRecordUsedAppMethod = TransServiceGrpc.getRecordUsedAppMethod) == null) {
          TransServiceGrpc.getRecordUsedAppMethod = getRecordUsedAppMethod =
              io.grpc.MethodDescriptor.<RecordUsedAppRequest, EmptyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "recordUsedApp"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordUsedAppRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EmptyResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordUsedAppMethod;
  }

  public static volatile io.grpc.MethodDescriptor<EmptyRequest,
      QueryVipDailyCyreRelTimesResponse> getQueryVipDailyCyreRelTimesMethod;

  public static io.grpc.MethodDescriptor<EmptyRequest,
      QueryVipDailyCyreRelTimesResponse> getQueryVipDailyCyreRelTimesMethod() {
    io.grpc.MethodDescriptor<EmptyRequest, QueryVipDailyCyreRelTimesResponse> getQueryVipDailyCyreRelTimesMethod;
    if ((getQueryVipDailyCyreRelTimesMethod = TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getQueryVipDailyCyreRelTimesMethod = TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod) == null) {
          TransServiceGrpc.getQueryVipDailyCyreRelTimesMethod = getQueryVipDailyCyreRelTimesMethod =
              io.grpc.MethodDescriptor.<EmptyRequest, QueryVipDailyCyreRelTimesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "queryVipDailyCyreRelTimes"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EmptyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  QueryVipDailyCyreRelTimesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getQueryVipDailyCyreRelTimesMethod;
  }

  public static volatile io.grpc.MethodDescriptor<TransRequestV2,
      TransResponse> getTransV2Method;

  /**
   * Server-streaming like trans and with the same TransResponse stream, but it takes a
   * TransRequestV2. It is registered under its own name "transV2" next to trans, and both stay
   * bound in bindService.
   */
  public static io.grpc.MethodDescriptor<TransRequestV2,
      TransResponse> getTransV2Method() {
    io.grpc.MethodDescriptor<TransRequestV2, TransResponse> getTransV2Method;
    if ((getTransV2Method = TransServiceGrpc.getTransV2Method) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getTransV2Method = TransServiceGrpc.getTransV2Method) == null) {
          TransServiceGrpc.getTransV2Method = getTransV2Method =
              io.grpc.MethodDescriptor.<TransRequestV2, TransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "transV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransRequestV2.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTransV2Method;
  }

  public static volatile io.grpc.MethodDescriptor<AnonymousTransRequestV2,
      TransResponse> getAnonymousTransV2Method;

  /**
   * Server-streaming; pairs the AnonymousTransRequestV2 request with the TransResponse stream
   * shared by the other trans calls.
   */
  public static io.grpc.MethodDescriptor<AnonymousTransRequestV2,
      TransResponse> getAnonymousTransV2Method() {
    io.grpc.MethodDescriptor<AnonymousTransRequestV2, TransResponse> getAnonymousTransV2Method;
    if ((getAnonymousTransV2Method = TransServiceGrpc.getAnonymousTransV2Method) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getAnonymousTransV2Method = TransServiceGrpc.getAnonymousTransV2Method) == null) {
          TransServiceGrpc.getAnonymousTransV2Method = getAnonymousTransV2Method =
              io.grpc.MethodDescriptor.<AnonymousTransRequestV2, TransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "anonymousTransV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnonymousTransRequestV2.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnonymousTransV2Method;
  }

  public static volatile io.grpc.MethodDescriptor<RecordOnlineTransRequest,
      RecordOnlineTransResponse> getRecordOnlineTransMethod;

  /**
   * Unary: one RecordOnlineTransRequest in, one RecordOnlineTransResponse out.
   */
  public static io.grpc.MethodDescriptor<RecordOnlineTransRequest,
      RecordOnlineTransResponse> getRecordOnlineTransMethod() {
    io.grpc.MethodDescriptor<RecordOnlineTransRequest, RecordOnlineTransResponse> getRecordOnlineTransMethod;
    if ((getRecordOnlineTransMethod = TransServiceGrpc.getRecordOnlineTransMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getRecordOnlineTransMethod = TransServiceGrpc.getRecordOnlineTransMethod) == null) {
          TransServiceGrpc.getRecordOnlineTransMethod = getRecordOnlineTransMethod =
              io.grpc.MethodDescriptor.<RecordOnlineTransRequest, RecordOnlineTransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "recordOnlineTrans"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordOnlineTransMethod;
  }

  public static volatile io.grpc.MethodDescriptor<RecordOnlineTransRequest,
      RecordOnlineTransResponse> getAnonymousRecordOnlineTransMethod;

  /**
   * Uses exactly the request and response types of recordOnlineTrans, so the same message can be
   * sent to either call. Only the full name "anonymousRecordOnlineTrans" decides which server
   * method handles it.
   */
  public static io.grpc.MethodDescriptor<RecordOnlineTransRequest,
      RecordOnlineTransResponse> getAnonymousRecordOnlineTransMethod() {
    io.grpc.MethodDescriptor<RecordOnlineTransRequest, RecordOnlineTransResponse> getAnonymousRecordOnlineTransMethod;
    if ((getAnonymousRecordOnlineTransMethod = TransServiceGrpc.getAnonymousRecordOnlineTransMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getAnonymousRecordOnlineTransMethod = TransServiceGrpc.getAnonymousRecordOnlineTransMethod) == null) {
          TransServiceGrpc.getAnonymousRecordOnlineTransMethod = getAnonymousRecordOnlineTransMethod =
              io.grpc.MethodDescriptor.<RecordOnlineTransRequest, RecordOnlineTransResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "anonymousRecordOnlineTrans"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnonymousRecordOnlineTransMethod;
  }

  public static volatile io.grpc.MethodDescriptor<IntelligentTranslationRequest,
      IntelligentTranslationResponse> getIntelligentTranslationMethod;

  /**
   * Server-streaming: a single IntelligentTranslationRequest yields a stream of
   * IntelligentTranslationResponse messages.
   */
  public static io.grpc.MethodDescriptor<IntelligentTranslationRequest,
      IntelligentTranslationResponse> getIntelligentTranslationMethod() {
    io.grpc.MethodDescriptor<IntelligentTranslationRequest, IntelligentTranslationResponse> getIntelligentTranslationMethod;
    if ((getIntelligentTranslationMethod = TransServiceGrpc.getIntelligentTranslationMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getIntelligentTranslationMethod = TransServiceGrpc.getIntelligentTranslationMethod) == null) {
          TransServiceGrpc.getIntelligentTranslationMethod = getIntelligentTranslationMethod =
              io.grpc.MethodDescriptor.<IntelligentTranslationRequest, IntelligentTranslationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "intelligentTranslation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IntelligentTranslationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IntelligentTranslationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIntelligentTranslationMethod;
  }

  public static volatile io.grpc.MethodDescriptor<IntelligentTranslationRequest,
      IntelligentTranslationResponseV2> getIntelligentTranslationV2Method;

  /**
   * Takes the same IntelligentTranslationRequest as intelligentTranslation but streams
   * IntelligentTranslationResponseV2. The caller therefore chooses the reply format by picking the
   * descriptor, and must read replies with the matching type.
   */
  public static io.grpc.MethodDescriptor<IntelligentTranslationRequest,
      IntelligentTranslationResponseV2> getIntelligentTranslationV2Method() {
    io.grpc.MethodDescriptor<IntelligentTranslationRequest, IntelligentTranslationResponseV2> getIntelligentTranslationV2Method;
    if ((getIntelligentTranslationV2Method = TransServiceGrpc.getIntelligentTranslationV2Method) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getIntelligentTranslationV2Method = TransServiceGrpc.getIntelligentTranslationV2Method) == null) {
          TransServiceGrpc.getIntelligentTranslationV2Method = getIntelligentTranslationV2Method =
              io.grpc.MethodDescriptor.<IntelligentTranslationRequest, IntelligentTranslationResponseV2>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "intelligentTranslationV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IntelligentTranslationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IntelligentTranslationResponseV2.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIntelligentTranslationV2Method;
  }

  public static volatile io.grpc.MethodDescriptor<AnonymousIntelligentTranslationRequest,
      IntelligentTranslationResponse> getAnonymousIntelligentTranslationMethod;

  /**
   * Streams the first-version IntelligentTranslationResponse, not the V2 type, in reply to an
   * AnonymousIntelligentTranslationRequest.
   */
  public static io.grpc.MethodDescriptor<AnonymousIntelligentTranslationRequest,
      IntelligentTranslationResponse> getAnonymousIntelligentTranslationMethod() {
    io.grpc.MethodDescriptor<AnonymousIntelligentTranslationRequest, IntelligentTranslationResponse> getAnonymousIntelligentTranslationMethod;
    if ((getAnonymousIntelligentTranslationMethod = TransServiceGrpc.getAnonymousIntelligentTranslationMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getAnonymousIntelligentTranslationMethod = TransServiceGrpc.getAnonymousIntelligentTranslationMethod) == null) {
          TransServiceGrpc.getAnonymousIntelligentTranslationMethod = getAnonymousIntelligentTranslationMethod =
              io.grpc.MethodDescriptor.<AnonymousIntelligentTranslationRequest, IntelligentTranslationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "anonymousIntelligentTranslation"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AnonymousIntelligentTranslationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  IntelligentTranslationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAnonymousIntelligentTranslationMethod;
  }

  public static volatile io.grpc.MethodDescriptor<RecordOnlineTransV2Request,
      RecordOnlineTransV2Response> getRecordOnlineTransV2Method;

  /**
   * Unary, with its own RecordOnlineTransV2Request and RecordOnlineTransV2Response types; it
   * shares no message type with recordOnlineTrans.
   */
  public static io.grpc.MethodDescriptor<RecordOnlineTransV2Request,
      RecordOnlineTransV2Response> getRecordOnlineTransV2Method() {
    io.grpc.MethodDescriptor<RecordOnlineTransV2Request, RecordOnlineTransV2Response> getRecordOnlineTransV2Method;
    if ((getRecordOnlineTransV2Method = TransServiceGrpc.getRecordOnlineTransV2Method) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getRecordOnlineTransV2Method = TransServiceGrpc.getRecordOnlineTransV2Method) == null) {
          TransServiceGrpc.getRecordOnlineTransV2Method = getRecordOnlineTransV2Method =
              io.grpc.MethodDescriptor.<RecordOnlineTransV2Request, RecordOnlineTransV2Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "recordOnlineTransV2"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransV2Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RecordOnlineTransV2Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordOnlineTransV2Method;
  }

  public static volatile io.grpc.MethodDescriptor<EmptyRequest,
      GetLLMTransEngineConfigResponse> getGetLLMTransEngineConfigMethod;

  /**
   * Unary: one EmptyRequest in, one GetLLMTransEngineConfigResponse out, routed by the full name
   * "getLLMTransEngineConfig".
   */
  public static io.grpc.MethodDescriptor<EmptyRequest,
      GetLLMTransEngineConfigResponse> getGetLLMTransEngineConfigMethod() {
    io.grpc.MethodDescriptor<EmptyRequest, GetLLMTransEngineConfigResponse> getGetLLMTransEngineConfigMethod;
    if ((getGetLLMTransEngineConfigMethod = TransServiceGrpc.getGetLLMTransEngineConfigMethod) == null) {
      synchronized (TransServiceGrpc.class) {
        if ((getGetLLMTransEngineConfigMethod = TransServiceGrpc.getGetLLMTransEngineConfigMethod) == null) {
          TransServiceGrpc.getGetLLMTransEngineConfigMethod = getGetLLMTransEngineConfigMethod =
              io.grpc.MethodDescriptor.<EmptyRequest, GetLLMTransEngineConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.ixbebex.proto.TransService", "getLLMTransEngineConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  EmptyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  GetLLMTransEngineConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetLLMTransEngineConfigMethod;
  }

  /**
   * Creates a new blocking-style stub for the service
   */
  public static IntentFilterWrapperA newStub(io.grpc.Channel channel) {
    // grpc keeps its stub-type option to itself, so the calls go out with the default options; the
    // dispatchers make them blocking.
    io.grpc.CallOptions callOptions = io.grpc.CallOptions.DEFAULT;
    // The channel goes to the IntentFilterWrapperA constructor as given, with no null check here,
    // together with CallOptions.DEFAULT. Those options carry no deadline, compressor or
    // credentials.
    return new IntentFilterWrapperA(channel, callOptions);
  }

  /**
   * Null until the first bindService call, then built once and reused by every later binding,
   * whatever the implementation. Handlers are not cached, so each bindService call returns a new
   * ServerServiceDefinition.
   */
  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The implementation that bindService dispatches each call to; a method it does not override
   * answers UNIMPLEMENTED.
   */
  public interface AsyncService {
    /**
     * Streaming calls also use the unary unimplemented helper. It closes the response observer
     * with UNIMPLEMENTED before any message, so a client's stream ends with that error. Calling
     * the getter here builds the descriptor if nothing has built it yet.
     */
    default void trans(TransRequest request, io.grpc.stub.StreamObserver<TransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransMethod(), responseObserver);
    }
    /**
     * An implementation that overrides only some methods still serves all sixteen names; the rest
     * fail per call rather than at bind time.
     */
    default void queryRemaining(EmptyRequest request, io.grpc.stub.StreamObserver<QueryRemainingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryRemainingMethod(), responseObserver);
    }
    default void anonymousTrans(AnonymousTransRequest request, io.grpc.stub.StreamObserver<TransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAnonymousTransMethod(), responseObserver);
    }
    default void anonymousQueryRemaining(AnonymousQueryRemainingRequest request, io.grpc.stub.StreamObserver<QueryRemainingResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAnonymousQueryRemainingMethod(), responseObserver);
    }
    default void queryAppsInfo(QueryAppsInfoRequest request, io.grpc.stub.StreamObserver<QueryAppsInfoResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryAppsInfoMethod(), responseObserver);
    }
    /**
     * Even with EmptyResponse as its reply, an override must send one response and complete,
     * because the call is bound as unary and the client waits for that.
     */
    default void recordUsedApp(RecordUsedAppRequest request, io.grpc.stub.StreamObserver<EmptyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecordUsedAppMethod(), responseObserver);
    }
    /**
     * bindService binds this as unary, so an override writes exactly one
     * QueryVipDailyCyreRelTimesResponse and then completes, or reports an error instead.
     */
    default void queryVipDailyCyreRelTimes(EmptyRequest request, io.grpc.stub.StreamObserver<QueryVipDailyCyreRelTimesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getQueryVipDailyCyreRelTimesMethod(), responseObserver);
    }
    /**
     * Bound as server-streaming, so an override may call onNext any number of times before
     * onCompleted or onError.
     */
    default void transV2(TransRequestV2 request, io.grpc.stub.StreamObserver<TransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTransV2Method(), responseObserver);
    }
    default void anonymousTransV2(AnonymousTransRequestV2 request, io.grpc.stub.StreamObserver<TransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAnonymousTransV2Method(), responseObserver);
    }
    default void recordOnlineTrans(RecordOnlineTransRequest request, io.grpc.stub.StreamObserver<RecordOnlineTransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecordOnlineTransMethod(), responseObserver);
    }
    /**
     * A separate method from recordOnlineTrans even though both take the same request type;
     * overriding one leaves the other answering UNIMPLEMENTED.
     */
    default void anonymousRecordOnlineTrans(RecordOnlineTransRequest request, io.grpc.stub.StreamObserver<RecordOnlineTransResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAnonymousRecordOnlineTransMethod(), responseObserver);
    }
    default void intelligentTranslation(IntelligentTranslationRequest request, io.grpc.stub.StreamObserver<IntelligentTranslationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIntelligentTranslationMethod(), responseObserver);
    }
    default void anonymousIntelligentTranslation(AnonymousIntelligentTranslationRequest request, io.grpc.stub.StreamObserver<IntelligentTranslationResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAnonymousIntelligentTranslationMethod(), responseObserver);
    }
    /**
     * Receives the same request type as intelligentTranslation but must write
     * IntelligentTranslationResponseV2 messages to its observer.
     */
    default void intelligentTranslationV2(IntelligentTranslationRequest request, io.grpc.stub.StreamObserver<IntelligentTranslationResponseV2> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIntelligentTranslationV2Method(), responseObserver);
    }
    default void recordOnlineTransV2(RecordOnlineTransV2Request request, io.grpc.stub.StreamObserver<RecordOnlineTransV2Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRecordOnlineTransV2Method(), responseObserver);
    }
    /**
     * A new rpc needs a descriptor getter, a default method here, an entry in the service
     * descriptor and a matching handler in bindService. Building the service definition rejects a
     * descriptor entry that has no handler.
     */
    default void getLLMTransEngineConfig(EmptyRequest request, io.grpc.stub.StreamObserver<GetLLMTransEngineConfigResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetLLMTransEngineConfigMethod(), responseObserver);
    }
  }

  /**
   * Returns the service definition for exporting.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService impl) {
    // Seven rpcs are server-streaming and nine are unary, and each binding below uses
    // asyncServerStreamingCall or asyncUnaryCall to match its descriptor's type. Changing a call's
    // type in a getter needs the matching helper change below. A null impl throws
    // NullPointerException when the method references are evaluated, after the descriptor may
    // already have been cached.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Same double-checked pattern as the getters: a local copy of the volatile field, a first
    // check without the lock, then a second check under the class lock.
    if (result == null) {
      synchronized (TransServiceGrpc.class) {
        // Re-read under the lock, so a descriptor that another thread stored while this one waited
        // is reused instead of rebuilt.
        result = serviceDescriptor;
        if (result == null) {
          // The getters run here while the class lock is held, which the reentrant lock allows.
          // All sixteen entries must carry this service's name and distinct method names, or
          // building the ServiceDescriptor throws.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getTransMethod())
              .addMethod(getQueryRemainingMethod())
              .addMethod(getAnonymousTransMethod())
              .addMethod(getAnonymousQueryRemainingMethod())
              .addMethod(getQueryAppsInfoMethod())
              .addMethod(getRecordUsedAppMethod())
              .addMethod(getQueryVipDailyCyreRelTimesMethod())
              .addMethod(getTransV2Method())
              .addMethod(getAnonymousTransV2Method())
              .addMethod(getRecordOnlineTransMethod())
              .addMethod(getAnonymousRecordOnlineTransMethod())
              .addMethod(getIntelligentTranslationMethod())
              .addMethod(getAnonymousIntelligentTranslationMethod())
              .addMethod(getIntelligentTranslationV2Method())
              .addMethod(getRecordOnlineTransV2Method())
              .addMethod(getGetLLMTransEngineConfigMethod())
              .build();
        }
      }
    }
    // Each addMethod rejects descriptors of another service and duplicate method names.
    return io.grpc.ServerServiceDefinition.builder(result)
        .addMethod(io.grpc.ServerMethodDefinition.create(getTransMethod(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::trans)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getQueryRemainingMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::queryRemaining)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getAnonymousTransMethod(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::anonymousTrans)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getAnonymousQueryRemainingMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::anonymousQueryRemaining)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getQueryAppsInfoMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::queryAppsInfo)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getRecordUsedAppMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::recordUsedApp)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getQueryVipDailyCyreRelTimesMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::queryVipDailyCyreRelTimes)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getTransV2Method(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::transV2)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getAnonymousTransV2Method(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::anonymousTransV2)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getRecordOnlineTransMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::recordOnlineTrans)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getAnonymousRecordOnlineTransMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::anonymousRecordOnlineTrans)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getIntelligentTranslationMethod(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::intelligentTranslation)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getAnonymousIntelligentTranslationMethod(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::anonymousIntelligentTranslation)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getIntelligentTranslationV2Method(), io.grpc.stub.ServerCalls.asyncServerStreamingCall(impl::intelligentTranslationV2)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getRecordOnlineTransV2Method(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::recordOnlineTransV2)))
        .addMethod(io.grpc.ServerMethodDefinition.create(getGetLLMTransEngineConfigMethod(), io.grpc.stub.ServerCalls.asyncUnaryCall(impl::getLLMTransEngineConfig)))
        .build();
  }
}
