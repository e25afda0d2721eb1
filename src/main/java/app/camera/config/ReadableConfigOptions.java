/*
 * Static helpers that take a ReadableConfig, call getConfig() on it and forward to the matching
 * Config method, so callers can query options without handling the wrapped Config themselves. Each
 * helper calls getConfig() anew, so every query sees whatever Config that call returns at that
 * moment.
 */
package app.camera.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigOptions {

    public static boolean containsOption(ReadableConfig config, Config.Option option){
        return config.getConfig().containsOption(option);
    }

    /**
     * Returns nothing; results reach the caller only through the matcher callback that findOptions
     * is given along with the token.
     */
    public static void matchOptions(ReadableConfig config,
                                    String token,
                                    Config.OptionMatcher matcher){
        config.getConfig().findOptions(token, matcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority(ReadableConfig config, Config.Option option){
        return config.getConfig().getOptionPriority(option);
    }

    @NonNull
    public static Set getOptionPriorities(ReadableConfig config, Config.Option option){
        return config.getConfig().getPriorities(option);
    }

    @NonNull
    public static Set getOptionSet(ReadableConfig config){
        return config.getConfig().listOptions();
    }

    @Nullable
    public static Object getOption(ReadableConfig config, Config.Option option){
        return config.getConfig().retrieveOption(option);
    }

    /**
     * Passes valueIfMissing as the fallback, unlike getOption, which uses the single-argument
     * retrieveOption form.
     */
    @Nullable
    public static Object getOptionOrDefault(ReadableConfig config,
                                            Config.Option option,
                                            Object valueIfMissing){
        return config.getConfig().retrieveOption(option, valueIfMissing);
    }

    /**
     * Reads the value held at one priority level, which can be one of the levels
     * getOptionPriorities lists for the same option.
     */
    @Nullable
    public static Object getOptionWithPriority(ReadableConfig config,
                                               Config.Option option,
                                               Config.OptionPriority priority){
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }
}
