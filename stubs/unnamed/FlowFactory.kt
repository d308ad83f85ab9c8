// Stand-in for Room's FlowUtil.createFlow.
package unnamed

object FlowFactory {
    @JvmStatic
    fun observe(db: BaseDatabase, tableNames: Array<String>, block: (SupportDatabase) -> Any?): QueryFlow = QueryFlow(db, tableNames, block)
}
