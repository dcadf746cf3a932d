/*
 * Sets up the CrashReport crash library once per app start. It reads the current process name from
 * the kernel's per-process cmdline file and compares it with the package name, so only the main
 * process uploads reports; a process whose name could not be read also uploads. Fixed build
 * metadata is attached as user data before initCrashReport runs with the built strategy.
 */
package com.evritro.store.utils;

import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CrashReportInit {
    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed, or null if the file cannot be opened
     * or read; any Throwable is printed, not thrown.
     */
    private static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(
                    new FileReader("/proc/" + pid + "/cmdline"));
            String processName = cmdlineReader.readLine();
            if (!StringUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closes the reader on both the return path and the failure path; a failure to close
            // is only printed.
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static void initCrashReport(Application application) {

        Context context = application.getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());

        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        CrashReport.putUserData(context, "buildTime", "2018-12-10T09:53:55Z");
        CrashReport.putUserData(context, "gitSha", "b4c265e");
        CrashReport.putUserData(context, "versionCode", "16");
        // A null name counts as the main process, so a failed read still allows uploads.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.initCrashReport(context, strategy);
    }
}
