// Stand-in for the decompiled retry step lambda of a ResumableCall: only its constructor.
package app.core

class PlanStep(context: CallContext, plan: CallPlan, kind: Int)
