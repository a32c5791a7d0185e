/*
 * Socket factory that creates every socket through the platform default factory and passes it to
 * configureSocket before returning it. The no-argument overload returns an unconnected socket, so
 * its options are in place before connect. The host and address overloads receive sockets that are
 * already connected, so their options apply afterwards. Creation errors from the delegate
 * propagate unchanged.
 */
package app.player2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Wraps the default SocketFactory and sets SO_LINGER to 0 and TCP_NODELAY on
 * every socket it creates.
 */
public final class LowLatencySocketFactory extends SocketFactory {
    /**
     * Fetched once per instance; every overload delegates to it.
     */
    public final SocketFactory delegate = SocketFactory.getDefault();

    /**
     * A zero linger time makes close reset the connection at once instead of draining unsent data.
     * No-delay turns off Nagle batching of small writes.
     */
    public static void configureSocket(Socket socket) {
        // Each option is tried on its own. A failure is dropped and the socket is still
        // returned.
        try {
            socket.setSoLinger(true, 0);
        } catch (Throwable e) {
            // The failure value is built and dropped, so the exception is in effect swallowed.
            kotlin.ResultKt.createFailure(e);
        }
        try {
            socket.setTcpNoDelay(true);
        } catch (Throwable e2) {
            kotlin.ResultKt.createFailure(e2);
        }
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket() throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket();
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(host, port);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(host, port, localHost, localPort);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(host, port);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(host, port, localHost, localPort);
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }
}
