/*
 * Message with a single string field, whose dispatch method answers numbered requests for a
 * layout, instance, builder or default instance.
 */
package ads;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String value = "";

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the shared default instance when the class loads.
        ProtoMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Method 1 gives (byte) 1, 3 the layout, 4 a new message, 5 a new builder and 6 the
        // default instance. Method 2 and unknown methods give null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (index == 3) {
                return new ConfigMessage();
            }
            if (index == 4) {
                return new ConfigMessageBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ConfigMessage message, String value) {
        // Bit 1 records that the value field was explicitly set.
        message.bitField |= 1;
        message.value = value;
    }
}
