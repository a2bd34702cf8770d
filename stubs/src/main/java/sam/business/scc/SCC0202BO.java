// Stand-in for the core library's BO of SCC0202 (delete the commission calculations of a period).
package sam.business.scc;

import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SCC0202BO extends SCCBO {

	/** Deletes the calculation records (Dc02) of the representatives in the range whose calculation date lies in inicio..fim. */
	public void excluirCalculos(ParametrosWhere whereAb80, Date inicio, Date fim) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período dos cálculos.");
		if (fim.before(inicio)) throw new ValidacaoException("A data final é menor que a data inicial.");
		setMensagem("Excluindo cálculos");
		ParametrosWhere w = new ParametrosWhere("dc02data >= CAST(:inicio AS timestamp) AND dc02data <= CAST(:fim AS timestamp)", "inicio", inicio, "fim", fim);
		String reps = representantes(whereAb80, w);
		sql.beginTransaction();
		try {
			sql.executar("DELETE FROM Dc02 WHERE " + w.getWhere() + " AND dc02rep" + reps, pares(w));
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
