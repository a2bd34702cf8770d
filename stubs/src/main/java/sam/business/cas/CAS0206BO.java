// Stand-in for the core library's CAS0206BO: deletes access log entries (Aa35).
package sam.business.cas;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;

public class CAS0206BO extends ProcessoMultitec {

	/** Deletes the log entries of the ids, a thousand at a time. */
	public void excluirLog(List<Long> ids) throws Exception {
		if (ids == null || ids.isEmpty()) return;
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < ids.size(); i += 1000) {
			verificaCancelamento();
			List<Long> lote = ids.subList(i, Math.min(ids.size(), i + 1000));
			setMensagem("Excluindo registros de log " + (i + 1) + " a " + (i + lote.size()) + " de " + ids.size());
			sql.executar("DELETE FROM Aa35 WHERE aa35id IN (:ids)", "ids", new java.util.ArrayList<>(lote));
		}
	}
}
