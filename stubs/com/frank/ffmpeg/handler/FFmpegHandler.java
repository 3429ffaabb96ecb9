// Stand-in for FFmpegAndroid (not served): runs the app's ffmpeg command with the system's ffmpeg program (/usr/bin/ffmpeg) and reports to the listener.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)");

    /** When set, listener calls are posted to it; otherwise they run on the calling thread. */
    private final Handler handler;

    public FFmpegHandler(Handler handler) {
        this.handler = handler;
    }

    /** Runs the command (a leading "ffmpeg" word is dropped) and blocks until ffmpeg exits. */
    public void executeSync(String cmd, final OnHandleListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+")));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        args.add(0, FFMPEG);
        dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onBegin();
            }
        });
        int result;
        String last = "";
        Process process = null;
        try {
            ProcessBuilder pb = new ProcessBuilder(args);
            pb.redirectErrorStream(true);
            pb.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
            process = pb.start();
            int total = 0;
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                last = line.trim();
                Matcher d = DURATION.matcher(line);
                if (total == 0 && d.find()) {
                    total = seconds(d);
                }
                Matcher t = TIME.matcher(line);
                if (t.find()) {
                    final int progress = seconds(t);
                    final int all = total;
                    dispatch(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress, all);
                        }
                    });
                }
            }
            result = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            result = -1;
            last = e.toString();
        } catch (Exception e) {
            result = -1;
            last = e.toString();
        }
        final int code = result;
        final String msg = last;
        dispatch(new Runnable() {
            @Override
            public void run() {
                listener.onEnd(code, msg);
            }
        });
    }

    private static int seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Integer.parseInt(m.group(3));
    }

    private void dispatch(Runnable r) {
        if (handler != null) {
            handler.post(r);
        } else {
            r.run();
        }
    }
}
