// Stand-in for Compose's pointer position argument (lv1): passed on, no members are called.
package app.core

interface lv1
