// Stand-in for the core library's BO of SCC0702 (cancel the commission calculation of one date).
package sam.business.scc;

import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SCC0702BO extends SCCBO {

	/**
	 * Undoes the calculation of dtCalculo for the representatives in the range: the documents (Dc04) and
	 * entries (Dc03) it settled get their calculation date cleared and its calculation records (Dc02)
	 * are deleted. Refused while one of those calculations is already posted to the financial or
	 * accounting module.
	 */
	public void cancelarCalculos(ParametrosWhere whereAb80, Date dtCalculo) throws Exception {
		if (dtCalculo == null) throw new ValidacaoException("Necessário informar a data do cálculo.");
		ParametrosWhere w = new ParametrosWhere("", "data", dtCalculo);
		String reps = representantes(whereAb80, w);
		Object lancados = sql.valorDe("SELECT count(*) FROM Dc02 WHERE dc02data = CAST(:data AS timestamp) AND dc02rep" + reps
				+ " AND (COALESCE(dc02scf, 0) = 1 OR COALESCE(dc02sgc, 0) = 1)", pares(w));
		if (lancados != null && ((Number) lancados).intValue() > 0) {
			throw new ValidacaoException("Existem cálculos desta data já lançados no financeiro ou na contabilidade.");
		}
		setMensagem("Cancelando cálculos");
		sql.beginTransaction();
		try {
			sql.executar("UPDATE Dc04 SET dc04dtcalc = NULL WHERE dc04dtcalc = CAST(:data AS timestamp) AND dc04rep" + reps, pares(w));
			sql.executar("UPDATE Dc03 SET dc03dtcalc = NULL WHERE dc03dtcalc = CAST(:data AS timestamp) AND dc03rep" + reps, pares(w));
			sql.executar("DELETE FROM Dc02 WHERE dc02data = CAST(:data AS timestamp) AND dc02rep" + reps, pares(w));
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
