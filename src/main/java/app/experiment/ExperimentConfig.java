/*
 * Defines a protobuf-lite message with one string field, numbered 1. The protobuf runtime calls
 * dynamicMethod to get new instances, builders, the shared default instance, the field metadata
 * and a parser that is created on first use. The static block creates and registers the default
 * instance, and both the builder and the parser start from it.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf message holding an experiment id.
 */
public final class ExperimentConfig extends GeneratedMessageLite<ExperimentConfig, ExperimentConfig.ExperimentConfigBuilder> implements MessageLiteOrBuilder {
    private static final ExperimentConfig DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request. It is volatile so that the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<ExperimentConfig> PARSER;
    private String experimentId_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"experimentId_"};
                // The field metadata names only experimentId_ and pairs it with the shared default
                // instance.
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ExperimentConfig();
            case NEW_BUILDER:
                return new ExperimentConfigBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExperimentConfig> parser = PARSER;
                // Double-checked locking: the unlocked read skips the lock once a parser is set.
                // The re-read under the class lock stops two threads from each creating their own
                // parser.
                if (parser == null) {
                    synchronized(ExperimentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ExperimentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE exists before getDefaultInstance, the
        // builder or the parser can use it.
        DEFAULT_INSTANCE = new ExperimentConfig();
        GeneratedMessageLite.registerDefaultInstance(ExperimentConfig.class, DEFAULT_INSTANCE);
    }

    public ExperimentConfig() {
        // Starts the field non-null, so a fresh instance never exposes null.
        this.experimentId_ = "";
    }


    public static final class ExperimentConfigBuilder extends GeneratedMessageLite.Builder<ExperimentConfig, ExperimentConfig.ExperimentConfigBuilder> implements MessageLiteOrBuilder {
        public ExperimentConfigBuilder() {
            // Every builder starts from the shared default instance.
            super(ExperimentConfig.getDefaultInstance());
        }
    }
}
