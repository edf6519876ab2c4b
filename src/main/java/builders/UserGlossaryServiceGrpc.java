package builders;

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
   * Volatile so a descriptor published by one thread is seen fully built by others reading outside
   * the lock.
   */
  public static volatile rpc.RpcMethod summaryMethod;

  /**
   * Double-checked lazy init: the first caller builds the descriptor under the class lock, and
   * later callers return the cached one without locking. Every caller gets the same instance.
   */
  public static rpc.RpcMethod getSummaryMethod() {
    var method = summaryMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        // Re-read under the lock, because another thread may have built and stored the descriptor
        // while this one waited.
        method = summaryMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          // The full name joins service and method, and server dispatch keys on it, so it must
          // match the method name on the wire exactly.
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossarySummary");
          builder.sampledToLocalTracing = true;
          // The default instances only tell the marshallers which message type to parse; they
          // carry no request data.
          EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          GetUserGlossarySummaryResponse responseInstance = GetUserGlossarySummaryResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          // Build completely before assigning the field, so no thread can see a half-configured
          // descriptor.
          method = builder.build();
          summaryMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod queryListMethod;

  /**
   * Same lazy pattern as getSummaryMethod; the request is also EmptySignRequest, and the response
   * is a list.
   */
  public static rpc.RpcMethod getQueryListMethod() {
    var method = queryListMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = queryListMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "queryUserGlossaryList");
          builder.sampledToLocalTracing = true;
          EmptySignRequest requestInstance = EmptySignRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          QueryUserGlossaryListResponse responseInstance = QueryUserGlossaryListResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          queryListMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod infoMethod;

  /**
   * Takes a UserGlossaryRequest and returns the UserGlossary message itself, not a wrapper
   * response.
   */
  public static rpc.RpcMethod getInfoMethod() {
    var method = infoMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = infoMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryInfo");
          builder.sampledToLocalTracing = true;
          UserGlossaryRequest requestInstance = UserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          UserGlossary responseInstance = UserGlossary.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          infoMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod saveMethod;

  public static rpc.RpcMethod getSaveMethod() {
    var method = saveMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = saveMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "saveUserGlossary");
          builder.sampledToLocalTracing = true;
          SaveUserGlossaryRequest requestInstance = SaveUserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          SaveUserGlossaryResponse responseInstance = SaveUserGlossaryResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          saveMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod deleteMethod;

  /**
   * Uses the same request type as getInfoMethod, but answers with a BoolResultResponse.
   */
  public static rpc.RpcMethod getDeleteMethod() {
    var method = deleteMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = deleteMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "deleteUserGlossary");
          builder.sampledToLocalTracing = true;
          UserGlossaryRequest requestInstance = UserGlossaryRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          BoolResultResponse responseInstance = BoolResultResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          deleteMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod downloadUrlMethod;

  public static rpc.RpcMethod getDownloadUrlMethod() {
    var method = downloadUrlMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = downloadUrlMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryFileDownloadUrl");
          builder.sampledToLocalTracing = true;
          GetUserGlossaryFileDownloadUrlRequest requestInstance = GetUserGlossaryFileDownloadUrlRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          GetUserGlossaryFileDownloadUrlResponse responseInstance = GetUserGlossaryFileDownloadUrlResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          downloadUrlMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  public static volatile rpc.RpcMethod uploadUrlMethod;

  public static rpc.RpcMethod getUploadUrlMethod() {
    var method = uploadUrlMethod;
    if (method == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        method = uploadUrlMethod;
        if (method == null) {
          methods.MethodBuilder builder = rpc.RpcMethod.newBuilder();
          builder.type = rpc.RpcMethodType.UNARY;
          builder.fullMethodName =
              rpc.RpcMethod.generateFullMethodName("com.ixbebex.proto.UserGlossaryService", "getUserGlossaryFileUploadUrl");
          builder.sampledToLocalTracing = true;
          GetUserGlossaryFileUploadUrlRequest requestInstance = GetUserGlossaryFileUploadUrlRequest.getDefaultInstance();
          // Reading the registry initializes the marshaller utilities
          ExtensionRegistryLite registry = protolite.MarshallerUtils.globalRegistry;
          builder.requestMarshaller = new protolite.MessageMarshaller(requestInstance);
          GetUserGlossaryFileUploadUrlResponse responseInstance = GetUserGlossaryFileUploadUrlResponse.getDefaultInstance();
          builder.responseMarshaller = new protolite.MessageMarshaller(responseInstance);
          method = builder.build();
          uploadUrlMethod = method;
        }
      }
      return method;
    }
    return method;
  }

  /** Creates a new blocking stub for the service */
  public static UserGlossaryBlockingStub newStub(rpc.ClientChannel channel) {
    var callOptions =
        rpc.RpcCallOptions.DEFAULT.withOption(
            stub.RpcClientCaller.STUB_TYPE_OPTION, stub.ThreadMode.BLOCKING);
    return new UserGlossaryBlockingStub(channel, callOptions);
  }

  public static volatile descriptor.BrowserDialogViews serviceDescriptor;

  /**
   * Registers all seven methods for the given implementation. A method whose service name differs
   * from the descriptor's, or whose full name is already registered, fails the checks and throws
   * before anything is built.
   */
  public static final rpc.ServiceDefinition bindService(
      UserGlossaryServiceImplBase service) {
    // The service descriptor is cached with the same double-checked locking as the method
    // descriptors. It is shared by every bindService call, and only the returned definition is new
    // each time.
    var serviceDescriptor = UserGlossaryServiceGrpc.serviceDescriptor;
    if (serviceDescriptor == null) {
      synchronized (UserGlossaryServiceGrpc.class) {
        serviceDescriptor = UserGlossaryServiceGrpc.serviceDescriptor;
        if (serviceDescriptor == null) {
          servicedesc.ServiceDescriptorBuilder descriptorBuilder =
              descriptor.BrowserDialogViews.newBuilder("com.ixbebex.proto.UserGlossaryService");
          // The getters must return the same instances that are registered below, so the
          // descriptor and the method table agree.
          descriptorBuilder.addMethod(getSummaryMethod());
          descriptorBuilder.addMethod(getQueryListMethod());
          descriptorBuilder.addMethod(getInfoMethod());
          descriptorBuilder.addMethod(getSaveMethod());
          descriptorBuilder.addMethod(getDeleteMethod());
          descriptorBuilder.addMethod(getDownloadUrlMethod());
          descriptorBuilder.addMethod(getUploadUrlMethod());
          // Assign the local and the volatile field together, so this call uses the instance it
          // just published.
          serviceDescriptor =
              UserGlossaryServiceGrpc.serviceDescriptor =
                  new descriptor.BrowserDialogViews(descriptorBuilder);
        }
      }
    }
    var builder =
        new app.binding.AsyncRequest(serviceDescriptor);

    rpc.RpcMethod summary = getSummaryMethod();
    rpc.MethodDefinition summaryDefinition = new rpc.MethodDefinition(summary);
    String summaryService = (String) builder.serviceName;
    // Compared against the binder's service name, which comes from the shared descriptor, so each
    // method must name this same service.
    boolean summaryMatches = summaryService.equals(summary.serviceName);
    String summaryName = summary.fullMethodName;
    checks.Checks.checkArgument(summaryMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        summaryService, summaryName);
    HashMap summaryRegistered = (HashMap) builder.methods;
    // Guards against registering one full name twice, which would silently replace an earlier
    // handler in the map.
    checks.Checks.checkState(summaryName, "Method by same name already registered: %s", !summaryRegistered.containsKey(summaryName));
    summaryRegistered.put(summaryName, summaryDefinition);

    rpc.RpcMethod queryList = getQueryListMethod();
    rpc.MethodDefinition queryListDefinition = new rpc.MethodDefinition(queryList);
    String queryListService = (String) builder.serviceName;
    boolean queryListMatches = queryListService.equals(queryList.serviceName);
    String queryListName = queryList.fullMethodName;
    checks.Checks.checkArgument(queryListMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        queryListService, queryListName);
    HashMap queryListRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(queryListName, "Method by same name already registered: %s", !queryListRegistered.containsKey(queryListName));
    queryListRegistered.put(queryListName, queryListDefinition);

    rpc.RpcMethod info = getInfoMethod();
    rpc.MethodDefinition infoDefinition = new rpc.MethodDefinition(info);
    String infoService = (String) builder.serviceName;
    boolean infoMatches = infoService.equals(info.serviceName);
    String infoName = info.fullMethodName;
    checks.Checks.checkArgument(infoMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        infoService, infoName);
    HashMap infoRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(infoName, "Method by same name already registered: %s", !infoRegistered.containsKey(infoName));
    infoRegistered.put(infoName, infoDefinition);

    rpc.RpcMethod save = getSaveMethod();
    rpc.MethodDefinition saveDefinition = new rpc.MethodDefinition(save);
    String saveService = (String) builder.serviceName;
    boolean saveMatches = saveService.equals(save.serviceName);
    String saveName = save.fullMethodName;
    checks.Checks.checkArgument(saveMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        saveService, saveName);
    HashMap saveRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(saveName, "Method by same name already registered: %s", !saveRegistered.containsKey(saveName));
    saveRegistered.put(saveName, saveDefinition);

    rpc.RpcMethod delete = getDeleteMethod();
    rpc.MethodDefinition deleteDefinition = new rpc.MethodDefinition(delete);
    String deleteService = (String) builder.serviceName;
    boolean deleteMatches = deleteService.equals(delete.serviceName);
    String deleteName = delete.fullMethodName;
    checks.Checks.checkArgument(deleteMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        deleteService, deleteName);
    HashMap deleteRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(deleteName, "Method by same name already registered: %s", !deleteRegistered.containsKey(deleteName));
    deleteRegistered.put(deleteName, deleteDefinition);

    rpc.RpcMethod downloadUrl = getDownloadUrlMethod();
    rpc.MethodDefinition downloadUrlDefinition = new rpc.MethodDefinition(downloadUrl);
    String downloadUrlService = (String) builder.serviceName;
    boolean downloadUrlMatches = downloadUrlService.equals(downloadUrl.serviceName);
    String downloadUrlName = downloadUrl.fullMethodName;
    checks.Checks.checkArgument(downloadUrlMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        downloadUrlService, downloadUrlName);
    HashMap downloadUrlRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(downloadUrlName, "Method by same name already registered: %s", !downloadUrlRegistered.containsKey(downloadUrlName));
    downloadUrlRegistered.put(downloadUrlName, downloadUrlDefinition);

    rpc.RpcMethod uploadUrl = getUploadUrlMethod();
    rpc.MethodDefinition uploadUrlDefinition = new rpc.MethodDefinition(uploadUrl);
    String uploadUrlService = (String) builder.serviceName;
    boolean uploadUrlMatches = uploadUrlService.equals(uploadUrl.serviceName);
    String uploadUrlName = uploadUrl.fullMethodName;
    checks.Checks.checkArgument(uploadUrlMatches,
        "Method name should be prefixed with service name and separated with '/'. Expected service name: '%s'. Actual fully qualifed method name: '%s'.",
        uploadUrlService, uploadUrlName);
    HashMap uploadUrlRegistered = (HashMap) builder.methods;
    checks.Checks.checkState(uploadUrlName, "Method by same name already registered: %s", !uploadUrlRegistered.containsKey(uploadUrlName));
    uploadUrlRegistered.put(uploadUrlName, uploadUrlDefinition);

    // Builds only after all seven puts have passed their checks.
    return builder.build();
  }
}
