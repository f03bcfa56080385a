// Stand-in for a text input session handle (gy1): only its constructor.
package app.core

class gy1(holder: SessionHolder, token: SessionToken)
