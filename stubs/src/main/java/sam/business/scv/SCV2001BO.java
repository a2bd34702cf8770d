// Stand-in for the core library's SCV2001BO: the purchase orders (Cb04) of SCV2001: saving, approval and the purchase requests they serve.
package sam.business.scv;

import sam.vo.scv.Cb042;
import sam.vo.scv.Cb04;
import sam.vo.cas.Aa30;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCV2001BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** Unties the item requests (Cb021) served by the purchase order: their order link and ordered quantity are cleared. */
	public void atualizarSIByOC(Long idCb04) {
		sql.executar("UPDATE Cb021 SET cb04 = NULL, cb021qtoc = 0 WHERE cb04 = :oc", "oc", idCb04);
	}

	/** Unties the item requests of the item of the purchase-order line (Cb041) from its order. */
	public void atualizarSIByItemOC(Long idCb041) {
		sql.executar("UPDATE Cb021 SET cb04 = NULL, cb021qtoc = 0 WHERE cb04 = (SELECT cb04 FROM Cb041 WHERE cb041id = :id)"
				+ " AND ab50 = (SELECT ab50 FROM Cb041 WHERE cb041id = :id)", "id", idCb041);
	}

	/** Saves the purchase order with its items, quotations, cost shares and approvals; a new one takes the next number. */
	public void gravarOrdemCompra(Cb04 cb04) throws Exception {
		sam.dao.scv.Cb04DAO dao = RootDAO.factory.getCb04DAO();
		if (cb04.getCb04num() == null || cb04.getCb04num() == 0) cb04.setCb04num(dao.findUltimoNumLcto() + 1);
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(cb04);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Approves the purchase order in the name of the approver of the row (instancia), by the user aprovador: the row gets today's
	 * date; when every approval row has a date the order is approved (cb04aprovdata).
	 */
	public void aprovarOrdemCompra(Cb04 cb04, Aa30 instancia, Aa30 aprovador) throws Exception {
		verificaCancelamento();
		Date hoje = new Date();
		boolean todas = true;
		for (Cb042 a : cb04.getCb042s()) {
			if (a.getCb042data() == null && a.getAa30() != null && instancia != null && a.getAa30().getAa30id().equals(instancia.getAa30id())) a.setCb042data(hoje);
			if (a.getCb042data() == null) todas = false;
		}
		if (todas) cb04.setCb04aprovdata(hoje);
		gravarOrdemCompra(cb04);
	}
}
