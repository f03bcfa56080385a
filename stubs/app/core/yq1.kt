// Stand-in for the flow case 16 of SuspendLambdaDispatch collects (yq1): an n80.
package app.core

interface yq1 : n80
