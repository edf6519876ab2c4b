/*
 * Builds and caches the gRPC method descriptors for the seven unary calls of
 * com.ixbebex.proto.UserGlossaryService, and binds a GlossaryServiceMarker implementation to them
 * for a server. Each descriptor lives in a public volatile static field and is created on first
 * use by its getter with double-checked locking on the class object, so callers share one instance
 * per method. bindService first builds the service descriptor once from all seven getters, then
 * registers one handler per method, checking that each method belongs to the service and is not
 * registered twice. newStub is the client-side entry and wraps a channel with default call
 * options.
 */
package builders;

import app.binding.AsyncRequest;
import com.google.common.base.Preconditions;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

import com.ixbebex.proto.BoolResultResponse;
import com.ixbebex.proto.EmptySignRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileDownloadUrlResponse;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlRequest;
import com.ixbebex.proto.GetUserGlossaryFileUploadUrlResponse;
import com.ixbebex.proto.GetUserGlossarySummaryResponse;
import com.ixbebex.proto.QueryUserGlossaryListResponse;
import com.ixbebex.proto.SaveUserGlossaryRequest;
import com.ixbebex.proto.SaveUserGlossaryResponse;
import com.ixbebex.proto.UserGlossary;
import com.ixbebex.proto.UserGlossaryRequest;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.HashMap;

/**
 * Holds one lazily built descriptor per remote method of com.ixbebex.proto.UserGlossaryService,
 * plus the service binding that registers all seven for a server implementation.
 */
public abstract class UserGlossaryServiceGrpc {

  /**
   * Cached descriptor for getUserGlossarySummary; null until getSummaryMethod first runs, and the
   * getter writes it only while it is null. volatile makes the fully built descriptor visible to
   * threads that read it without taking the lock.
   */
  public static volatile MethodDescriptor summaryMethod;

