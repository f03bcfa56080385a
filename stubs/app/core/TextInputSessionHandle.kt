// Stand-in for a text input session handle: only its constructor.
package app.core

class TextInputSessionHandle(holder: SessionHolder, token: SessionToken)
