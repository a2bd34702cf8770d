// Stand-in for the core library's BO of SCC0202 (delete the commission calculations of a period, releasing the documents and entries they settled).
package sam.business.scc;

import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SCC0202BO extends SCCBO {

	/**
	 * Deletes the calculation records (Dc02) of the representatives in the range whose calculation date lies in inicio..fim, clearing the
	 * calculation date of the documents (Dc04) and entries (Dc03) they settled; refused while one of them is posted to the financial
	 * or accounting module.
	 */
	public void excluirCalculos(ParametrosWhere whereAb80, Date inicio, Date fim) throws Exception {
		if (inicio == null || fim == null) throw new ValidacaoException("Necessário informar o período dos cálculos.");
		if (fim.before(inicio)) throw new ValidacaoException("A data final é menor que a data inicial.");
		ParametrosWhere w = new ParametrosWhere("", "inicio", inicio, "fim", fim);
		String reps = representantes(whereAb80, w);
		String periodo = "calc >= CAST(:inicio AS timestamp) AND calc <= CAST(:fim AS timestamp) AND ";
		Object lancados = sql.valorDe("SELECT count(*) FROM Dc02 WHERE " + periodo.replace("calc", "dc02data") + "dc02rep" + reps
				+ " AND (COALESCE(dc02scf, 0) = 1 OR COALESCE(dc02sgc, 0) = 1)", pares(w));
		if (lancados != null && ((Number) lancados).intValue() > 0) {
			throw new ValidacaoException("Existem cálculos deste período já lançados no financeiro ou na contabilidade.");
		}
		setMensagem("Excluindo cálculos");
		sql.beginTransaction();
		try {
			sql.executar("UPDATE Dc04 SET dc04dtcalc = NULL WHERE " + periodo.replace("calc", "dc04dtcalc") + "dc04rep" + reps, pares(w));
			sql.executar("UPDATE Dc03 SET dc03dtcalc = NULL WHERE " + periodo.replace("calc", "dc03dtcalc") + "dc03rep" + reps, pares(w));
			sql.executar("DELETE FROM Dc02 WHERE " + periodo.replace("calc", "dc02data") + "dc02rep" + reps, pares(w));
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
