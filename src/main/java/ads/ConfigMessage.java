package ads;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private String value = "";

    static {
        ConfigMessage ConfigMessage = new ConfigMessage();
        DEFAULT_INSTANCE = ConfigMessage;
        ProtoMessage.registerDefault(ConfigMessage.class, ConfigMessage);
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            if (i2 == 3) {
                return new ConfigMessage();
            }
            if (i2 == 4) {
                return new ConfigMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ConfigMessage message, String str) {
        message.bitField |= 1;
        message.value = str;
    }
}
