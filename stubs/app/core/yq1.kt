// Stand-in for the flow case 16 of SuspendLambdaDispatch collects (yq1): a MarkerFlow.
package app.core

interface yq1 : MarkerFlow
