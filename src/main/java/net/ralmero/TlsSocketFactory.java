/*
 * Wraps another SSLSocketFactory so that every socket it creates has its enabled TLS versions
 * narrowed to a configured list. The constructor turns the TLS values into protocol name strings
 * and drops TLS 1.3 below Android 10. Each createSocket overload lets the delegate build the
 * socket, then passes it through enableTlsProtocols before returning it. Cipher suite queries go
 * straight to the delegate.
 */
package net.ralmero;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.acra.security.TLS;

public final class TlsSocketFactory extends SSLSocketFactory {

  public final SSLSocketFactory delegate;

  /**
   * Protocol names from TLS.getId, in the order given to the constructor.
   */
  public final ArrayList<String> protocols;

  public TlsSocketFactory(SSLSocketFactory factory, List<TLS> supportedProtocols) {
    this.delegate = factory;
    // Works on a copy, so the remove below leaves the caller's list unchanged.
    ArrayList<TLS> workList = new ArrayList<>(supportedProtocols);
    // Below API level 29 (Q), TLS 1.3 is taken out of the requested set; remove(Object) drops only
    // its first occurrence.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      workList.remove(TLS.V1_3);
    }
    this.protocols = new ArrayList<>(workList.size());
    for (TLS tls : workList) {
      this.protocols.add(tls.getId());
    }
  }

  /**
   * Enables our protocols on the socket if it supports at least one of them.
   */
  public void enableTlsProtocols(Socket socket) {
    // Sockets that are not SSLSocket instances are returned unchanged.
    if (socket instanceof SSLSocket) {
      SSLSocket sslSocket = (SSLSocket) socket;
      boolean proceed = false;
      List<String> enabled = new ArrayList<>();
      // Keeps the socket's supported order and only names also in protocols. Example: supported
      // TLSv1, TLSv1.1, TLSv1.2 with protocols TLSv1.2, TLSv1.3 enables just TLSv1.2.
      for (String protocol : sslSocket.getSupportedProtocols()) {
        if (protocols.contains(protocol)) {
          proceed = true;
          enabled.add(protocol);
        }
      }
      // With no overlap the socket keeps its default enabled protocols instead of being left with
      // none.
      if (proceed) {
        sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
      }
    }
  }

  @Override
  public Socket createSocket(Socket socket, String hostName, int port,
                             boolean autoClose) throws IOException {
    // The protocols are narrowed before the socket is returned, so the caller's handshake uses
    // only the configured versions.
    Socket newSocket = delegate.createSocket(socket, hostName, port,
        autoClose);
    enableTlsProtocols(newSocket);
    return newSocket;
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket newSocket = delegate.createSocket(host, port);
    enableTlsProtocols(newSocket);
    return newSocket;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localAddress,
                             int localPort) throws IOException {
    Socket newSocket = delegate.createSocket(host, port, localAddress,
        localPort);
    enableTlsProtocols(newSocket);
    return newSocket;
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    Socket newSocket = delegate.createSocket(host, port);
    enableTlsProtocols(newSocket);
    return newSocket;
  }

  @Override
  public Socket createSocket(InetAddress address, int port,
                             InetAddress localAddress, int localPort)
      throws IOException {
    Socket newSocket = delegate.createSocket(address, port, localAddress,
        localPort);
    enableTlsProtocols(newSocket);
    return newSocket;
  }

}
