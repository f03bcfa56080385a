// Stand-in for the WorkManager task spec a TaskRunnerSuspend transaction runs: empty.
package app.core

interface TaskSpec
