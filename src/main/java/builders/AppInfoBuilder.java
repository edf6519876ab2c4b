/*
 * Builder for AppInfo whose only method of its own reads the AppHistoryType from the held message,
 * which is cast to AppInfo.
 */
package builders;

import com.ixbebex.proto.AppInfo;
import com.google.protobuf.GeneratedMessageLite;

public final class AppInfoBuilder extends MessageLiteBuilder<AppInfo, AppInfoBuilder> implements AppInfoOrBuilder {

    public AppInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public AppHistoryType getType() {
        AppInfo localInstance = (AppInfo) instance;
        return localInstance.getType();
    }
}
