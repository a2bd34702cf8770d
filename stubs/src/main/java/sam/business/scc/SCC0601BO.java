// Stand-in for the core library's BO of SCC0601 (credit dates of the commission documents).
package sam.business.scc;

import java.util.Date;
import java.util.Map;

import sam.kernel.exceptions.ValidacaoException;

public class SCC0601BO extends ComissoesBO {

	/** Sets each commission document's (key dc04id) credit date (value, possibly empty); documents already calculated are refused. */
	public void atribuirDataCredito(Map<?, ?> datas) throws Exception {
		if (datas == null || datas.isEmpty()) throw new ValidacaoException("Nenhum documento de comissão foi informado.");
		setMensagem("Atribuindo datas de crédito");
		sql.beginTransaction();
		try {
			for (Map.Entry<?, ?> e : datas.entrySet()) {
				if (e.getKey() == null) continue;
				Long id = ((Number) e.getKey()).longValue();
				Object calc = sql.valorDe("SELECT dc04dtcalc FROM Dc04 WHERE dc04id = :id", "id", id);
				if (calc != null) throw new ValidacaoException("Documento de comissão já calculado não pode ter a data de crédito alterada.");
				sql.executar("UPDATE Dc04 SET dc04dtcredito = CAST(:data AS timestamp) WHERE dc04id = :id", "data", (Date) e.getValue(), "id", id);
			}
			sql.commit();
		} catch (Exception ex) {
			sql.rollback();
			throw ex;
		}
	}
}