  public static MethodDescriptor getSummaryMethod() {
    // Reads the field once into a local so the common path costs a single volatile read and
    // returns without locking.
    var method = summaryMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        // Second check under the class lock: another thread may have built the descriptor between
        // the first read and acquiring the lock, and building again would publish a second,
        // different instance.
        method = summaryMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          // UNARY means exactly one request message in and one response message out.
          builder.setType(MethodType.UNARY);
          // Yields com.ixbebex.proto.UserGlossaryService/getUserGlossarySummary; client and server
          // match calls on this exact string, so both parts must agree with the peer's definition.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossarySummary"));
          // Allows calls of this method to be sampled into gRPC's local tracing.
          builder.setSampledToLocalTracing(true);
          EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          // The marshaller serializes outgoing messages and parses incoming bytes with the parser
          // of the given default instance's type.
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          GetUserGlossarySummaryResponse responseInstance = GetUserGlossarySummaryResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          // build rejects a missing type, full name or marshaller, so all four are set before this
          // point.
          method = builder.build();
          // Written only after the descriptor is complete, so a reader on the unlocked path sees
          // either null or the finished object.
          summaryMethod = method;
        }
      }
      // Both returns hand back the same cached instance, whichever path was taken.
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for queryUserGlossaryList, built and published by getQueryListMethod in the
   * same way as summaryMethod.
   */
  public static volatile MethodDescriptor queryListMethod;

  public static MethodDescriptor getQueryListMethod() {
    var method = queryListMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = queryListMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          // Yields com.ixbebex.proto.UserGlossaryService/queryUserGlossaryList.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "queryUserGlossaryList"));
          builder.setSampledToLocalTracing(true);
          // Shares the EmptySignRequest request type with the summary call; only the method name
          // and the response type differ.
          EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          QueryUserGlossaryListResponse responseInstance = QueryUserGlossaryListResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          queryListMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for getUserGlossaryInfo, filled lazily by getInfoMethod under the class
   * lock.
   */
  public static volatile MethodDescriptor infoMethod;

  public static MethodDescriptor getInfoMethod() {
    var method = infoMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = infoMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryInfo"));
          builder.setSampledToLocalTracing(true);
          // A UserGlossaryRequest goes in and a whole UserGlossary message comes back.
          UserGlossaryRequest requestInstance = UserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          UserGlossary responseInstance = UserGlossary.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          infoMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for saveUserGlossary, filled lazily by getSaveMethod under the class lock.
   */
  public static volatile MethodDescriptor saveMethod;

  public static MethodDescriptor getSaveMethod() {
    var method = saveMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = saveMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "saveUserGlossary"));
          builder.setSampledToLocalTracing(true);
          // SaveUserGlossaryRequest goes in and SaveUserGlossaryResponse comes back.
          SaveUserGlossaryRequest requestInstance = SaveUserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          SaveUserGlossaryResponse responseInstance = SaveUserGlossaryResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          saveMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for deleteUserGlossary, filled lazily by getDeleteMethod under the class
   * lock.
   */
  public static volatile MethodDescriptor deleteMethod;

  public static MethodDescriptor getDeleteMethod() {
    var method = deleteMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = deleteMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "deleteUserGlossary"));
          builder.setSampledToLocalTracing(true);
          // Reuses the UserGlossaryRequest type of the info call, while the result comes back as a
          // BoolResultResponse.
          UserGlossaryRequest requestInstance = UserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          BoolResultResponse responseInstance = BoolResultResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          deleteMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for getUserGlossaryFileDownloadUrl, filled lazily by getDownloadUrlMethod
   * under the class lock.
   */
  public static volatile MethodDescriptor downloadUrlMethod;

  public static MethodDescriptor getDownloadUrlMethod() {
    var method = downloadUrlMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = downloadUrlMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryFileDownloadUrl"));
          builder.setSampledToLocalTracing(true);
          // The request and response types here are used by no other descriptor in this class.
          GetUserGlossaryFileDownloadUrlRequest requestInstance = GetUserGlossaryFileDownloadUrlRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          GetUserGlossaryFileDownloadUrlResponse responseInstance = GetUserGlossaryFileDownloadUrlResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          downloadUrlMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /**
   * Cached descriptor for getUserGlossaryFileUploadUrl, filled lazily by getUploadUrlMethod under
   * the class lock.
   */
  public static volatile MethodDescriptor uploadUrlMethod;

  public static MethodDescriptor getUploadUrlMethod() {
    var method = uploadUrlMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = uploadUrlMethod;
        if (method == null) {
          MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
          builder.setType(MethodType.UNARY);
          // Yields com.ixbebex.proto.UserGlossaryService/getUserGlossaryFileUploadUrl.
          builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryFileUploadUrl"));
          builder.setSampledToLocalTracing(true);
          GetUserGlossaryFileUploadUrlRequest requestInstance = GetUserGlossaryFileUploadUrlRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
          builder.setRequestMarshaller(ProtoLiteUtils.marshaller(requestInstance));
          GetUserGlossaryFileUploadUrlResponse responseInstance = GetUserGlossaryFileUploadUrlResponse.getDefaultInstance();
          builder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseInstance));
          method = builder.build();
          uploadUrlMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /** Creates a new blocking stub for the service */
  public static IntentFilterWrapperC newStub(Channel channel) {
    // CallOptions.DEFAULT sets no deadline, executor or compression, and the new stub is built
    // over it exactly as given.
    var callOptions = CallOptions.DEFAULT;
    return new IntentFilterWrapperC(channel, callOptions);
  }

  /**
   * Cached service descriptor listing all seven methods, built once by bindService under the same
   * class lock that the method getters use.
   */
  public static volatile ServiceDescriptor serviceDescriptor;

  public static final ServerServiceDefinition bindService(
      GlossaryServiceMarker service) {
    // Same double-checked pattern as the method getters: take a local copy, then check again under
    // the lock before building.
    var serviceDescriptor = UserGlossaryServiceGrpc.serviceDescriptor;
    if (serviceDescriptor == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        serviceDescriptor = UserGlossaryServiceGrpc.serviceDescriptor;
        if (serviceDescriptor == null) {
          ServiceDescriptor.Builder descriptorBuilder =
              ServiceDescriptor.newBuilder("com.ixbebex.proto.UserGlossaryService");
          // Each getter here takes the class lock again, which Java allows because a thread
          // already holding a monitor may re-enter it.
          descriptorBuilder.addMethod(getSummaryMethod());
          descriptorBuilder.addMethod(getQueryListMethod());
          descriptorBuilder.addMethod(getInfoMethod());
          descriptorBuilder.addMethod(getSaveMethod());
          descriptorBuilder.addMethod(getDeleteMethod());
          descriptorBuilder.addMethod(getDownloadUrlMethod());
          descriptorBuilder.addMethod(getUploadUrlMethod());
          // Assigns the field and the local in one expression, so the rest of the method uses the
          // descriptor just published.
          serviceDescriptor =
              UserGlossaryServiceGrpc.serviceDescriptor =
                  descriptorBuilder.build();
        }
      }
    }
    // Collects the handlers; its serviceName and methods fields are read and filled directly
    // below.
    var builder =
        new AsyncRequest(serviceDescriptor);

    // Fetching the descriptor again returns the cached instance, so the handler and the service
    // descriptor refer to the same object.
    MethodDescriptor summary = getSummaryMethod();
    // asyncUnaryCall adapts the method reference into a handler that receives the single request
    // and passes it, together with the response observer, to the implementation.
    ServerMethodDefinition summaryDefinition = ServerMethodDefinition.create(summary, ServerCalls.asyncUnaryCall(service::getUserGlossarySummary));
    String summaryService = (String) builder.serviceName;
    // getServiceName takes the part of the full name before the last '/', here
    // com.ixbebex.proto.UserGlossaryService, which must equal the builder's serviceName.
    boolean summaryMatches = summaryService.equals(summary.getServiceName());
    String summaryName = summary.getFullMethodName();
    // checkArgument throws IllegalArgumentException with the formatted message when the condition
    // is false, which ends the binding before this method is registered.
    Preconditions.checkArgument(summaryMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        summaryService, summaryName);
    // Handlers are keyed by full method name; the raw cast relies on the methods field holding a
    // HashMap.
    HashMap summaryRegistered = (HashMap) builder.methods;
    // A second entry under the same full name is refused with an exception rather than silently
    // replacing the first handler.
    Preconditions.checkArgument(!summaryRegistered.containsKey(summaryName), "Method by same name already registered: %s", summaryName);
    summaryRegistered.put(summaryName, summaryDefinition);

    // The remaining six blocks repeat the same steps (descriptor, handler, service-name check,
    // duplicate check, insert) in the order the service descriptor lists the methods.
    MethodDescriptor queryList = getQueryListMethod();
    ServerMethodDefinition queryListDefinition = ServerMethodDefinition.create(queryList, ServerCalls.asyncUnaryCall(service::queryUserGlossaryList));
    String queryListService = (String) builder.serviceName;
    boolean queryListMatches = queryListService.equals(queryList.getServiceName());
    String queryListName = queryList.getFullMethodName();
    Preconditions.checkArgument(queryListMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        queryListService, queryListName);
    HashMap queryListRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!queryListRegistered.containsKey(queryListName), "Method by same name already registered: %s", queryListName);
    queryListRegistered.put(queryListName, queryListDefinition);

    MethodDescriptor info = getInfoMethod();
    // Routes to getUserGlossaryInfo on the implementation, and its default body answers
    // UNIMPLEMENTED if it is not overridden.
    ServerMethodDefinition infoDefinition = ServerMethodDefinition.create(info, ServerCalls.asyncUnaryCall(service::getUserGlossaryInfo));
    String infoService = (String) builder.serviceName;
    boolean infoMatches = infoService.equals(info.getServiceName());
    String infoName = info.getFullMethodName();
    Preconditions.checkArgument(infoMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        infoService, infoName);
    HashMap infoRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!infoRegistered.containsKey(infoName), "Method by same name already registered: %s", infoName);
    infoRegistered.put(infoName, infoDefinition);

    MethodDescriptor save = getSaveMethod();
    // Routes to saveUserGlossary; the handler uses the save descriptor's marshallers for
    // SaveUserGlossaryRequest and SaveUserGlossaryResponse.
    ServerMethodDefinition saveDefinition = ServerMethodDefinition.create(save, ServerCalls.asyncUnaryCall(service::saveUserGlossary));
    String saveService = (String) builder.serviceName;
    boolean saveMatches = saveService.equals(save.getServiceName());
    String saveName = save.getFullMethodName();
    Preconditions.checkArgument(saveMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        saveService, saveName);
    HashMap saveRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!saveRegistered.containsKey(saveName), "Method by same name already registered: %s", saveName);
    saveRegistered.put(saveName, saveDefinition);

    MethodDescriptor delete = getDeleteMethod();
    // Routes to deleteUserGlossary, whose reply is a BoolResultResponse.
    ServerMethodDefinition deleteDefinition = ServerMethodDefinition.create(delete, ServerCalls.asyncUnaryCall(service::deleteUserGlossary));
    String deleteService = (String) builder.serviceName;
    boolean deleteMatches = deleteService.equals(delete.getServiceName());
    String deleteName = delete.getFullMethodName();
    Preconditions.checkArgument(deleteMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        deleteService, deleteName);
    HashMap deleteRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!deleteRegistered.containsKey(deleteName), "Method by same name already registered: %s", deleteName);
    deleteRegistered.put(deleteName, deleteDefinition);

    MethodDescriptor downloadUrl = getDownloadUrlMethod();
    // Routes to getUserGlossaryFileDownloadUrl on the implementation.
    ServerMethodDefinition downloadUrlDefinition = ServerMethodDefinition.create(downloadUrl, ServerCalls.asyncUnaryCall(service::getUserGlossaryFileDownloadUrl));
    String downloadUrlService = (String) builder.serviceName;
    boolean downloadUrlMatches = downloadUrlService.equals(downloadUrl.getServiceName());
    String downloadUrlName = downloadUrl.getFullMethodName();
    Preconditions.checkArgument(downloadUrlMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        downloadUrlService, downloadUrlName);
    HashMap downloadUrlRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!downloadUrlRegistered.containsKey(downloadUrlName), "Method by same name already registered: %s", downloadUrlName);
    downloadUrlRegistered.put(downloadUrlName, downloadUrlDefinition);

    MethodDescriptor uploadUrl = getUploadUrlMethod();
    // Routes to getUserGlossaryFileUploadUrl, the last of the seven methods registered.
    ServerMethodDefinition uploadUrlDefinition = ServerMethodDefinition.create(uploadUrl, ServerCalls.asyncUnaryCall(service::getUserGlossaryFileUploadUrl));
    String uploadUrlService = (String) builder.serviceName;
    boolean uploadUrlMatches = uploadUrlService.equals(uploadUrl.getServiceName());
    String uploadUrlName = uploadUrl.getFullMethodName();
    Preconditions.checkArgument(uploadUrlMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        uploadUrlService, uploadUrlName);
    HashMap uploadUrlRegistered = (HashMap) builder.methods;
    Preconditions.checkArgument(!uploadUrlRegistered.containsKey(uploadUrlName), "Method by same name already registered: %s", uploadUrlName);
    uploadUrlRegistered.put(uploadUrlName, uploadUrlDefinition);

    // Turns the collected handlers into the ServerServiceDefinition returned to the caller; all
    // seven entries are present here, because any failed check throws earlier.
    return builder.build();
  }
}
