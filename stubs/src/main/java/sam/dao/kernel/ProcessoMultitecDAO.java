// Stand-in for the core library's DAO of the business processes: access to the session's JDBC connection and transaction.
package sam.dao.kernel;

import sam.types.EntidadeMultitec;

public class ProcessoMultitecDAO extends RootDAO<EntidadeMultitec> {

	public ProcessoMultitecDAO() {
		super((Class<EntidadeMultitec>) null);
	}
}
