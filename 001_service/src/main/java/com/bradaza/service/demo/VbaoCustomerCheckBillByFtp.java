/*
 * Downloads one named customer bill file from an SFTP server into a local directory using JSch.
 * main reads host, user, password, port and local path from system properties, falling back to
 * defaults, then calls downFile with a fixed remote directory and file name. downFile connects a
 * session with strict host key checking, opens an sftp channel and lists the remote directory. It
 * copies each entry whose name equals the file name and reports through its return value whether
 * any copy happened. Channel and session are disconnected in finally on every path.
 */
package com.bradaza.service.demo;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.util.Properties;
import java.util.Vector;

public class VbaoCustomerCheckBillByFtp {

    /**
     * A false result from downFile covers a missing file as well as connection or transfer errors.
     */
    public static void main(String[] args) {

        // Each setting can be overridden with -D options; user and password default to empty
        // strings.
        String ftpHost = System.getProperty("ftp.host", "203.0.113.30");
        String ftpUserName = System.getProperty("ftp.user", "");
        String ftpPassword = System.getProperty("ftp.password", "");
        // Integer.getInteger returns the default 13022 if the property is absent or not a valid
        // integer; the Integer is unboxed to int when passed to downFile.
        Integer ftpPort = Integer.getInteger("ftp.port", 13022);
        // Must end with "/" because downFile joins it directly with the file name.
        String ftpPath = "/mnt/customerbill/202008170001/";
        String fileName = "202008170001_20210609_WY.txt";
        String localPath = System.getProperty("ftp.localPath", "E:\\mnt");
        if (!downFile(ftpHost, ftpUserName, ftpPassword, ftpPort, ftpPath, fileName, localPath)) {
            System.out.println("文件下载失败:" + fileName);
        }
    }
    /**
     * ftp 下载文件
     *
     * @param ftpHost     链接路径
     * @param ftpUserName ftp账号
     * @param ftpPassword ftp密码
     * @param ftpPort     ftp端口
     * @param ftpPath     ftp上路径
     * @param fileName    文件名称
     * @param localPath   本地存储路径
     * @return 文件下载成功时为true
     */
    public static boolean downFile(String ftpHost, String ftpUserName, String ftpPassword, int ftpPort,
                                String ftpPath, String fileName, String localPath) {
        Channel channel = null;
        Session sshSession = null;
        ChannelSftp sftp = null;
        String ftpFileNm;
        // Stays false unless a matching entry is copied, so both "not found" and "failed" return
        // false.
        boolean downloaded = false;
        try {
            JSch jsch = new JSch();
            // 只连接主机密钥已在known_hosts中的服务器(设置ftp.knownHosts，默认~/.ssh/known_hosts)
            jsch.setKnownHosts(System.getProperty("ftp.knownHosts", System.getProperty("user.home") + "/.ssh/known_hosts"));
            // Creating the session does not connect yet; connect() below does the handshake.
            sshSession = jsch.getSession(ftpUserName, ftpHost, ftpPort);
            sshSession.setPassword(ftpPassword);
            Properties sshConfig = new Properties();
            // With "yes", connect() throws JSchException when the server's key is not in the
            // known_hosts file set above.
            sshConfig.put("StrictHostKeyChecking", "yes");
            sshSession.setConfig(sshConfig);
            sshSession.connect();
            // The channel can only be opened after the session has connected.
            channel = sshSession.openChannel("sftp");
            channel.connect();
            System.out.println("SFTP链接成功");
            sftp = (ChannelSftp) channel;
            // Lists the remote directory; SftpException here, for example for a missing path, goes
            // to the catch block.
            Vector vector = sftp.ls(ftpPath);
            for (Object item : vector) {
                ftpFileNm = ((ChannelSftp.LsEntry) item).getFilename();
                // Exact, case-sensitive match on the bare file name.
                if (fileName.equals(ftpFileNm)) {
                    // Remote path is ftpPath plus the name, e.g. "/mnt/dir/" + "a.txt" gives
                    // "/mnt/dir/a.txt"; the file is written into the local directory under the
                    // same name.
                    sftp.get(ftpPath + ftpFileNm, localPath);
                    System.out.println("文件下载成功:" + fileName);
                    downloaded = true;
                }
            }
        } catch (Exception e) {
            try {
                System.out.println(e.getMessage());
                // Rethrowing lets the two JSch checked types be caught below; an unchecked
                // exception escapes downFile after finally has run.
                throw e;
            } catch (JSchException jSchException) {
                jSchException.printStackTrace();
            } catch (SftpException sftpException) {
                sftpException.printStackTrace();
            }
        } finally {
            // Null checks are needed because a failure can happen before the channel or session is
            // assigned.
            if (null != channel) {
                channel.disconnect();
            }
            if (null != sshSession) {
                sshSession.disconnect();
            }
        }
        // false after any caught JSch or SFTP error, even if the file had already been copied.
        return downloaded;
    }
}
