/*
 * Stand-in for the outside SFTP server the SDK talks to, which holds the merchants' bill files:
 * Apache MINA SSHD serving one local folder as the SFTP root, with password login for one user.
 * It is not the real server.
 *
 * Start: SftpStub port user password folder
 */
package stubs;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public class SftpStub {

    public static SshServer start(int port, String user, String password, String folder) throws IOException {
        SshServer server = SshServer.setUpDefaultServer();
        server.setPort(port);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((name, pass, session) -> user.equals(name) && password.equals(pass));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(Paths.get(folder).toAbsolutePath()));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        SshServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("SftpStub listening on port " + server.getPort() + ", root " + args[3]);
        Thread.currentThread().join();
    }
}
