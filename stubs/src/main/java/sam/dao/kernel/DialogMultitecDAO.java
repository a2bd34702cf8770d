// Stand-in for the core library's DAO of every task window (DialogMultitec): the session's transaction and the end of the session.
package sam.dao.kernel;

import sam.types.EntidadeMultitec;

public class DialogMultitecDAO extends RootDAO<EntidadeMultitec> {

	public DialogMultitecDAO() {
		super((Class<EntidadeMultitec>) null);
	}

	public void closeSession() {
		if (SessaoBD.isEmTransacao()) SessaoBD.rollback();
	}

	/** Called when a task closes: a transaction still open is rolled back; returns whether there was one. */
	public boolean forceTransactionOnClose() {
		if (SessaoBD.isEmTransacao()) {
			SessaoBD.rollback();
			return true;
		}
		return false;
	}

	/** Ends the client's database session (closes the connection). */
	public void finalizaSistema() {
		SessaoBD.fechar();
	}
}
