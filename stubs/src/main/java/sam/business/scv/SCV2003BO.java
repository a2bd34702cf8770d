// Stand-in for the core library's SCV2003BO: approving purchase orders (Cb04) for a user.
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa30;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb042;

public class SCV2003BO extends ProcessoMultitec {

	/**
	 * Dates today the approval row (Cb042) of the selected user on each purchase order of the ids; an order whose approval rows are all dated
	 * becomes approved (cb04aprovdata). The approver (who may stand in for the user) is the one who signed in to do it.
	 */
	public void aprovarOrdensCompra(List<Long> ids, Aa30 selecionado, Aa30 aprovador) throws Exception {
		alteraOrdens(this, ids, (sql, dono, id) -> {
			sql.executar("UPDATE Cb042 SET cb042data = :hoje WHERE " + dono + " = :id AND aa30 = :user AND cb042data IS NULL", "hoje", new Date(), "id", id,
					"user", selecionado.getAa30id());
			sql.executar("UPDATE Cb04 SET cb04aprovdata = :hoje WHERE cb04id = :id AND cb04aprovdata IS NULL AND NOT EXISTS (SELECT 1 FROM Cb042 WHERE " + dono
					+ " = cb04id AND cb042data IS NULL)", "hoje", new Date(), "id", id);
		});
	}

	/** What is done to one purchase order: sql the transaction's, dono the column of Cb042 that names its order (Cb04), id the order's. */
	interface AlteracaoOrdem {
		void altera(ConsultaSQL sql, String dono, Long id);
	}

	/** Does altera to each purchase order of the ids in one transaction, the process stopping there when cancelled (SCV2003BO, SCV2004BO). */
	static void alteraOrdens(ProcessoMultitec processo, List<Long> ids, AlteracaoOrdem altera) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.colunaDono(Cb04.class, Cb042.class);
		sql.beginTransaction();
		try {
			for (Long id : ids) {
				processo.verificaCancelamento();
				altera.altera(sql, dono, id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
