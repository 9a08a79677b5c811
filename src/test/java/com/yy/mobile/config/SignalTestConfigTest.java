/*
 * Checks how the config center reads SignalTestConfig from a JSON file named by the
 * configcenter.file system property. pull writes the given text to a temporary file, points the
 * property at it, and reads getConfigTxt from one blocking pull. The cases cover a nested signal
 * string, malformed or missing values that fall back to an empty string with the JSON error
 * logged, and a file whose top level is an array, whose error is logged when the host starts.
 */
package com.yy.mobile.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.configcenter.Publess;
import com.google.gson.JsonSyntaxException;
import com.yy.mobile.host.PluginHostExample;

import org.json.JSONException;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SignalTestConfigTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // Cleared after each test so that a file path never carries over into the next test.
        System.clearProperty("configcenter.file");
    }

    private String pull(String fileContent) throws Exception {
        File f = tmp.newFile();
        Files.writeString(f.toPath(), fileContent);
        System.setProperty("configcenter.file", f.getPath());
        return Publess.of(SignalTestConfig.class).pull().blockingGet().getConfigTxt();
    }

    @Test
    public void parsesSignal() throws Exception {
        // The signal value is itself a JSON string, and its config.txt field holds the expected
        // text.
        assertEquals("abc", pull("{\"signal\":\"{\\\"config.txt\\\":\\\"abc\\\"}\"}"));
    }

    @Test
    public void badOrMissingValueGivesDefault() throws Exception {
        assertEquals("", pull("{\"signal\":\"{bad\"}"));
        assertTrue(ShadowLog.getLogsForTag("Publess").stream().anyMatch(l -> l.throwable instanceof JSONException));
        assertEquals("", pull("{\"signal\":\"{\\\"other\\\":\\\"x\\\"}\"}"));
        assertEquals("", pull("{}"));
        System.clearProperty("configcenter.file");
        // With the property cleared, a pull with no file at all still gives the empty default.
        assertEquals("", Publess.of(SignalTestConfig.class).pull().blockingGet().getConfigTxt());
    }

    @Test
    public void unreadableFileIsLoggedAtStart() throws Exception {
        File f = tmp.newFile();
        // A JSON array where an object is expected, which makes Gson fail when the entry starts.
        Files.writeString(f.toPath(), "[1]");
        System.setProperty("configcenter.file", f.getPath());
        PluginHostExample.startHost();
        assertTrue(ShadowLog.getLogsForTag("pluginunionmainEntry").stream().anyMatch(l -> l.throwable instanceof JsonSyntaxException));
    }
}
